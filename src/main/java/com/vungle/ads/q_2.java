/*
 * Runnable that branches on its stored kind when run: kind 0 passes the target to r.b, and any
 * other value casts it to L_2.
 */
package com.vungle.ads;

public final class q_2 implements Runnable {
    public final int c;
    public final r d;

    public q_2(r target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                r.b(this.d);
                return;
            default:
                L_2.b.e((L_2) this.d);
                return;
        }
    }
}

/*
 * Accepts only the integers 0 and 1, so zba(2) and zba(-1) return false; the single shared
 * INSTANCE carries no state.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class FlagVerifier implements zbuj {
    public static final FlagVerifier INSTANCE = new FlagVerifier();

    @Override
    public final boolean zba(int i) {
        boolean z = true;
        if (!(i == 0 || i == 1)) {
            z = false;
        }
        return z;
    }
}

/*
 * Accepts only 0, 1 and 2. ModelConfig places the shared INSTANCE in the array it passes to zbA.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class StateVerifier implements zbuj {
    public static final StateVerifier INSTANCE = new StateVerifier();

    @Override
    public final boolean zba(int i) {
        boolean z = true;
        if (!(i == 0 || i == 1 || i == 2)) {
            z = false;
        }
        return z;
    }
}

/*
 * Accepts only 0 and 2, so zba(1) returns false, unlike FlagVerifier, which accepts 0 and 1;
 * INSTANCE holds no state.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class KindVerifier implements zbuj {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override
    public final boolean zba(int i) {
        boolean z = true;
        if (!(i == 0 || i == 2)) {
            z = false;
        }
        return z;
    }
}

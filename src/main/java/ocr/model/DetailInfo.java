/*
 * Message type holding a bitField and a TextInfo. zbb answers integer request codes by returning a
 * byte, a zbA result, a fresh instance, a builder or the shared default instance.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetailInfo extends zbuf implements zbvn {
    private static final DetailInfo DEFAULT_INSTANCE = new DetailInfo();
    private int bitField;
    private TextInfo textInfo;

    public DetailInfo() {
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so code 1 hits case 0 and code 2 falls into default.
        // Codes 1 and 3 through 6 get real answers; every other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetailInfo();
            case 4:
                return new LabelInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registers the class with its default instance when the class loads. DEFAULT_INSTANCE is
        // already built here because static initializers run in source order.
        zbuf.zbD(DetailInfo.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message type with a bitField, an int count and a label string. zbb hands zbA a three-entry
 * array, and code 5 returns a LabelInfoBuilder wrapping the shared default.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LabelInfo extends zbuf implements zbvn {
    private static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
    private int bitField;
    private int count;
    private String label = "";

    public LabelInfo() {
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Subtracting one selects the case. Code 1 gives the byte 1, 3 the zbA result, 4 a new
        // LabelInfo, 5 a builder and 6 DEFAULT_INSTANCE; code 2 and all others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LabelInfo();
            case 4:
                return new LabelInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so zbD receives a constructed instance.
        zbuf.zbD(LabelInfo.class, DEFAULT_INSTANCE);
    }
}

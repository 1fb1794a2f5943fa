/*
 * Message type with a bitField and a text string. zbb gives zbA a two-entry array, and for codes
 * 4, 5 and 6 returns a new TextInfo, a TextInfoBuilder or the shared default.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextInfo extends zbuf implements zbvn {
    private static final TextInfo DEFAULT_INSTANCE = new TextInfo();
    private int bitField;
    /**
     * Set to a literal at declaration, so text is non-null on every new instance, DEFAULT_INSTANCE
     * included.
     */
    private String text = "";

    public TextInfo() {
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextInfo();
            case 4:
                return new TextInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registers the class with its default instance at class load, after that instance is
        // built.
        zbuf.zbD(TextInfo.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message type with a bitField, a name string and a list from zby(). zbb gives zbA a four-entry
 * array that names LabelInfo.class. Unlike most classes here, it binds its generic parameters to
 * itself and LanguageOptionsBuilder.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LanguageOptions extends zbuf<LanguageOptions, LanguageOptionsBuilder> implements zbvn {
    private static final LanguageOptions DEFAULT_INSTANCE = new LanguageOptions();
    private int bitField;
    private String name = "";
    /**
     * Initialized at declaration, so the list is assigned before the constructor body runs,
     * including for DEFAULT_INSTANCE.
     */
    private zbun items = zby();

    public LanguageOptions() {
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Code 1 returns the byte 1 whatever the state, and code 5 returns a
        // LanguageOptionsBuilder around the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", LabelInfo.class, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LanguageOptions();
            case 4:
                return new LanguageOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        zbuf.zbD(LanguageOptions.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message type with an untyped value field and a bitField that starts at 0. zbb passes zbA a
 * four-entry array naming ResultStatus.class and ResultEntry.class, and answers the other codes
 * like the sibling classes.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultList extends zbuf implements zbvn {
    private static final ResultList DEFAULT_INSTANCE = new ResultList();
    /**
     * Declared as Object, so it can hold values of different types, and any code that reads it
     * must check the type before casting.
     */
    private Object value;
    private int bitField = 0;

    public ResultList() {
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Code 2 and any code outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ResultStatus.class, ResultEntry.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultList();
            case 4:
                return new ResultListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        zbuf.zbD(ResultList.class, DEFAULT_INSTANCE);
    }
}

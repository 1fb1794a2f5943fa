/*
 * Message type with bit flags, a long timestamp, a name string and two lists from zbuf.zby(). zbb
 * gives zbA a six-entry array naming BoundingBox.class and returns a ResultItemBuilder for code 5.
 * Code 1 always reports the byte 1.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultItem extends zbuf implements zbvn {
    private static final ResultItem DEFAULT_INSTANCE = new ResultItem();
    private int bitField;
    private long timestamp;
    private String name = "";
    /**
     * Both lists are assigned from zby() at declaration, so every instance, DEFAULT_INSTANCE
     * included, has them set before the constructor body runs.
     */
    private zbun items = zbuf.zby();
    private zbun entries = zbuf.zby();

    public ResultItem() {
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{
                        "", "", "", "", BoundingBox.class,
                        ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultItem();
            case 4:
                return new ResultItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Follows the DEFAULT_INSTANCE field in source order, so zbD always receives a constructed
        // instance.
        zbuf.zbD(ResultItem.class, DEFAULT_INSTANCE);
    }
}

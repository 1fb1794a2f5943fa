/*
 * Message type with bit flags, an int count and two lists from zby() that the constructor sets.
 * zbb hands zbA a five-entry array naming zbix.class and returns a SegmentListBuilder for code 5.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SegmentList extends zbuf implements zbvn {
    private static final SegmentList DEFAULT_INSTANCE = new SegmentList();
    private int bitField;
    private int count;
    private zbun items;
    private zbun entries;

    public SegmentList() {
        // The constructor also builds DEFAULT_INSTANCE, so the default gets both lists as well.
        // Without these assignments the fields would stay null.
        this.items = zby();
        this.entries = zby();
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Subtracting one maps code 1 to case 0. Code 2 has no case and returns null, as does any
        // code outside 1 to 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", zbix.class, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SegmentList();
            case 4:
                return new SegmentListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        zbuf.zbD(SegmentList.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message type whose only field is a list from zby(). zbb hands zbA a two-entry array that names
 * ItemKind.class, and for the other codes returns a byte, a fresh instance, an ItemListBuilder or
 * the default instance.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ItemList extends zbuf implements zbvn {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private zbun items;

    public ItemList() {
        // The list is set in the constructor, so DEFAULT_INSTANCE, built by this same constructor,
        // gets one too.
        this.items = zby();
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Code 1 always returns the byte 1, while code 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ItemKind.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        zbuf.zbD(ItemList.class, DEFAULT_INSTANCE);
    }
}

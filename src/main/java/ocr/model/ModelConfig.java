/*
 * Message type holding bit flags, an int state, a header, a ModeInfo, details and metadata; the
 * constructor sets all four nested references to null. Unlike the classes that always report 1,
 * zbb returns the cached memoizedIsInitialized byte for code 1 and updates it on code 2 and on any
 * unknown code. The seven-entry array given to zbA includes StateVerifier.INSTANCE.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelConfig extends zbuf implements zbvn {
    private static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();
    private int bitField0_;
    private int state;
    /**
     * Starts at 2, so code 1 returns 2 until the default branch first stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private zbdy details;
    private zbafq header;
    private ModeInfo mode;
    private zbja metadata;

    public ModelConfig() {
        this.header = null;
        this.mode = null;
        this.details = null;
        this.metadata = null;
    }

    @Override
    public final Object zbb(int method, Object o, Object o2) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", StateVerifier.INSTANCE, "", ""};
                return zbuf.zbA(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ModelConfig();
            case 4:
                return new ModelConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any code outside 1 and 3 to 6 lands here, so an unknown code also overwrites the
                // cache. For example, code 2 with a null o stores 0, and with a non-null o stores
                // 1.
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        zbuf.zbD(ModelConfig.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message type with bit flags, an Extras reference, a boolean flag, options of type zbbk and a
 * config of type zbbe; the constructor nulls the last two. zbb uses the same code layout as
 * ModelConfig, including the cached memoizedIsInitialized byte, and gives zbA a five-entry array.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognitionConfig extends zbuf implements zbvn {
    private static final RecognitionConfig DEFAULT_INSTANCE = new RecognitionConfig();
    private int bitField0_;
    private Extras extras;
    private byte memoizedIsInitialized = 2;
    private boolean flag;
    private zbbk options;
    private zbbe config;

    public RecognitionConfig() {
        this.options = null;
        this.config = null;
    }

    @Override
    public final Object zbb(int method, Object o, Object o2) {
        switch (method - 1) {
            case 0:
                // Returns the cached byte, autoboxed to a Byte. It stays 2 until the default
                // branch has run once.
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return zbuf.zbA(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new RecognitionConfig();
            case 4:
                return new ScoreConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and unknown codes both write the cache, storing 0 when o is null and 1
                // otherwise, then return null.
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        zbuf.zbD(RecognitionConfig.class, DEFAULT_INSTANCE);
    }
}

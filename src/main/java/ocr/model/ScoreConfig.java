/*
 * Message type with bit flags, a long timestamp and a float threshold. zbb gives zbA a three-entry
 * array and returns a ScoreConfigBuilder for code 5.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScoreConfig extends zbuf implements zbvn {
    private static final ScoreConfig DEFAULT_INSTANCE = new ScoreConfig();
    private int bitField0_;
    private long timestamp_;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts at 0.5f rather than the float default
     * of 0.0f, while timestamp_ starts at 0L.
     */
    private float threshold_ = 0.5f;

    public ScoreConfig() {
    }

    @Override
    public final Object zbb(int method, Object arg1, Object arg2) {
        // Code 1 returns the byte 1 with no cached state, unlike ModelConfig and
        // RecognitionConfig.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zbuf.zbA(
                        DEFAULT_INSTANCE, "",
                        objects);
            case 3:
                return new ScoreConfig();
            case 4:
                return new ScoreConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        zbuf.zbD(ScoreConfig.class, DEFAULT_INSTANCE);
    }
}

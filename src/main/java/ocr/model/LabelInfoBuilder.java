/*
 * Builder whose constructor only forwards the message it receives to zbtz; LabelInfo's zbb creates
 * it around its default instance.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LabelInfoBuilder extends zbtz implements zbvn {
    public LabelInfoBuilder(zbuf builder) {
        super(builder);
    }
}

/*
 * Builder that forwards its argument to the zbtz constructor; ResultList creates it around its
 * default instance for code 5.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultListBuilder extends zbtz implements zbvn {
    public ResultListBuilder(zbuf builder) {
        super(builder);
    }
}

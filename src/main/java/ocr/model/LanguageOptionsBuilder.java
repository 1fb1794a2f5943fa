/*
 * Typed builder for LanguageOptions whose constructor just forwards the given message to zbtz.
 * LanguageOptions creates it around its default instance for code 5.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LanguageOptionsBuilder extends zbtz<LanguageOptions, LanguageOptionsBuilder> implements zbvn {
    public LanguageOptionsBuilder(zbuf builder) {
        super(builder);
    }
}

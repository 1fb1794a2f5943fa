/*
 * Builder that writes fields into a ContainerProto held in the inherited zba field. Each setter
 * first calls zbn(), then passes the argument's zbk() result, cast to the expected type, to a
 * static ContainerProto setter.
 */
package ocr.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ContainerBuilder extends zbua {
    // This constructor always throws.
    public ContainerBuilder() {
        super(null);
        throw null;
    }

    @Deprecated
    public final void setLegacyInfo(zbiu value) {
        // Every setter runs this before it writes. A null value fails with a NullPointerException
        // at value.zbk() after this call, and a zbk() result of the wrong type fails the cast with
        // a ClassCastException.
        zbn();
        ContainerProto.setLegacyInfo((ContainerProto) this.zba, (zbix) value.zbk());
    }

    public final void setOptions(zbbb value) {
        zbn();
        ContainerProto.setOptions((ContainerProto) this.zba, (zbbe) value.zbk());
    }

    public final void setSettings(Settings value) {
        zbn();
        ContainerProto.setSettings((ContainerProto) this.zba, (SettingsValue) value.zbk());
    }

    public ContainerBuilder(zbub builder) {
        super(builder);
    }
}

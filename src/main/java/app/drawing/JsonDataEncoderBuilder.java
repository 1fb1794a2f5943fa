/*
 * Holds the encoder configuration that a JSON object encoder context is built from. It has one map
 * of object encoders and one map of value encoders, both keyed by exact class, plus a shared
 * fallback encoder and a null-handling flag. The constructor preloads value encoders for String,
 * Boolean and Date. registerEncoder then adds object encoders on top. Each registration removes
 * the class from the other map, so a class sits in at most one map and the most recent
 * registration for it wins.
 */
package app.drawing;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonDataEncoderBuilder implements EncoderConfig {
    public static final FallbackObjectEncoder fallbackEncoder = new FallbackObjectEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    /**
     * Class to ObjectEncoder; these encoders write named fields inside a JSON object.
     */
    public final HashMap objectEncoders;
    /**
     * Class to ValueEncoder; these encoders write a single bare JSON value.
     */
    public final HashMap valueEncoders;
    public final FallbackObjectEncoder fallbackEncoderInstance = fallbackEncoder;
    public boolean ignoreNulls = false;

    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat format;

        static {
            // The 'Z' is a quoted literal, not a zone pattern, so the UTC zone set below is what
            // makes the suffix correct. Example: new Date(0) formats as
            // "1970-01-01T00:00:00.000Z".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((ValueEncoderContext) obj2).add(format.format((Date) obj));
        }
    }

    /**
     * Each put is paired with a remove from the other map so that the one-map-per-class rule holds
     * from the start.
     */
    public JsonDataEncoderBuilder() {
        HashMap hashMap = new HashMap();
        this.objectEncoders = hashMap;
        this.valueEncoders = new HashMap();
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Removing the class from valueEncoders lets a registered object encoder replace a built-in
     * value encoder for the same class. Returning this allows calls to be chained.
     */
    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}

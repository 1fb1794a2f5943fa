/*
 * Streams Java values as JSON through an Android JsonWriter. Encoding is driven by the class-keyed
 * encoder maps and the fallback encoder it is given. appendValue picks an encoding by runtime type
 * and recurses into arrays, collections and maps. Registered encoders call back into the add
 * methods, which write field names and values to the same writer. The object form of add and map
 * entries both go through appendField, which applies the ignore-null rule. The context acts as
 * both the object and value encoder context, so encoders nest by passing this same instance down.
 */
package app.drawing;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Final and always true, so checkActive always passes for instances of this class.
     */
    public final boolean active = true;
    public final boolean ignoreNull;
    public final FallbackObjectEncoder fallbackEncoder;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final JsonWriter writer;

    /**
     * The maps and fallback are stored as given, so this context shares them with whoever supplied
     * them.
     */
    public JsonObjectEncoderContext(Writer writer, HashMap hashMap, HashMap hashMap2, FallbackObjectEncoder fallbackObjectEncoder, boolean z) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = fallbackObjectEncoder;
        this.ignoreNull = z;
    }

    /**
     * The type checks are ordered, and the first match wins: null, Number, array, Collection, Map,
     * then registered object encoder, value encoder, enum and fallback. This order means a
     * registered encoder is never consulted for a Number, array, Collection or Map.
     */
    public final JsonObjectEncoderContext appendValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so a byte array becomes one unbroken base64 string,
                // not a JSON array.
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    appendValue(number);
                }
            } else {
                // Any other reference array is written element by element through appendValue, so
                // nested arrays and objects are handled recursively.
                for (Object obj2 : (Object[]) obj) {
                    appendValue(obj2);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                appendValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (!(obj instanceof Map)) {
            Class<?> cls = obj.getClass();
            HashMap hashMap = this.objectEncoders;
            // The lookup uses the exact runtime class, so a subclass of a registered class finds
            // no encoder here. The object encoder's output is wrapped in braces, with its fields
            // coming from add calls made on this context.
            ObjectEncoder objectEncoder = (ObjectEncoder) hashMap.get(cls);
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            Class<?> cls2 = obj.getClass();
            HashMap hashMap2 = this.valueEncoders;
            ValueEncoder valueEncoder = (ValueEncoder) hashMap2.get(cls2);
            // Value encoders write a bare value with no braces. Example: Boolean.TRUE reaches
            // BooleanEncoder and becomes true.
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            }
            // An enum constant with no registered encoder is written as its name() string, for
            // example RED becomes "RED".
            if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            }
            jsonWriter.beginObject();
            this.fallbackEncoder.encode(obj, this);
            // The fallback encoder always throws EncodingException, so execution does not reach
            // this line.
            throw null;
        }
        Map map = (Map) obj;
        jsonWriter.beginObject();
        // Each entry becomes a JSON field named by its key. The cast of a non-String key fails
        // before anything is written for that entry. The failure is then rethrown as
        // EncodingException; for example, the key 5 reports "got 5 of type class
        // java.lang.Integer".
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            try {
                appendField(entry.getValue(), (String) key);
            } catch (ClassCastException e) {
                throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
            }
        }
        jsonWriter.endObject();
        return this;
    }

    /**
     * Writes the name and then the number directly, with no null check, because a primitive cannot
     * be null.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Delegates to appendField so that object-valued fields follow the ignoreNull rule.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        appendField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(z);
        return this;
    }

    /**
     * Used by value encoders such as StringEncoder to emit a bare string value.
     */
    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    /**
     * When ignoreNull is set, a null value drops the whole field, name included. When it is not
     * set, the name is written followed by a JSON null. Example: a null value for the field "x"
     * gives nothing in the first case and "x":null in the second.
     */
    public final JsonObjectEncoderContext appendField(Object obj, String str) throws IOException {
        boolean z = this.ignoreNull;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            if (obj != null) {
                checkActive();
                jsonWriter.name(str);
                appendValue(obj);
            }
            return this;
        }
        checkActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            appendValue(obj);
        }
        return this;
    }

    /**
     * Guards every write; the exception can only fire if active is false.
     */
    public final void checkActive() throws IOException {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}

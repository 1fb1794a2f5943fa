/*
 * A last-resort object encoder that writes nothing and always throws EncodingException, naming the
 * value's canonical class. JsonObjectEncoderContext calls it only after every registered encoder
 * and the enum case have failed to match.
 */
package app.drawing;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Example: an unregistered value of class com.example.Foo yields the message "Couldn't
        // find encoder for type com.example.Foo".
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}

package unnamed;

import java.io.IOException;

/** Firebase encoders' ObjectEncoderContext: add(field, value), under the names the encoders use. */
public interface EncoderContext {
    /** add(field, long). */
    EncoderContext putLong(FieldName field, long value) throws IOException;

    /** add(field, Object). */
    EncoderContext putValue(FieldName field, Object value) throws IOException;

    /** add(field, Object), for a String or byte[] value. */
    EncoderContext add(FieldKey field, Object value) throws IOException;
}

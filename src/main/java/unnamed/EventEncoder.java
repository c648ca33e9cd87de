/*
 * Writes a LogEvent into an EncoderContext as six named fields, timestamp as a long and the rest
 * as values, through one shared instance whose field names are created once.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements BiConsumerAction {
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final FieldName TIMESTAMP = FieldName.of("timestamp");
    public static final FieldName TYPE = FieldName.of("type");
    public static final FieldName APP = FieldName.of("app");
    public static final FieldName DEVICE = FieldName.of("device");
    public static final FieldName LOG = FieldName.of("log");
    public static final FieldName ROLLOUTS = FieldName.of("rollouts");

    @Override // unnamed.BiConsumerAction
    public final void encode(Object value, Object target) throws IOException {
        Event event = (Event) value;
        EncoderContext encoderContext = (EncoderContext) target;
        // The value must be a LogEvent and the target an EncoderContext, or the casts throw
        // ClassCastException before anything is written.
        LogEvent logEvent = (LogEvent) event;
        encoderContext.putLong(TIMESTAMP, logEvent.timestamp);
        encoderContext.putValue(TYPE, logEvent.type);
        encoderContext.putValue(APP, logEvent.app);
        encoderContext.putValue(DEVICE, logEvent.device);
        encoderContext.putValue(LOG, logEvent.log);
        encoderContext.putValue(ROLLOUTS, logEvent.rollouts);
    }
}

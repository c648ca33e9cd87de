/*
 * Carries one session event as six public final fields: a timestamp, a type string, and untyped
 * app, device, log and rollouts parts. The constructor sets each field once.
 */
package unnamed;

/** Crashlytics report's session Event value (AutoValue): the six fields EventEncoder writes. */
public class LogEvent implements Event {
    public final long timestamp;
    public final String type;
    public final Object app;
    public final Object device;
    public final Object log;
    public final Object rollouts;

    public LogEvent(long timestamp, String type, Object app, Object device, Object log, Object rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
}

package unnamed;

/** Holder whose value DeferredAction kind 11 sets from its source's state (0 without a source). */
public class TimerHolder {
    public TimerSource source;
    public long value;
}

package unnamed;

/** A boxed packed long (DeferredAction kind 21 boxes sv4.c() in it); only the value is kept. */
public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}

package unnamed;

/** A source of a packed long value as DeferredAction kind 21 reads it (c); what it stands for is not recovered, only this member is used. */
public interface sv4 {
    long c();
}

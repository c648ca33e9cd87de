package unnamed;

/** Merged holder; b is the value DeferredAction kind 20 gives for a detached gv8 (not recovered: null). */
public final class qu8 {
    private qu8() {
    }

    public static final Object b = null;
}

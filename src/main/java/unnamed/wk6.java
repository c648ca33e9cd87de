package unnamed;

/**
 * Holder of the call UtilityDispatcher(Set) makes for a set's first element, right before the decompiled
 * {@code throw null}; its result is unused there and no other file calls it, so it does nothing.
 */
public final class wk6 {
    private wk6() {
    }

    public static void b() {
    }
}

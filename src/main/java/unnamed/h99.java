package unnamed;

/** Holder of kotlin.Unit. */
public final class h99 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h99() {
    }
}

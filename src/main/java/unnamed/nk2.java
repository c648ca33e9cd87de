package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty). */
public final class nk2 {
    private nk2() {
    }

    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}

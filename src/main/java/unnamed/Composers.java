package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty). */
public final class Composers {
    private Composers() {
    }

    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}

package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty); only the sentinel role (the name is also used as an Alignment holder, declared elsewhere). */
public final class EmptyKey {
    private EmptyKey() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}

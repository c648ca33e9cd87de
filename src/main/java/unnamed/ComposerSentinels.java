package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty). */
public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}

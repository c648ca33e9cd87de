/*
 * Both fields hold the one object getEmpty() returns, which rememberedValue gives for a slot not
 * yet written.
 */
package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty). */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}

/*
 * Both fields hold the one object getEmpty() returns, which rememberedValue gives for a slot not
 * yet written.
 */
package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty). */
public final class ComposerMarkers {
    private ComposerMarkers() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}

/*
 * Both fields hold the same runtime sentinel, read once at class load, for checking whether a
 * remembered slot is still unset.
 */
package unnamed;

/** Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty). */
public final class SlotDefaults {
    private SlotDefaults() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}

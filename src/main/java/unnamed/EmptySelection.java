/*
 * A single shared immutable empty set used where nothing is selected.
 */
package unnamed;

/** kotlin.collections.EmptySet: the empty selection. */
public final class EmptySelection {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySelection() {
    }
}

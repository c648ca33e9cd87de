package unnamed;

/** Compose runtime's Composer.Empty (the "nothing remembered yet" marker) under the name the item rows compare with. */
public final class EmptySlot {
    private EmptySlot() {
    }

    public static final Object MARKER = androidx.compose.runtime.Composer.Companion.getEmpty();
}

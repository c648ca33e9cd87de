package unnamed;

/** Box's default contentAlignment under another holder name: DEFAULT_ALIGNMENT = Alignment.TopStart. */
public final class LayoutAlignment {
    private LayoutAlignment() {
    }

    public static final androidx.compose.ui.Alignment DEFAULT_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
}

package unnamed;

/** Modifier.padding(all.dp) under another holder name. */
public final class Insets {
    private Insets() {
    }

    public static ModifierBox pad(androidx.compose.ui.Modifier modifier, float all) {
        return Padding.padding(modifier, all);
    }
}

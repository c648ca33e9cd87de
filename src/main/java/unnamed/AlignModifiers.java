package unnamed;

/** BoxScope.align(modifier, alignment) under another holder name (as mi0.a). */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static ModifierBox align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return mi0.a(modifier, alignment);
    }
}

package unnamed;

/** foundation layout's SizeKt under its own name: size(modifier, dp) (as PaddingKt.size). */
public final class SizeKt {
    private SizeKt() {
    }

    public static ModifierBox size(androidx.compose.ui.Modifier m, float size) {
        return PaddingKt.size(m, size);
    }
}

package unnamed;

/** foundation-layout size modifiers (SizeKt) under another holder name; results are ModifierBox. */
public final class PaddingCompose {
    private PaddingCompose() {
    }

    /** Modifier.fillMaxSize() (FillElement), as i98.c */
    public static final FillSpec FILL_MAX_SIZE = i98.c;

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** size(dp) */
    public static ModifierBox size(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** width(dp) */
    public static ModifierBox width(androidx.compose.ui.Modifier m, float width) {
        return ModifierJoins.width(m, width);
    }

    /** height(dp) */
    public static ModifierBox height(androidx.compose.ui.Modifier m, float height) {
        return ModifierJoins.height(m, height);
    }
}

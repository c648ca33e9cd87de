package unnamed;

/** An R8-outlined step under the name NoModifier: the two open nodes or groups end, then modifier.fillMaxWidth(fraction). */
public final class NoModifier {
    private NoModifier() {
    }

    public static ModifierBox closeAndFillWidth(Composer composer, boolean first, boolean second, androidx.compose.ui.Modifier modifier, float fraction) {
        composer.end(first);
        composer.end(second);
        return Padding.fillMaxWidth(modifier, fraction);
    }
}

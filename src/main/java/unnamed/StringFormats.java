package unnamed;

/** An outline of the compiled build: withMargin(base, height, composer, modifier, fraction) emits Spacer(base.height(height)) and gives modifier.fillMaxWidth(fraction). */
public final class StringFormats {
    private StringFormats() {
    }

    public static ModifierBox withMargin(androidx.compose.ui.Modifier base, float height, androidx.compose.runtime.Composer composer,
                                         androidx.compose.ui.Modifier modifier, float fraction) {
        SpacerComposable.spacer(composer, i98.h(base, height));
        return i98.f(modifier, fraction);
    }
}

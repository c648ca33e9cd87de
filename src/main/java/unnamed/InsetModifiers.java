package unnamed;

/** foundation-layout's window-inset padding modifiers under a holder name: withInsets(m) = m.imePadding() (the column stays above the keyboard). */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static ModifierBox withInsets(androidx.compose.ui.Modifier modifier) {
        return ModifierBox.wrap(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(ModifierBox.unwrap(modifier)));
    }
}

package unnamed;

/** androidx.compose.ui.Modifier under another name; INSTANCE is Modifier.Companion (wrapped as ModifierBox). */
public interface UiModifierRoot extends androidx.compose.ui.Modifier {
    UiModifierRoot INSTANCE = ModifierBox.COMPANION;
}

package unnamed;

/** androidx.compose.ui.Modifier under another name; INSTANCE/instance are Modifier.Companion (wrapped as ModifierBox). */
public interface EmptyModifier extends androidx.compose.ui.Modifier, UiModifier {
    EmptyModifier INSTANCE = ModifierBox.COMPANION;
    EmptyModifier instance = ModifierBox.COMPANION;
}

package unnamed;

/** androidx.compose.ui.Modifier under another name; INSTANCE is Modifier.Companion (wrapped as ModifierBox). */
public interface BaseModifier extends androidx.compose.ui.Modifier {
    BaseModifier INSTANCE = ModifierBox.COMPANION;
}

package unnamed;

/** androidx.compose.ui.Modifier under another name; INSTANCE is Modifier.Companion (wrapped as ModifierBox). */
public interface ModifierRoot extends androidx.compose.ui.Modifier {
    ModifierRoot INSTANCE = ModifierBox.COMPANION;
}

package unnamed;

/** androidx.compose.ui.Modifier under another name; EMPTY/companion/empty are Modifier.Companion (wrapped as ModifierBox). */
public interface Modifier extends androidx.compose.ui.Modifier {
    Modifier EMPTY = ModifierBox.companion();
    Modifier companion = ModifierBox.companion();
    Modifier empty = ModifierBox.companion();

    @Override
    Modifier then(androidx.compose.ui.Modifier other);
}

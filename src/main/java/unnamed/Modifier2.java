package unnamed;

/** androidx.compose.ui.Modifier under another name (library modifiers reach project code as ModifierBox). */
public interface Modifier2 extends androidx.compose.ui.Modifier {
    @Override
    Modifier2 then(androidx.compose.ui.Modifier other);
}

package unnamed;

/** androidx.compose.ui.Modifier under another name (library modifiers reach project code as ModifierBox). */
public interface UiModifier extends androidx.compose.ui.Modifier {
}

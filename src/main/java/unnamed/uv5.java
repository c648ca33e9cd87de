package unnamed;

/** androidx.compose.ui.Modifier under its obfuscated name (d = then); library modifiers reach project code as ModifierBox. */
public interface uv5 extends androidx.compose.ui.Modifier {
    /** then(other) */
    uv5 d(androidx.compose.ui.Modifier other);
}

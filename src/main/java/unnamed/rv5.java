package unnamed;

/** Modifier.Companion's type under its obfuscated name; c is Modifier.Companion (wrapped as ModifierBox). */
public interface rv5 extends uv5 {
    rv5 c = ModifierBox.COMPANION;
}

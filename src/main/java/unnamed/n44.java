package unnamed;

/** foundation-layout's FillElement (Modifier.fillMaxSize() and the like) under its obfuscated name, as a field type; ModifierBox is one. */
public interface n44 extends uv5 {
}

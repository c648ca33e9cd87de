package unnamed;

/** foundation-layout's FillElement (Modifier.fillMaxSize()) under another name, as a field type (n44); ModifierBox is one. */
public interface FillSpec extends n44 {
}

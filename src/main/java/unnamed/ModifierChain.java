package unnamed;

/** androidx.compose.ui.Modifier under another name. */
public interface ModifierChain extends androidx.compose.ui.Modifier {
}

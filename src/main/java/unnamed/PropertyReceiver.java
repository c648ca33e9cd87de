package unnamed;

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver under another name. */
public interface PropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}

package unnamed;

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver under another name (DaoQueryFunction cases 15, 17, 18). */
public interface FlagTarget extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}

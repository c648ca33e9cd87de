package unnamed;

/** androidx.compose.ui.Alignment under another name (a Box's alignment; AlignmentSet is one). */
public interface AlignmentBox extends androidx.compose.ui.Alignment {
}

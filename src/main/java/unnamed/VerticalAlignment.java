package unnamed;

/** androidx.compose.ui.Alignment.Vertical under another name (the type of a Row's vertical alignment; me0 and AlignmentSet are one). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}

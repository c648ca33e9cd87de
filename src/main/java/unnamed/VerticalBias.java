package unnamed;

/** androidx.compose.ui.Alignment.Vertical under another name (the type of a Row's vertical alignment; me0 and AlignmentSet are one). */
public interface VerticalBias extends androidx.compose.ui.Alignment.Vertical {
}

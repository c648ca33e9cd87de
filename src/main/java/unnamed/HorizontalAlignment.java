package unnamed;

/** androidx.compose.ui.Alignment.Horizontal under another name (the type of a Column's horizontal alignment; le0 and AlignmentSet are one). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}

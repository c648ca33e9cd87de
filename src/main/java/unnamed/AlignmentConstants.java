package unnamed;

/** androidx.compose.ui.Alignment.Companion members under the holder name AlignmentConstants (each an AlignmentSet of Alignments). */
public final class AlignmentConstants {
    private AlignmentConstants() {
    }

    public static final AlignmentSet START = Alignments.START;
    public static final AlignmentSet TOP = Alignments.top;
    public static final AlignmentSet CENTER = Alignments.CENTER;
    public static final AlignmentSet CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final AlignmentSet CENTER_HORIZONTALLY = Alignments.CENTER_HORIZONTALLY;
    /** Alignment.CenterStart (a Box's), with Start and CenterVertically for the other roles. */
    public static final AlignmentSet CENTER_START = Alignments.START;
}

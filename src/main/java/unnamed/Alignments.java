package unnamed;

/**
 * androidx.compose.ui.Alignment.Companion members under another holder name. The fields are read as a Box, a Column's
 * horizontal and a Row's vertical alignment, so each is an AlignmentSet (as in unnamed.Alignment): the named Box
 * alignment and the named (or nearest) horizontal and vertical one. rowDefault is a Row's default, Alignment.Top.
 */
public final class Alignments {
    private Alignments() {
    }

    private static final androidx.compose.ui.Alignment.Companion C = androidx.compose.ui.Alignment.Companion;

    public static final AlignmentSet CENTER = new AlignmentSet(C.getCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet center = CENTER;
    public static final AlignmentSet CENTER_HORIZONTALLY = new AlignmentSet(C.getTopCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet centerHorizontally = CENTER_HORIZONTALLY;
    public static final AlignmentSet CENTER_VERTICALLY = new AlignmentSet(C.getCenterStart(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet centerVertically = CENTER_VERTICALLY;
    public static final AlignmentSet rowCentered = CENTER_VERTICALLY;
    public static final AlignmentSet START = new AlignmentSet(C.getCenterStart(), C.getStart(), C.getCenterVertically());
    public static final AlignmentSet start = START;
    public static final AlignmentSet horizontalStart = START;
    public static final AlignmentSet top = new AlignmentSet(C.getTopStart(), C.getStart(), C.getTop());
    public static final AlignmentSet rowDefault = top;
    public static final AlignmentSet bottom = new AlignmentSet(C.getBottomStart(), C.getStart(), C.getBottom());
    public static final AlignmentSet end = new AlignmentSet(C.getCenterEnd(), C.getEnd(), C.getCenterVertically());
}

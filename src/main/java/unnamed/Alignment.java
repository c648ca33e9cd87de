/*
 * Builds each alignment name once as an AlignmentSet of Alignment.Companion values. One field can
 * then be passed wherever a Box, horizontal or vertical alignment is expected. Many names are
 * twins with identical triples. They are separate objects, but AlignmentSet.equals compares all
 * three parts, so twins compare equal.
 */
package unnamed;

/**
 * androidx.compose.ui.Alignment.Companion members under another holder name. The descriptive field names are read in
 * more than one role (CENTER as a Box, a Column horizontal and a Row vertical alignment; TOP in a Row; START in a Column),
 * so each is an AlignmentSet: the named Box alignment, the named (or nearest) horizontal and vertical alignment.
 */
public final class Alignment {
    private Alignment() {
    }

    /**
     * Short alias so each field reads its three library values from the same Companion.
     */
    private static final androidx.compose.ui.Alignment.Companion C = androidx.compose.ui.Alignment.Companion;

    public static final AlignmentSet TOP_START = new AlignmentSet(C.getTopStart(), C.getStart(), C.getTop());
    /**
     * Same triple as TOP_START.
     */
    public static final AlignmentSet topStart = new AlignmentSet(C.getTopStart(), C.getStart(), C.getTop());
    public static final AlignmentSet TOP_CENTER = new AlignmentSet(C.getTopCenter(), C.getCenterHorizontally(), C.getTop());
    public static final AlignmentSet CENTER = new AlignmentSet(C.getCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet center = new AlignmentSet(C.getCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    /**
     * TOP and top use TopStart as their Box role and Start as their horizontal role, so they are
     * equal to TOP_START.
     */
    public static final AlignmentSet TOP = new AlignmentSet(C.getTopStart(), C.getStart(), C.getTop());
    public static final AlignmentSet top = new AlignmentSet(C.getTopStart(), C.getStart(), C.getTop());
    /**
     * START uses CenterStart as its Box role and CenterVertically as its vertical role, not
     * TopStart and Top.
     */
    public static final AlignmentSet START = new AlignmentSet(C.getCenterStart(), C.getStart(), C.getCenterVertically());
    public static final AlignmentSet start = new AlignmentSet(C.getCenterStart(), C.getStart(), C.getCenterVertically());
    public static final AlignmentSet startHorizontally = new AlignmentSet(C.getCenterStart(), C.getStart(), C.getCenterVertically());
    /**
     * This differs from START only in its horizontal role, which is CenterHorizontally rather than
     * Start.
     */
    public static final AlignmentSet CENTER_VERTICALLY = new AlignmentSet(C.getCenterStart(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet CenterVertically = new AlignmentSet(C.getCenterStart(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet centerVertically = new AlignmentSet(C.getCenterStart(), C.getCenterHorizontally(), C.getCenterVertically());
    /**
     * These use TopCenter for a Box but CenterVertically, not Top, as their vertical role.
     */
    public static final AlignmentSet CENTER_HORIZONTAL = new AlignmentSet(C.getTopCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet CENTER_HORIZONTALLY = new AlignmentSet(C.getTopCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet CenterHorizontally = new AlignmentSet(C.getTopCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    public static final AlignmentSet centerHorizontally = new AlignmentSet(C.getTopCenter(), C.getCenterHorizontally(), C.getCenterVertically());
    /**
     * BottomStart for a Box, Start horizontally and Bottom vertically.
     */
    public static final AlignmentSet bottom = new AlignmentSet(C.getBottomStart(), C.getStart(), C.getBottom());
    /**
     * CenterEnd for a Box, End horizontally and CenterVertically vertically.
     */
    public static final AlignmentSet end = new AlignmentSet(C.getCenterEnd(), C.getEnd(), C.getCenterVertically());
}

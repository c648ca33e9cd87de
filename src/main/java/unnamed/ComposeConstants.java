package unnamed;

/** Alignment.Companion members under another holder name (AlignmentSet, as in Alignments): a Row's CenterVertically and Top, a Column's Start. */
public final class ComposeConstants {
    private ComposeConstants() {
    }

    public static final AlignmentSet CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final AlignmentSet TOP = Alignments.top;
    public static final AlignmentSet START = Alignments.START;

    /** A Column's Start. */
    public static final AlignmentSet alignStart = Alignments.START;
}

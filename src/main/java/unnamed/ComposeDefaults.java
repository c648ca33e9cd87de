package unnamed;

/** Alignment.Start under the holder name ComposeDefaults (the deposit form's column alignment). */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static final AlignmentSet start = Alignments.START;
    /** The opname entry's rows and columns: Start, CenterVertically, Top. */
    public static final AlignmentSet START = Alignments.START;
    public static final AlignmentSet CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final AlignmentSet TOP = Alignments.top;
}

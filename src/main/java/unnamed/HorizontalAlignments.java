package unnamed;

/** Alignment.Start under another holder name (Alignments.START). */
public final class HorizontalAlignments {
    private HorizontalAlignments() {
    }

    public static final AlignmentSet start = Alignments.START;
}

package unnamed;

/** Alignment.Start under the holder name ComposeDefaults (the deposit form's column alignment). */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static final AlignmentSet start = Alignments.START;
}

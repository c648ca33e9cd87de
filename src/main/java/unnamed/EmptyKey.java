package unnamed;

/**
 * Holder of the remember sentinel androidx.compose.runtime.Composer.Companion.getEmpty() (Composer.Empty), and, under
 * the same name, of Alignment.Companion members read as Box, Column-horizontal and Row-vertical alignments
 * (AlignmentSet, as in unnamed.Alignment). columnAlignment is Start and rowAlignment CenterVertically: the payment
 * details section uses them where its zf4 twin (PaymentSummaryContent) passes Alignment.Start and ba2.v0.
 */
public final class EmptyKey {
    private EmptyKey() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private static final androidx.compose.ui.Alignment.Companion C = androidx.compose.ui.Alignment.Companion;

    public static final AlignmentSet CENTER = Alignments.CENTER;
    public static final AlignmentSet CENTER_HORIZONTALLY = Alignments.CENTER_HORIZONTALLY;
    public static final AlignmentSet centerHorizontally = Alignments.CENTER_HORIZONTALLY;
    public static final AlignmentSet CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final AlignmentSet centerVertically = Alignments.CENTER_VERTICALLY;
    public static final AlignmentSet START = Alignments.START;
    public static final AlignmentSet start = Alignments.START;
    public static final AlignmentSet TOP = Alignments.top;
    public static final AlignmentSet top = Alignments.top;
    public static final AlignmentSet topStart = new AlignmentSet(C.getTopStart(), C.getStart(), C.getTop());
    public static final AlignmentSet end = Alignments.end;
    public static final AlignmentSet columnAlignment = Alignments.START;
    public static final AlignmentSet rowAlignment = Alignments.CENTER_VERTICALLY;
}

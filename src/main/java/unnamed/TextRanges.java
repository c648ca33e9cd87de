package unnamed;

/** ui-text's TextRange(start, end) under another holder name: the packed range (a Long, as the value class is passed). */
public final class TextRanges {
    private TextRanges() {
    }

    public static long of(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}

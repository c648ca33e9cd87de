package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Compose's TextRange(start, end), packed in a long as the library's value class is. */
public final class lsa {
    private lsa() {
    }

    public static long c(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}

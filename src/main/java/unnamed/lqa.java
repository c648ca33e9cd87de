/*
 * Static pass-throughs to Compose foundation's paragraph helpers, which return the start or end
 * offset of the paragraph around offset in text.
 */
package unnamed;

import androidx.compose.foundation.text.StringHelpersKt;

/** Compose foundation's StringHelpers: c = findParagraphStart, b = findParagraphEnd. */
public final class lqa {
    private lqa() {
    }

    public static int c(CharSequence text, int offset) {
        return StringHelpersKt.findParagraphStart(text, offset);
    }

    public static int b(CharSequence text, int offset) {
        return StringHelpersKt.findParagraphEnd(text, offset);
    }
}

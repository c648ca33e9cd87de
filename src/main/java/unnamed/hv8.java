package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** ui-text's TextDecoration: d = LineThrough (the class's fields are mask, None, Underline, LineThrough). */
public final class hv8 {
    private hv8() {
    }

    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();
}

package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.split(text, delimiters) with the defaults (split$default, mask 6: ignoreCase false, no limit). */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

package unnamed;

import java.util.regex.Matcher;

/** kotlin's Regex.find(input, startIndex) for a java Matcher's pattern (the compiled StringsKt findNext), null when nothing matches. */
public final class MatchHelpers {
    private MatchHelpers() {
    }

    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        kotlin.text.MatchResult found = new kotlin.text.Regex(matcher.pattern().pattern()).find(input, from);
        return found == null ? null : new MatchResult(found);
    }
}

package unnamed;

/** R8-outlined steps of several kinds (a prefixed text, a spacer then a filled width). */
public final class MixedOutlines {
    private MixedOutlines() {
    }

    /** prefix + value. */
    public static String withPrefix(Object value, String prefix) {
        return StringJoin.withPrefix(value, prefix);
    }

    /** Spacer(modifier.height(height)), then next.fillMaxWidth(fraction). */
    public static ModifierBox spacerThenFillWidth(androidx.compose.ui.Modifier modifier, float height,
                                                  androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier next,
                                                  float fraction) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return SizeModifiers.fillMaxWidth(next, fraction);
    }
}

/*
 * Its one static method, text, forwards all nineteen arguments to mx8.b unchanged and in order.
 * The private constructor leaves no instances, and no state is kept.
 */
package unnamed;

/** material3 Text under the name TextComposables, the same call shape as mx8.b. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        // The order must match mx8.b exactly, because the composer and the trailing ints go by
        // position.
        mx8.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}

package unnamed;

/** Descriptive name of mx8: material3 Text, the same call shape as mx8.b (see there). */
public final class Texts {
    private Texts() {
    }

    /**
     * material3 LocalTextStyle. Typed Object so composer.consume(LOCAL_STYLE) takes the composer alias's
     * consume(Object), which hands the TextStyle back wrapped (the callers cast it to unnamed.TextStyle).
     */
    public static final Object LOCAL_STYLE = androidx.compose.material3.TextKt.getLocalTextStyle();

    /** The same Text under the name show (ProductBatchContent). */
    public static void show(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        mx8.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}

/*
 * An instance serves as a two-argument content callback: m hands the stored label and the composer
 * to FormText.draw and then returns h99.a. Separately, the static text and render methods forward
 * their nineteen arguments unchanged to mx8.b, so they share no state with any instance.
 */
package unnamed;

/**
 * Descriptive name of mx8: material3 Text, the same call shape as mx8.b (see there); an instance is a text lambda
 * (composer, changed), kind 7 the period chips' labels (VariantListItem kind 2).
 */
public final class TextComposable implements oe4 {
    /**
     * Set only in the constructor, so every m call on one instance draws the same label.
     */
    public final String label;
    public final int kind;

    /**
     * The private no-argument form delegates with a null label and kind 0.
     */
    private TextComposable() {
        this(null, 0);
    }

    public TextComposable(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    /**
     * The composer goes to FormText.draw as the Object it arrived as, without a cast here.
     */
    @Override
    public Object m(Object composer, Object changed) {
        FormText.draw(label, composer);
        return h99.a;
    }

    /**
     * Every argument, including the composer and the changed, changed1 and dflt ints, reaches
     * mx8.b by position.
     */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        mx8.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    /**
     * Identical to text, so either name gives the same call.
     */
    public static void render(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        mx8.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}

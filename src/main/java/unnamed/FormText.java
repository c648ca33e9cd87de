package unnamed;

/** A composable lambda (composer, changed) that draws one text with material3 Text's defaults: the labels, placeholders and notes of the product form's fields. */
public final class FormText implements oe4 {
    public final String text;

    public FormText(String text) {
        this.text = text;
    }

    /** Draws text; called from the lambdas that pick their text. */
    public static void draw(String text, Object composer) {
        mx8.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
    }

    @Override
    public final Object m(Object composer, Object changed) {
        draw(text, composer);
        return h99.a;
    }
}

package unnamed;

/** An outline of the compiled build: y(composer, a, b, modifier, height) ends two layout nodes (q(a), q(b)) and gives modifier.height(height). */
public final class no5 {
    private no5() {
    }

    public static ModifierBox y(zf4 composer, boolean first, boolean second, androidx.compose.ui.Modifier modifier, float height) {
        composer.q(first);
        composer.q(second);
        return i98.h(modifier, height);
    }
}

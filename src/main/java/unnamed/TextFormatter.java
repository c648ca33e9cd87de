package unnamed;

/** Helpers R8 outlined: scrollPadding = a vertically scrolled modifier with padding (ScrollModifiers.scrollable); wrapNumber = prefix + number + suffix. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static ModifierBox scrollPadding(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, boolean vertical, float padding) {
        return ScrollModifiers.scrollable(composer, modifier, vertical, padding);
    }

    public static String wrapNumber(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

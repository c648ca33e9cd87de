package unnamed;

/**
 * DEFAULT_INDEX is always 0; loading this class also loads ColorPalette.
 */
public abstract class IndexDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes sure ColorPalette is initialized.
        int i = ColorPalette.count;
    }
}

/*
 * Holds one shared typography key, created once in a static initializer.
 */
package unnamed;

public abstract class DefaultValues {
    public static final TypographyKey defaultStyle;

    static {
        defaultStyle = new TypographyKey(0, new StyleFactory(23));
    }
}

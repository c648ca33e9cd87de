package unnamed;

/** material3's LocalColorScheme under the name LocalContentColor: key (pc2.a) gives the ColorScheme, read as ColorValue. */
public final class LocalContentColor {
    private LocalContentColor() {
    }

    public static final TypographyKey key = pc2.a;

    /** The same key (material3's LocalColorScheme) under the name LOCAL. */
    public static final TypographyKey LOCAL = pc2.a;
}

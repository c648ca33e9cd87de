package unnamed;

/** material3's LocalColorScheme under the name LocalContentColor: key (pc2.a) gives the ColorScheme, read as ColorValue. */
public final class LocalContentColor {
    private LocalContentColor() {
    }

    public static final TypographyKey key = pc2.a;
}

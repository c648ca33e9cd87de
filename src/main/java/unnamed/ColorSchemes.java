package unnamed;

/** material3's LocalColorScheme under another holder name (as pc2.a). */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static final or3<nc2> localColorScheme = pc2.a;
}

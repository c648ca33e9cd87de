package unnamed;

/** material3 LocalColorScheme under another holder name (pc2.a); composer.consume(LOCAL_COLOR_SCHEME) gives the ColorScheme (nc2). */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {
    }

    public static final CompositionLocal LOCAL_COLOR_SCHEME = pc2.a;
}

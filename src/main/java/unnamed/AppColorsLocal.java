package unnamed;

/** material3's LocalColorScheme under the name AppColorsLocal; its value is the ColorScheme (nc2). */
public final class AppColorsLocal {
    private AppColorsLocal() {
    }

    public static final or3<nc2> local = AppColorLocals.localColors;
}

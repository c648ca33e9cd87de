package unnamed;

/** material3 LocalColorScheme under another holder name (pc2.a). */
public final class AppColorLocals {
    private AppColorLocals() {
    }

    public static final or3<nc2> localColors = pc2.a;
}

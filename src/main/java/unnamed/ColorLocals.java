package unnamed;

/** material3's LocalColorScheme (pc2.a) under another holder name. */
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final or3<nc2> LOCAL_COLORS = pc2.a;
    public static final or3<nc2> localColors = AppColorLocals.localColors;
}

package unnamed;

/** material3 LocalColorScheme under another holder name (as AppColorLocals). */
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final or3<nc2> localColors = AppColorLocals.localColors;
}

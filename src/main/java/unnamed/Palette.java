package unnamed;

/** Packed colours ContentLambdas' labels use: labelColor (white, on a filled button), mutedColor (gray, an empty message). */
public final class Palette {
    private Palette() {}

    public static final long labelColor = jra.c(4294967295L);
    public static final long mutedColor = jra.c(4285887861L);
    /** The opname entry's secondary texts: the same gray under the name MUTED. */
    public static final long MUTED = mutedColor;

    /** A home tile's tint while its feature is locked (gray). */
    public static final long disabled = jra.c(4288585374L);
    /** The home tiles' badge icon tint (white). */
    public static final long onBadge = jra.c(4294967295L);
}

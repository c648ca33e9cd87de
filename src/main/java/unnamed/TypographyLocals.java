package unnamed;

/** material3 LocalTypography under another holder name (j89.a). */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final or3<h89> localTypography = j89.a;

    /** LocalTypography (j89.a) under the name LOCAL_TYPOGRAPHY. */
    public static final or3<h89> LOCAL_TYPOGRAPHY = j89.a;
}

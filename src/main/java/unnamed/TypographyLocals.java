package unnamed;

/** material3's LocalTypography (j89.a) under another holder name. */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final or3<h89> LOCAL_TYPOGRAPHY = j89.a;
}

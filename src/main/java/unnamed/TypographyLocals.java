package unnamed;

/** material3 LocalTypography under another holder name (j89.a). */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final or3<h89> localTypography = j89.a;

    /** LocalTypography (j89.a) under the name LOCAL_TYPOGRAPHY. */
    public static final or3<h89> LOCAL_TYPOGRAPHY = j89.a;

    /** LocalTypography held as a CompositionLocalKey (the promo form's name). */
    public static final CompositionLocalKey<androidx.compose.material3.Typography> local =
            new CompositionLocalKey<>(androidx.compose.material3.TypographyKt.getLocalTypography());
}

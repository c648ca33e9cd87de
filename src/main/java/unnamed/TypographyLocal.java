package unnamed;

/** material3 LocalTypography under another holder name (j89.a); composer.consume(LOCAL_TYPOGRAPHY) gives the Typography (h89). */
public final class TypographyLocal {
    private TypographyLocal() {
    }

    public static final CompositionLocal LOCAL_TYPOGRAPHY = j89.a;

    public static final LocalKey LOCAL = j89.a;
}

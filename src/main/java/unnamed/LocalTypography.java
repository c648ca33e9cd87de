package unnamed;

/** material3's LocalTypography (j89.a) under the name ContentLambdas reads; its value is the Typography (h89), read as TypographySet. */
public final class LocalTypography {
    private LocalTypography() {}

    public static final LocalKey key = j89.a;
    public static final LocalKey LOCAL = key;
}

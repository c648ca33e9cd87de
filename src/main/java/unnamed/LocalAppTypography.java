package unnamed;

/** material3's LocalTypography (j89.a) under the name the report card reads (its value read as AppTypography). */
public final class LocalAppTypography {
    private LocalAppTypography() {
    }

    public static final LocalKey key = j89.a;
}

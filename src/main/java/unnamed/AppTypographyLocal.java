package unnamed;

/** material3's LocalTypography (j89.a) under the name AppTypographyLocal; its value is the Typography (h89). */
public final class AppTypographyLocal {
    private AppTypographyLocal() {
    }

    public static final or3<h89> local = j89.a;
}

package unnamed;

import androidx.compose.material3.TypographyKt;

/** material3's TypographyKt: a = LocalTypography (the real local MaterialTheme.typography reads, wrapped as or3). */
public final class j89 {
    private j89() {
    }

    public static final or3<h89> a = new or3<>(TypographyKt.getLocalTypography());
}

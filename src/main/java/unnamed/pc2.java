package unnamed;

import androidx.compose.material3.ColorSchemeKt;

/** material3's ColorSchemeKt: a = LocalColorScheme (the real local MaterialTheme.colorScheme reads, wrapped as or3). */
public final class pc2 {
    private pc2() {
    }

    public static final or3<nc2> a = new or3<>(ColorSchemeKt.getLocalColorScheme());
}

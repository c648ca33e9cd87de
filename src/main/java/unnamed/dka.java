/*
 * Reads Material theme values by consuming the composition locals held in pc2.a and j89.a, then
 * wraps the results with nc2.of and h89.of.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

/** material3 MaterialTheme accessors: l = colorScheme (LocalColorScheme.current), o = typography (LocalTypography.current), wrapped. */
public final class dka {
    private dka() {
    }

    public static nc2 l(androidx.compose.runtime.Composer composer) {
        return nc2.of((ColorScheme) composer.consume(pc2.a.real));
    }

    public static h89 o(androidx.compose.runtime.Composer composer) {
        return h89.of((Typography) composer.consume(j89.a.real));
    }
}

package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/** The icon before a promo line's automatic quantity: material-icons-core's Icons.Default.Refresh (the first commit does not name the icon). */
public final class SwitchColorsFactory {
    private SwitchColorsFactory() {
    }

    private static ImagePainter icon;

    /** material3 SwitchDefaults.colors with the checked track given (VariantListItem kind 1's switch): SwitchComposable.colors. */
    public static androidx.compose.material3.SwitchColors colors(long checkedTrack, long unused, androidx.compose.runtime.Composer composer, int changed) {
        return SwitchComposable.colors(checkedTrack, composer, 0);
    }

    public static ImagePainter create() {
        if (icon == null) icon = new ImagePainter(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return icon;
    }
}

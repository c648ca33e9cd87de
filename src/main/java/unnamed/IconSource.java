package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

/** The cart row's note icon: material-icons-core's Icons.Default.Edit (the first commit does not name the icon). */
public final class IconSource {
    private IconSource() {
    }

    private static ImagePainter icon;

    /** ProductStockDiffCollector kind 2's receiver: the pager it scrolls and the animation spec. */
    public androidx.compose.foundation.pager.PagerState state;
    public androidx.compose.animation.core.AnimationSpec<Float> spec;

    public static ImagePainter create() {
        if (icon == null) icon = new ImagePainter(EditKt.getEdit(Icons.Filled.INSTANCE));
        return icon;
    }
}

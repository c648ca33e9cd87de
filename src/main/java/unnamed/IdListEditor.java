package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.BulkEditKind;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

import java.util.List;

/** The bulk_edit_status (RouteHandler case 27) screen: show(navController, ids, viewModel, composer, changed) -> the bulk edit of the products' status. */
public final class IdListEditor {
    private IdListEditor() {}

    @SuppressWarnings("unchecked")
    public static void show(Object navController, List ids, Object viewModel, Object composer, int changed) {
        ProductBulkScreensKt.BulkEditScreen((b46) navController, (List<Long>) ids, BulkEditKind.STATUS, (Composer) composer, 0);
    }

    /** material3 SingleChoiceSegmentedButtonRow(modifier, space) with its content (SegmentedJoins.row). */
    public static void row(androidx.compose.ui.Modifier modifier, float space, Object content, Object composer, int changed) {
        SegmentedJoins.row(modifier, space, content, composer, changed);
    }

    /** the row scope's SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label) (SegmentedJoins.item). */
    public static void editItem(IdListItem scope, boolean selected, Action onClick, LayoutFactory shape, androidx.compose.ui.Modifier modifier,
                                boolean enabled, Object colors, Object border, Object interactionSource, Object icon, Object label,
                                Object composer, int changed, int dflt) {
        SegmentedJoins.item(scope, selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label, composer, changed, dflt);
    }
}

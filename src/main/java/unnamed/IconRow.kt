package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The bulk edits the "Atur Massal" panel offers (OrderSummaryLambda kind 0), one row each: label, icon and the bulk_edit_* route. */
enum class IconRow(@JvmField val label: String, @JvmField val route: String) {
    PRICE("Ubah Harga", "bulk_edit_price"),
    CATEGORY("Ubah Kategori", "bulk_edit_category"),
    MIN_STOCK("Ubah Stok Minimum", "bulk_edit_minstock"),
    STATUS("Ubah Status", "bulk_edit_status");

    val icon: ImageVector
        get() = when (this) {
            PRICE -> Icons.Filled.Edit
            CATEGORY -> Icons.AutoMirrored.Filled.List
            MIN_STOCK -> Icons.Filled.Warning
            STATUS -> Icons.Filled.CheckCircle
        }

    /** The route of this edit for the chosen products: route/<id,id,...>. */
    fun routeFor(ids: Collection<Long>): String = route + "/" + ids.joinToString(",")

    /** The row icon's tint (ContentLambda2 case 4): the app's blue (pg8.a). */
    @get:JvmName("getColor_0d7_KjU")
    val color: Long
        get() = pg8.a
}

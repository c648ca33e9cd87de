package unnamed

import id.selberel.pos.data.entity.StockOpname
import org.json.JSONArray

/** The opname's scope as its info card names it: all products, one category, or the picked products. */
object OpnameLabels {
    @JvmStatic
    fun scopeLabel(opname: StockOpname): String = when (opname.scopeType) {
        "CATEGORY" -> "Kategori: " + (opname.categoryName ?: "-")
        "PRODUCTS" -> (opname.pickedProductIds?.let { JSONArray(it).length() } ?: 0).toString() + " produk dipilih"
        else -> "Semua produk"
    }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductUnit

/** The product units view model as the barcode options read it (loadBarcodeOptions). */
class ProductUnitRepository(app: Application) : AndroidViewModel(app) {
    private val database = SelberelDatabase.getInstance(app)

    /** Every unit of the product. */
    suspend fun getUnits(productId: Long): List<ProductUnit> = database.productUnitDao().getUnitsByProductId(productId)
}

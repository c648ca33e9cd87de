package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductUnit
import kotlinx.coroutines.launch

/** The product units view model as the barcode options read it (loadBarcodeOptions). */
class ProductUnitRepository(app: Application) : AndroidViewModel(app) {
    private val database = SelberelDatabase.getInstance(app)

    /** Every unit of the product. */
    suspend fun getUnits(productId: Long): List<ProductUnit> = database.productUnitDao().getUnitsByProductId(productId)

    suspend fun findUnitById(id: Long): ProductUnit? = database.productUnitDao().getById(id)

    suspend fun getBaseUnit(productId: Long): ProductUnit? = database.productUnitDao().findBaseUnit(productId)

    /** Saves the unit on the view model's scope: a new row for id 0, else an update of that row. */
    fun save(unit: ProductUnit) {
        viewModelScope.launch {
            val dao = database.productUnitDao()
            if (unit.id == 0L) dao.insert(unit) else dao.update(unit)
        }
    }

    /** Deletes the unit on the view model's scope. */
    fun delete(unit: ProductUnit) {
        viewModelScope.launch { database.productUnitDao().delete(unit) }
    }
}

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

    suspend fun getByProductId(productId: Long): List<ProductUnit> = getUnits(productId)

    suspend fun getUnitsByProduct(productId: Long): List<ProductUnit> = getUnits(productId)

    /** The units saved for one variant of the product. */
    suspend fun getByProductAndVariant(productId: Long, variantId: Long): List<ProductUnit> =
        database.productUnitDao().getUnitsByProductAndVariant(productId, variantId)

    suspend fun getUnitsByVariant(productId: Long, variantId: Long): List<ProductUnit> =
        getByProductAndVariant(productId, variantId)

    /** A unit of a product with variants (its prices are the variants' own). */
    suspend fun saveUnit(productId: Long, name: String, conversion: Double, barcode: String?): Long =
        database.productUnitDao().insert(ProductUnit(productId = productId, unitName = name, conversionRate = conversion,
            barcode = barcode?.takeIf { it.isNotBlank() }))

    /** One variant's price, cost and barcode in a unit. */
    suspend fun saveVariantUnit(
        productId: Long, variantId: Long, name: String, conversion: Double, price: Double, costPrice: Double?, barcode: String?,
    ): Long = database.productUnitDao().insert(ProductUnit(productId = productId, variantId = variantId, unitName = name,
        conversionRate = conversion, barcode = barcode?.takeIf { it.isNotBlank() }, sellingPrice = price, purchasePrice = costPrice))

    /** The base unit (conversion 1) of a product with extra units. */
    suspend fun saveBaseUnit(productId: Long, name: String, price: Double): Long =
        database.productUnitDao().insert(ProductUnit(productId = productId, unitName = name, conversionRate = 1.0,
            isBaseUnit = true, sellingPrice = price))

    /** An extra unit of a product: its conversion to the base unit, price and cost. */
    suspend fun addUnit(productId: Long, name: String, conversion: Double, price: Double?, cost: Double?, barcode: String? = null): Long =
        database.productUnitDao().insert(ProductUnit(productId = productId, unitName = name, conversionRate = conversion,
            barcode = barcode?.takeIf { it.isNotBlank() }, sellingPrice = price, purchasePrice = cost))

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

    /** A unit row as given (its productId set by the caller). */
    suspend fun insertUnit(unit: ProductUnit): Long = database.productUnitDao().insert(unit)

    /** The product's shared units (no variant, no price): conversion, name and barcode of each. */
    suspend fun saveUnitTemplates(productId: Long, templates: List<ProductUnitTemplate>) {
        for (t in templates) saveUnit(productId, t.name, t.conversionQty, t.barcode)
    }

    /** This view model as PosSuspendTask case 7 reaches it (receiver.repository). */
    val repository: ProductUnitRepository get() = this

    /** The product's unit templates under the name PosSuspendTask case 7 saves them (guess: the items are ProductUnitTemplate rows). */
    suspend fun saveItems(productId: Long, items: ArrayList<*>) = saveUnitTemplates(productId, items.filterIsInstance<ProductUnitTemplate>())

    /** One variant's price and cost in each unit. */
    suspend fun saveVariantUnitPrices(productId: Long, variantId: Long, prices: List<VariantUnitPrice>) {
        for (p in prices) {
            database.productUnitDao().insert(ProductUnit(productId = productId, variantId = variantId, unitName = p.unitName,
                conversionRate = p.conversionQty, barcode = p.barcode, sellingPrice = p.price, creditPrice = p.creditPrice,
                purchasePrice = p.costPrice))
        }
    }
}

package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PriceTier
import id.selberel.pos.data.entity.ProductUnit
import kotlinx.coroutines.CoroutineScope

/**
 * The price tiers copied onto a variant (CoroutineTask's default case) are saved. The cashier prices tiers through a unit
 * of the product (PriceTierDao.getUnitPrice): the product's own unit chosen while it has no unit row ([unitId] 0) is
 * written first as its base unit, as ProductRepository.addPriceTier does for a product without variants.
 */
class x22(
    private val viewModel: ProductViewModel,
    private val unitId: Long,
    private val variantId: Long,
    private val tiers: List<PriceTier>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = SelberelDatabase.getInstance(viewModel.getApplication())
        val productId = tiers.firstOrNull()?.productId
        if (unitId == 0L && productId != null && db.productUnitDao().findBaseUnit(productId) == null) {
            db.productDao().getProductById(productId)?.let { p ->
                db.productUnitDao().insert(ProductUnit(productId = p.id, unitName = p.unit.ifBlank { "pcs" }, conversionRate = 1.0,
                    isBaseUnit = true, sellingPrice = p.sellingPrice, purchasePrice = p.purchasePrice, creditPrice = p.creditPrice))
            }
        }
        db.priceTierDao().insertAll(tiers)
        viewModel.priceTiersSaved.value++
    }
}

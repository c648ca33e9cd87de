package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.entity.BulkDiscountProduct
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductSerialNumber
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.data.entity.RedemptionPromo
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.BulkDiscountApplier
import id.selberel.pos.util.PriceCalculator
import id.selberel.pos.util.SessionManager
import id.selberel.pos.sync.MultiKasirManager

/** Stock lookups of the cashier: a unit's price for a quantity and a serial number of a product. */
class StockViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)

    /** The tier price of one [unit] when [quantity] (as typed) of it is bought, or null. */
    suspend fun findUnitPrice(product: Product, unit: ProductUnit, quantity: String): Double? =
        quantity.replace(',', '.').toDoubleOrNull()?.let { db.priceTierDao().getUnitPrice(unit.id, it) }

    /** True when [code] is an available serial number of the product. */
    suspend fun findSerial(productId: Long, unitId: Long?, code: String): Boolean =
        db.productSerialNumberDao().findBySerialNumber(productId, code) != null
}

/**
 * Serial numbers of cart lines (tracked products keep their chosen serials). With serial tracking on ([enabled], the
 * is_serial_tracking_enabled setting), a tap on a serial-tracked product opens the picker ([pickerProduct]) over its
 * serials in stock; the first commit's PosActionRunner case 9 puts the chosen ones on the product's cart line.
 */
class SerialNumberViewModel(app: Application) : SerialRepoHolder(app) {
    var enabled = false
    val pickerProduct = mutableStateOf<Product?>(null)
    val available = mutableStateOf<List<ProductSerialNumber>>(emptyList())
    val selectedIds = mutableStateOf<Set<Long>>(emptySet())

    /** Opens the picker for a serial-tracked product (the serials already on its cart line stay chosen); false when it is not asked. */
    suspend fun openPicker(product: Product, cart: List<CartItem>): Boolean {
        if (!enabled || !product.hasSerialNumber) return false
        // a client device's serials are the server's
        available.value = MultiKasirManager.getInstance(getApplication()).getApiClient()?.getAvailableSerials(product.id)?.getOrNull()
            ?: serialNumberDao.getAvailableByProduct(product.id)
        selectedIds.value = cart.filter { it.product.id == product.id }.flatMap { it.selectedSerialIds }.toSet()
        pickerProduct.value = product
        return true
    }

    suspend fun checkSerials(item: CartItem, checkoutState: CheckoutState, cartItems: MutableState<List<CartItem>>) {
        if (item.product.hasSerialNumber && item.selectedSerialNumbers.size < item.quantity) {
            checkoutState.message = "Pilih nomor seri untuk ${item.product.name}"
        }
    }
}

/**
 * Redemption ("tebus murah") promos: the list and form screens' data, and the cashier's offer. A promo is offered while it
 * is active, now is inside its validity window (either bound may be open) and the cart's payable subtotal (redemption and
 * complimentary lines left out, as KasirScreen sums it) is at least its minimum purchase; its active products are offered,
 * each at its redemption price up to its limit per transaction (the rule of /api/redemption-products/available).
 */
class RedemptionViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)

    /** The DAOs the callers reach through `repository`. */
    class Daos(db: SelberelDatabase) {
        val redemptionPromoDao = db.redemptionPromoDao()
        val redemptionProductDao = db.redemptionProductDao()
    }

    val repository = Daos(db)

    /** Fills the cashier's offer: the qualifying promos, their active products, and each valid promo's minimum purchase. */
    suspend fun loadRedemptions(
        subtotal: Double, cartKeys: Set<Pair<Long, Long?>>, productViewModel: ProductViewModel,
        promos: MutableState<List<Any>>, products: MutableState<List<RedemptionProduct>>, rules: MutableState<Map<Long, Double>>,
    ) {
        val valid = db.redemptionPromoDao().getValidPromos(System.currentTimeMillis())
        val qualifying = qualifyingPromos(valid, subtotal)
        promos.value = qualifying
        products.value = qualifying.flatMap { db.redemptionProductDao().getActiveByPromo(it.id) }
        rules.value = valid.associate { it.id to it.minPurchaseAmount }
    }

    /** The products of [ids] by id (the picker's rows). */
    suspend fun productsById(ids: Collection<Long>): Map<Long, Product> =
        ids.distinct().mapNotNull { db.productDao().getProductById(it) }.associateBy { it.id }

    suspend fun allPromos(): List<RedemptionPromo> = db.redemptionPromoDao().getAll()

    suspend fun load(id: Long): Pair<RedemptionPromo, List<RedemptionProduct>>? =
        db.redemptionPromoDao().getById(id)?.let { it to db.redemptionProductDao().getByPromo(id) }

    suspend fun activeProducts(): List<Product> = db.productDao().getAllActive()

    suspend fun setActive(promo: RedemptionPromo, active: Boolean) =
        db.redemptionPromoDao().setActive(promo.id, active, System.currentTimeMillis())

    suspend fun delete(promo: RedemptionPromo) {
        db.redemptionProductDao().deleteByPromo(promo.id)
        db.redemptionPromoDao().delete(promo.id)
    }

    /** Saves the promo (new when [existing] is null) and replaces its products; the promo's id. */
    suspend fun save(existing: RedemptionPromo?, promo: RedemptionPromo, products: List<RedemptionProduct>): Long {
        val now = System.currentTimeMillis()
        val id = if (existing == null) {
            db.redemptionPromoDao().insert(promo.copy(id = 0L, createdAt = now, updatedAt = now))
        } else {
            db.redemptionPromoDao().update(promo.copy(id = existing.id, createdAt = existing.createdAt, updatedAt = now))
            existing.id
        }
        db.redemptionProductDao().deleteByPromo(id)
        db.redemptionProductDao().insertAll(products.map { it.copy(id = 0L, promoId = id, createdAt = now, updatedAt = now) })
        return id
    }

    companion object {
        /** The promos [subtotal] qualifies for: at least the promo's minimum purchase (the promos are the valid ones). */
        @JvmStatic
        fun qualifyingPromos(valid: List<RedemptionPromo>, subtotal: Double): List<RedemptionPromo> =
            valid.filter { subtotal >= it.minPurchaseAmount }
    }
}

/** Promotions valid now (buy X get Y free). */
class PromotionViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)

    suspend fun getActivePromotions(): List<Any> = db.buyGetFreePromoDao().getValidPromos(System.currentTimeMillis())
}

/** The cashier's outlet: stock, categories and name come from the signed-in user's outlet; a single-outlet store has no restriction. */
class OutletViewModel(app: Application) : AndroidViewModel(app) {
    suspend fun getOutletStock(session: SessionManager): Map<Pair<Long, Long?>, Double>? = null
    suspend fun getAllowedCategoryIds(session: SessionManager): Set<Long>? = null
    suspend fun getOutletName(session: SessionManager): String? = null
}

/** Whether a role may give discounts (owners always may). */
class PermissionViewModel(app: Application) : AndroidViewModel(app) {
    suspend fun canGiveDiscount(role: UserRole): Boolean = role == UserRole.OWNER
}

/** Whether a role may change a price in the cart (owners always may). */
class StaffViewModel(app: Application) : AndroidViewModel(app) {
    suspend fun canEditPrice(role: UserRole): Boolean = role == UserRole.OWNER
}

/** Bulk discounts of cart lines (BulkDiscountApplier on this device's database). */
class BulkDiscountViewModel(app: Application) : AndroidViewModel(app) {
    private val applier = BulkDiscountApplier(SelberelDatabase.getInstance(app).bulkDiscountDao())

    /** Gives the cart's lines their bulk discounts (the cart is written only when a line changed); the discounted products' ids. */
    suspend fun applyBulkDiscounts(cartItems: MutableState<List<CartItem>>): Set<Long> = applier.applyTo(cartItems)

    /** One of [unit]'s discount, as the unit quantity dialog seeds its discount. */
    suspend fun getBulkDiscount(product: Product, unit: ProductUnit): BulkDiscountApplier.Result? =
        applier.find(product.id, null, unit.id, PriceCalculator.calculatePrice(product, unit), 1.0)

    /** The bulk discount of a variant line as the item editor takes it: (type, value, amount), or null. */
    suspend fun getLineDiscount(product: Product, variant: ProductVariant, unit: ProductUnit?, quantity: Double, price: Double): Triple<String, Double, Double>? =
        applier.find(product.id, variant.id, unit?.id, price, quantity)?.let { Triple(it.typeName, it.discountValue, it.discountAmount) }

    /** The price of one after the bulk discount of [quantity] at [price]. */
    suspend fun getBulkPrice(productId: Long, unitId: Long?, quantity: Double, price: Double): Double {
        if (quantity <= 0.0) return price
        val result = applier.find(productId, null, unitId, price, quantity) ?: return price
        return price - result.discountAmount / quantity
    }

    private val db = SelberelDatabase.getInstance(app)

    /** The DAO as the first commit's discount card reads it (VariantListItem kind 0: repository.dao). */
    class Repository(@JvmField val dao: id.selberel.pos.data.dao.BulkDiscountDao)

    @JvmField val repository = Repository(db.bulkDiscountDao())

    /** The bulk_discounts list: active first, newest first. */
    val discounts: kotlinx.coroutines.flow.Flow<List<BulkDiscount>> = db.bulkDiscountDao().observeAll()

    /** How many products the discount covers (its card's count). */
    fun productCount(id: Long): kotlinx.coroutines.flow.Flow<Int> = db.bulkDiscountDao().observeDiscountProducts(id)

    suspend fun setActive(discount: BulkDiscount, active: Boolean) =
        db.bulkDiscountDao().setActive(discount.id, active, System.currentTimeMillis())

    suspend fun delete(discount: BulkDiscount) {
        db.bulkDiscountDao().deleteProducts(discount.id)
        db.bulkDiscountDao().delete(discount.id)
    }

    suspend fun load(id: Long): Pair<BulkDiscount, List<BulkDiscountProduct>>? =
        db.bulkDiscountDao().getById(id)?.let { it to db.bulkDiscountDao().getProducts(it.id) }

    suspend fun activeProducts(): List<Product> = db.productDao().getAllActive()

    /** Saves the discount (new when [existing] is null) and replaces its product links; the discount's id. */
    suspend fun save(existing: BulkDiscount?, name: String, type: String, value: Double, active: Boolean, description: String?, productIds: Collection<Long>): Long {
        val dao = db.bulkDiscountDao()
        val now = System.currentTimeMillis()
        val id = if (existing == null) {
            dao.insert(BulkDiscount(0L, name, type, value, active, description, now, now))
        } else {
            dao.update(BulkDiscount(existing.id, name, type, value, active, description, existing.createdAt, now))
            existing.id
        }
        dao.deleteProducts(id)
        dao.insertProducts(productIds.map { BulkDiscountProduct(bulkDiscountId = id, productId = it, createdAt = now, updatedAt = now) })
        return id
    }
}

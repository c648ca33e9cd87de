package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import id.selberel.pos.util.CurrencyFormatter

/** A bundle's component products, as the bundle dialog shows them. */
data class BundleDetail(val bundle: Bundle, val products: List<Product>)

/** Units of a product (base unit first), for the cashier's unit picker. */
class ProductUnitViewModel(app: Application) : AndroidViewModel(app), ProductRepository3, SortOrder {
    private val dao = SelberelDatabase.getInstance(app).productUnitDao()

    suspend fun getUnits(productId: Long): List<ProductUnit> =
        dao.getUnitsByProductId(productId).filter { it.isActive }.sortedByDescending { it.isBaseUnit }

    suspend fun findUnitByBarcode(code: String): ProductUnit? = dao.findByBarcode(code)?.takeIf { it.isActive }
}

/** Variants of a product for the cashier's options dialog. */
class ProductOptionViewModel(app: Application) : AndroidViewModel(app), AdjustmentScope {
    private val dao = SelberelDatabase.getInstance(app).productVariantDao()

    private val daos = ProductRepository.Daos(SelberelDatabase.getInstance(app))

    override fun getRepository(): ProductRepository.Daos = daos

    suspend fun getVariants(productId: Long): List<ProductVariant> = dao.getByProductId(productId)

    suspend fun findVariantByBarcode(code: String): ProductVariant? = dao.findByBarcode(code)?.takeIf { it.isActive }

    /** What the item editor (the modifier dialog) lists: the product's active variants. */
    suspend fun getModifierGroups(productId: Long): List<Any> = getVariants(productId).filter { it.isActive }
}

/** Active bundles with their items, and the products each bundle is made of. */
class BundleViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)
    private val dao = db.bundleDao()

    val bundles: Flow<List<BundleWithItems>> = dao.observeAll().map { all ->
        val items = dao.getAllItems().groupBy { it.bundleId }
        all.filter { it.isActive }.map { BundleWithItems(it, items[it.id].orEmpty().sortedBy { i -> i.sortOrder }) }
    }

    suspend fun getBundleDetails(bundles: List<BundleWithItems>): Map<Long, BundleDetail> {
        val productDao = db.productDao()
        return bundles.associate { b ->
            b.bundle.id to BundleDetail(b.bundle, b.items.mapNotNull { productDao.getProductById(it.productId) })
        }
    }
}

/** An order being edited from the cashier. */
class CustomerOrderViewModel(app: Application) : AndroidViewModel(app) {
    private val dao = SelberelDatabase.getInstance(app).customerOrderDao()

    suspend fun getOrder(id: Long): CustomerOrder? = dao.getById(id)
}

/** Held (open) orders: listed, loaded back into the cart, printed as text and deleted. */
class OpenOrderViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)
    private val dao = db.openOrderDao()
    private val _openOrders = MutableStateFlow<List<OpenOrder>>(emptyList())
    val openOrders: Flow<List<OpenOrder>> = _openOrders

    suspend fun refresh() {
        _openOrders.value = dao.getAllOpenOrders()
    }

    fun orderId(order: Any): Long? = (order as? OpenOrder)?.id

    fun orderTitle(order: Any): String = (order as? OpenOrder)?.name ?: ""

    /** The order's customer and total, for the print preview. */
    fun orderBody(order: Any): String {
        val o = order as? OpenOrder ?: return ""
        return listOfNotNull(o.customerName?.let { "Pelanggan: $it" }, o.notes, "Total: ${CurrencyFormatter.format(o.totalAmount)}").joinToString("\n")
    }

    /** The order's lines as cart lines; lines whose product is gone are skipped. */
    suspend fun loadOrderItems(order: Any): List<CartItem> {
        val o = order as? OpenOrder ?: return emptyList()
        val products = db.productDao()
        val units = db.productUnitDao()
        val variants = db.productVariantDao()
        return dao.findItemsByOrderId(o.id).mapNotNull { i ->
            val product = products.getProductById(i.productId) ?: return@mapNotNull null
            cartLine(product, i.quantity, i.variantId?.let { variants.getById(it) }, i.unitId?.let { units.getById(it) }, i.notes ?: "")
        }
    }

    suspend fun deleteOrder(order: Any) {
        val id = orderId(order) ?: return
        dao.deleteById(id)
        refresh()
    }
}

package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.entity.StockOpnameItem
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/** What PosDataCoroutine case 10 reads an opname and its item count through, and what StockOpnameLoader creates one with. */
interface StockOpnameServices {
    suspend fun getOpname(id: Long): StockOpname?
    suspend fun countItems(opnameId: Long): Int

    suspend fun createStockOpname(
        name: String, filterType: String?, filterCategoryId: Long?, filterCategoryName: String?,
        filterProductIds: List<Any?>?, onlySelectedProducts: Boolean, modeOnline: Boolean, openingBalanceMode: Int,
        storeId: Long?, deviceId: String,
    ): Long
}

/** The IO blocks of PosDataCoroutine case 10: kind 4 the opname, kind 2 its item count. */
class StockOpnameQuery(
    private val services: StockOpnameServices,
    private val opnameId: Long,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 4) services.getOpname(opnameId) else services.countItems(opnameId)
}

/**
 * The stock opname services over the database: a new session through StockOpnameCreator (its scope: all
 * products, one category or picked products), the products in a session's scope and each product's count,
 * recorded with the system stock at the moment it is counted.
 */
class StockOpnameService(private val context: Context) : StockOpnameServices {
    private val db = SelberelDatabase.getInstance(context)
    val repository = StockOpnameRepository(db)
    private val dao = repository.dao

    override suspend fun getOpname(id: Long): StockOpname? = dao.getById(id)

    override suspend fun countItems(opnameId: Long): Int = dao.countCounted(opnameId)

    override suspend fun createStockOpname(
        name: String, filterType: String?, filterCategoryId: Long?, filterCategoryName: String?,
        filterProductIds: List<Any?>?, onlySelectedProducts: Boolean, modeOnline: Boolean, openingBalanceMode: Int,
        storeId: Long?, deviceId: String,
    ): Long {
        val scope = filterType ?: "ALL"
        val ids = filterProductIds?.map { (it as Number).toLong() }
        val total = productsOf(scope, filterCategoryId, ids).size
        val id = StockOpnameCreator(dao, DocumentNumberGenerator(context)).create(
            StockOpnameCreator.Params(
                warehouseId = scope, note = name, createdBy = SessionManager(context).getUserId().takeIf { it > 0L },
                storeId = storeId?.toString(), materialList = ids?.map { mapOf("id" to it) }, isApproved = onlySelectedProducts,
                isLocked = modeOnline, shiftId = total, dateCreated = System.currentTimeMillis(), createdFromDraftId = deviceId,
            )
        )
        if (filterCategoryId != null) {
            val created = dao.getById(id) ?: return id
            awaitDecompiled<Any?> { c -> dao.updateOpname(created.copy(categoryId = filterCategoryId, categoryName = filterCategoryName), c as qh8<*>) }
        }
        return id
    }

    /** The active products in the session's scope, by name. */
    suspend fun products(opname: StockOpname): List<Product> =
        productsOf(opname.scopeType, opname.categoryId, opname.pickedProductIds?.let { text ->
            val array = JSONArray(text)
            (0 until array.length()).map { array.getJSONObject(it).getLong("id") }
        })

    private suspend fun productsOf(scope: String, categoryId: Long?, ids: List<Long>?): List<Product> {
        val all = db.productDao().getAllActive()
        return when (scope) {
            "CATEGORY" -> all.filter { it.categoryId == categoryId }
            "PRODUCTS" -> all.filter { ids.orEmpty().contains(it.id) }
            else -> all
        }.sortedBy { it.name }
    }

    /** Records (or replaces) a product's physical count, with its stock now as the system stock. */
    suspend fun saveCount(opnameId: Long, product: Product, physical: Double) {
        val now = System.currentTimeMillis()
        val current = db.productDao().getProductById(product.id) ?: product
        val existing = awaitDecompiled<StockOpnameItem?> { c -> dao.findItemByProduct(opnameId, product.id, c as fh8<*>) }
        dao.saveItem(
            (existing ?: StockOpnameItem(opnameId = opnameId, productId = product.id, productName = product.name, productUnit = product.unit))
                .copy(systemStock = current.stock, physicalCount = physical, countedAt = now, hpp = current.purchasePrice, updatedAt = now)
        )
    }
}

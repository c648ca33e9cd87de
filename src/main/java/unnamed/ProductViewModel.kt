package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.dao.CategoryProductCount
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.BuyGetFreeApplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The cashier's product grid: search, category filter and paging over [ProductRepository]. */
class ProductViewModel(app: Application) : AndroidViewModel(app) {
    val repository = ProductRepository(SelberelDatabase.getInstance(app))

    val products: StateFlow<List<Product>> = repository.products
    val hasMoreProducts: StateFlow<Boolean> = repository.hasMore
    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore
    private val _productCount = MutableStateFlow(0)
    val productCount: StateFlow<Int> = _productCount
    private val _allProducts = MutableStateFlow<List<Product>>(emptyList())
    val allProducts: StateFlow<List<Product>> = _allProducts
    /** How many times price tiers were saved here (x22): the tier form reloads on it. */
    val priceTiersSaved = MutableStateFlow(0)

    init {
        viewModelScope.launch { refresh() }
    }

    /** Shows the first page of active products matching the query in the category (null: all). */
    suspend fun search(query: String, categoryId: Long?) {
        repository.refreshProducts(categoryId?.toString() ?: "", query)
    }

    suspend fun refresh() {
        repository.refresh()
        _allProducts.value = repository.getAllActive()
        _productCount.value = repository.countProducts()
    }

    suspend fun loadMore() {
        if (_isLoadingMore.value) return
        _isLoadingMore.value = true
        try {
            repository.loadMore()
        } finally {
            _isLoadingMore.value = false
        }
    }

    /** Puts the buy-get-free promotions' free lines into the cart (BuyGetFreeApplier); the cart is written only when they change. */
    suspend fun applyPromotions(cartItems: androidx.compose.runtime.MutableState<List<id.selberel.pos.data.model.CartItem>>, promotions: List<Any>) {
        val variantDao = SelberelDatabase.getInstance(getApplication()).productVariantDao()
        applyBuyGetFree(cartItems, promotions, { repository.getProductById(it) }, { variantDao.getById(it) })
    }

    fun getCategoryCounts(): Flow<List<CategoryProductCount>> = flow { emit(repository.getCategoryCounts()) }

    suspend fun getProductByBarcode(code: String): Product? = repository.getProductByBarcode(code)

    suspend fun getProductById(id: Long): Product? = repository.getProductById(id)

    /** Saves a product made from the cashier and reloads the grid. */
    suspend fun addProduct(context: Context, product: Product): Long {
        val id = repository.insert(product)
        refresh()
        return id
    }
}

/** The free lines of [promotions] (BuyGetFreeApplier) put into the cart, their products and variants read by [product] and [variant]. */
suspend fun applyBuyGetFree(
    cartItems: androidx.compose.runtime.MutableState<List<id.selberel.pos.data.model.CartItem>>, promotions: List<Any>,
    product: suspend (Long) -> Product?, variant: suspend (Long) -> id.selberel.pos.data.entity.ProductVariant?,
) {
    val promos = promotions.filterIsInstance<BuyGetFreePromo>()
    if (promos.isEmpty() && cartItems.value.none { it.isFreePromoItem }) return
    val products = promos.map { BuyGetFreeApplier.freeProductId(it) }.distinct().mapNotNull { product(it) }.associateBy { it.id }
    val variants = promos.mapNotNull { it.freeVariantId }.distinct().mapNotNull { variant(it) }.associateBy { it.id }
    val cart = cartItems.value
    val applied = BuyGetFreeApplier.apply(cart, promos, { products[it] }, { variants[it] })
    if (applied != cart) cartItems.value = applied
}

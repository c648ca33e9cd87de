package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.flow.Flow

/** Buy-get-free promos (buy_get_free_promos): the list, one promo, its checks and saving, the active switch, deleting. */
class PromoViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)
    private val dao = db.buyGetFreePromoDao()

    val promos: Flow<List<BuyGetFreePromo>> = dao.observeAll()

    /** The form's states, kept while the product picker is open (the view model lives as long as the form's entry). */
    val form = PromoForm()

    class PromoForm {
        /** The six states of the first commit's promo type section (PromoFormScreen case 4). */
        val promoType = toa.d("SAME_PRODUCT")
        val freeProduct = toa.d(null)
        val buyProduct2 = toa.d(null)
        val buyProduct = toa.d(null)
        val minPurchase = toa.d("")
        val buyQuantity = toa.d("")
        val existing = mutableStateOf<BuyGetFreePromo?>(null)
        val loaded = mutableStateOf(false)
        val name = mutableStateOf("")
        val buyQuantity2 = mutableStateOf("")
        val freeQuantity = mutableStateOf("1")
        val maxUsage = mutableStateOf("1")
        val description = mutableStateOf("")
        val active = mutableStateOf(true)
        val error = mutableStateOf("")
    }

    suspend fun getPromo(id: Long): BuyGetFreePromo? = dao.getById(id)

    suspend fun activeProducts(): List<Product> = db.productDao().getAllActive()

    suspend fun getProduct(id: Long?): Product? = id?.takeIf { it > 0 }?.let { db.productDao().getProductById(it) }

    /** Saves a new promo (id 0) or an edited one; the id. */
    suspend fun save(promo: BuyGetFreePromo): Long {
        val now = System.currentTimeMillis()
        return if (promo.id == 0L) {
            dao.insert(promo.copy(createdAt = now, updatedAt = now))
        } else {
            dao.update(promo.copy(updatedAt = now))
            promo.id
        }
    }

    suspend fun setActive(promo: BuyGetFreePromo, active: Boolean) = dao.setActive(promo.id, active, System.currentTimeMillis())

    suspend fun deletePromo(promo: BuyGetFreePromo) = dao.delete(promo.id)

    companion object {
        /**
         * What keeps a promo from being saved, or null: a name; by type, the bought product(s) and quantities above 0
         * or a minimum purchase above 0; a free product (the bought one for "Produk Sama") and a free quantity above 0.
         */
        @JvmStatic
        fun validationError(promo: BuyGetFreePromo): String? = when {
            promo.name.isBlank() -> "Nama promo wajib diisi"
            promo.promoType == "MIN_PURCHASE" && promo.minPurchaseAmount <= 0 -> "Minimal belanja harus > 0"
            promo.promoType != "MIN_PURCHASE" && promo.buyProductId == null -> "Pilih produk yang dibeli"
            promo.promoType != "MIN_PURCHASE" && promo.buyQuantity <= 0 -> "Jumlah beli harus > 0"
            promo.promoType == "COMBO_PRODUCT" && promo.buyProductId2 == null -> "Pilih produk kedua"
            promo.promoType == "COMBO_PRODUCT" && promo.buyQuantity2 <= 0 -> "Jumlah produk kedua harus > 0"
            promo.freeProductId <= 0L -> "Pilih produk gratis"
            promo.freeQuantity <= 0 -> "Jumlah gratis harus > 0"
            else -> null
        }
    }
}

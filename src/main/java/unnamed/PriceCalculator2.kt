package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import id.selberel.pos.data.dao.PriceTierDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PriceTier

/** Quantity-tier prices of this device's database (KasirScreenKt.fetchUnitPrice). */
class PriceCalculator2(app: Application) : AndroidViewModel(app) {
    val priceDao: PriceTierDao = SelberelDatabase.getInstance(app).priceTierDao()

    /** This view model as PosSuspendTask case 5 reaches it (receiver.repository). */
    val repository: PriceCalculator2 get() = this

    /** The outcome of the last tier save (PosSuspendTask case 5: SuccessResult or ErrorResult). */
    val saveResult = MutableLiveData<SaveState?>()

    /** Replaces the product's quantity tiers with the given ones. */
    suspend fun save(productId: Long, tiers: List<*>) {
        priceDao.deleteByProduct(productId)
        priceDao.insertAll(tiers.filterIsInstance<PriceTier>())
    }
}

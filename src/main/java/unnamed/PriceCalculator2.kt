package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.PriceTierDao
import id.selberel.pos.data.database.SelberelDatabase

/** Quantity-tier prices of this device's database (KasirScreenKt.fetchUnitPrice). */
class PriceCalculator2(app: Application) : AndroidViewModel(app) {
    val priceDao: PriceTierDao = SelberelDatabase.getInstance(app).priceTierDao()
}

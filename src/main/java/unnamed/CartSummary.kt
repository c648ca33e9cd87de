package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import java.io.File

/**
 * The cashier's saved cart (the part of the cashier's view model that keeps the cart between visits): the
 * cart file, its JSON encoder and the cart last saved. CartViewModel is one.
 */
abstract class CartSummary(app: Application) : AndroidViewModel(app) {
    @JvmField
    val cartEncoder = Encoder()

    @JvmField
    val cartFile = File(app.filesDir, "kasir_cart.json")

    @JvmField
    @Volatile
    var savedCart: List<*>? = null

    /** Forgets the saved cart. */
    open fun clearCart() {
        cartFile.delete()
        savedCart = null
    }

    /** The cart as JSON (Gson). */
    class Encoder {
        private val gson = Gson()

        fun encode(items: List<*>): String = gson.toJson(items)
    }
}

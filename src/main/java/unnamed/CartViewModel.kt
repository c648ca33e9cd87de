package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.model.CartItem

/**
 * The cashier's cart kept between visits: every change of the cart is saved (JSON in the app's
 * settings), and the cashier screen starts from the saved cart unless it is given one.
 */
class CartViewModel(app: Application) : AndroidViewModel(app), CartSummary {
    private val prefs = app.getSharedPreferences("selberel_settings", android.content.Context.MODE_PRIVATE)
    private val gson = Gson()

    fun saveCart(items: List<CartItem>) {
        if (items.isEmpty()) clearSavedCart()
        else prefs.edit().putString(KEY, gson.toJson(items)).apply()
    }

    /** The saved cart, or null when none is saved or it can't be read. */
    fun getSavedCart(): List<CartItem>? {
        val json = prefs.getString(KEY, null) ?: return null
        return try {
            gson.fromJson<List<CartItem>>(json, object : TypeToken<List<CartItem>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun clearSavedCart() {
        prefs.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "kasir_saved_cart"
    }
}

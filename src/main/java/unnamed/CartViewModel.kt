package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.sync.MultiKasirManager

/**
 * The cashier's cart kept between visits: every change of the cart is saved (JSON in the cart file),
 * and the cashier screen starts from the saved cart unless it is given one.
 */
class CartViewModel(app: Application) : CartSummary(app) {
    private val gson = Gson()

    /** The saved cart, or null when none is saved or it can't be read. */
    fun getSavedCart(): List<CartItem>? {
        if (!cartFile.exists()) return null
        return try {
            gson.fromJson<List<CartItem>>(cartFile.readText(), object : TypeToken<List<CartItem>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun clearSavedCart() {
        clearCart()
    }

    /** The held order the cart being paid came from (payment_confirmation's openOrderId). */
    var openOrderId: Long? = null

    /** The refund an exchange's new sale is paid against (payment_confirmation's exchangeRefundId). */
    var exchangeRefundId: Long? = null

    /** The held order is paid: it leaves the open orders. */
    suspend fun closeOpenOrder() {
        val id = openOrderId ?: return
        openOrderId = null
        // a client device's held order is the server's
        MultiKasirManager.getInstance(getApplication()).takeIf { it.isClientMode() }?.getApiClient()?.deleteOpenOrder(id)
            ?: SelberelDatabase.getInstance(getApplication()).openOrderDao().deleteById(id)
    }

    /** A held order is taken up: the cart's payment will close it (openOrderId); then onLoaded runs. */
    fun loadOpenOrder(order: id.selberel.pos.data.entity.OpenOrder, onLoaded: () -> Any?) {
        openOrderId = order.id
        onLoaded()
    }
}

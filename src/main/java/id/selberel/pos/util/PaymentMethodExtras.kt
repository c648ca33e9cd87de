package id.selberel.pos.util

import android.content.Context
import com.google.gson.Gson
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.PaymentMethodExtra

/** A payment method's type and merchant data in selberel_settings, one key a method ("payment_method_extra_<id>"). */
object PaymentMethodExtras {
    private fun prefs(context: Context) = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    fun get(context: Context, id: Long): PaymentMethodExtra? =
        prefs(context).getString("payment_method_extra_$id", null)?.let { runCatching { Gson().fromJson(it, PaymentMethodExtra::class.java) }.getOrNull() }

    /** The method with its extra data. */
    fun of(context: Context, method: PaymentMethod): PaymentMethod = method.copy(extra = get(context, method.id))

    fun save(context: Context, id: Long, extra: PaymentMethodExtra) {
        prefs(context).edit().putString("payment_method_extra_$id", Gson().toJson(extra)).apply()
    }
}

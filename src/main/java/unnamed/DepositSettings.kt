package unnamed

import android.content.Context

/** Whether the dashboard hides the outstanding customer deposit card (a store setting in selberel_settings). */
object DepositSettings {
    const val KEY_HIDDEN = "deposit_card_hidden"

    @JvmStatic
    fun isHidden(context: Context): Boolean =
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean(KEY_HIDDEN, false)
}

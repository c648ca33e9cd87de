package id.selberel.pos.util

import android.content.Context

/**
 * The business type chosen in the first run (setup_business) and in the business settings:
 * "retail_only" (Retail Saja) or "retail_wholesale" (Retail + Grosir, multi-unit selling).
 */
class BusinessSettingsManager(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getBusinessType(): String = prefs.getString(KEY_BUSINESS_TYPE, TYPE_RETAIL_ONLY) ?: TYPE_RETAIL_ONLY

    fun setBusinessType(type: String) {
        require(type == TYPE_RETAIL_ONLY || type == TYPE_RETAIL_WHOLESALE) { "Tipe bisnis tidak dikenal: $type" }
        prefs.edit().putString(KEY_BUSINESS_TYPE, type).apply()
    }

    fun isWholesaleEnabled(): Boolean = getBusinessType() == TYPE_RETAIL_WHOLESALE

    companion object {
        const val PREFS_NAME = "selberel_settings"
        const val KEY_BUSINESS_TYPE = "business_type"
        const val TYPE_RETAIL_ONLY = "retail_only"
        const val TYPE_RETAIL_WHOLESALE = "retail_wholesale"
    }
}

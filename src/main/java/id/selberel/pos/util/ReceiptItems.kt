package id.selberel.pos.util

import android.content.SharedPreferences
import id.selberel.pos.data.entity.TransactionItem

/**
 * Items as a receipt lists them: the components of one sold bundle (same bundleInstanceId) become
 * one line named after the bundle, at the bundle's total; other items stay as they are. With
 * [keepComponents] the components are listed as sold.
 */
fun List<TransactionItem>.displayItems(keepComponents: Boolean): List<TransactionItem> {
    if (keepComponents) return this
    val out = ArrayList<TransactionItem>()
    val bundles = LinkedHashMap<Long, MutableList<TransactionItem>>()
    for (item in this) {
        val instance = item.bundleInstanceId
        if (item.isBundleComponent && instance != null) {
            val group = bundles[instance]
            if (group == null) {
                bundles[instance] = mutableListOf(item)
                out.add(item) // placeholder, replaced below
            } else group.add(item)
        } else out.add(item)
    }
    return out.map { item ->
        val group = item.bundleInstanceId?.let { if (item.isBundleComponent) bundles[it] else null }
        if (group == null) item else {
            val total = group.sumOf { it.subtotal }
            item.copy(
                productName = item.bundleName ?: item.productName,
                variantName = null, unitName = null, quantity = 1.0,
                subtotal = total, unitPrice = total, productPrice = total,
                itemDiscountAmount = group.sumOf { it.itemDiscountAmount },
            )
        }
    }
}

/** The same listing under the name the exchange receipt uses. */
fun formatBundles(items: List<TransactionItem>, keepComponents: Boolean): List<TransactionItem> =
    items.displayItems(keepComponents)

/** The same listing under the name the return screen uses. */
fun buildBundleDisplay(items: List<TransactionItem>, keepComponents: Boolean): List<TransactionItem> =
    items.displayItems(keepComponents)

/** An int setting, tolerating a value stored as long, float or text (else [default]). */
fun SharedPreferences.getIntSafe(key: String, default: Int): Int = when (val v = all[key]) {
    is Int -> v
    is Long -> v.toInt()
    is Float -> v.toInt()
    is String -> v.trim().toIntOrNull() ?: default
    else -> default
}

/** getIntSafe under the name KOTPrinter reads its tail feed with. */
fun SharedPreferences.getIntValue(key: String, default: Int): Int = getIntSafe(key, default)

/** The tax rate in percent from the store settings ("tax_rate", 11 when unset). */
fun SharedPreferences.taxRate(): Float = when (val v = all[TaxSettings.KEY_RATE]) {
    is Float -> v
    is Int -> v.toFloat()
    is Long -> v.toFloat()
    is String -> v.trim().replace(',', '.').toFloatOrNull() ?: TaxSettings.DEFAULT_RATE
    else -> TaxSettings.DEFAULT_RATE
}

/** Labels for an item discount on receipts. */
object DiscountLabelFormatter {
    /** A discount line is printed when the item got a discount. */
    fun shouldShow(amount: Double, type: String?): Boolean = amount > 0.0 && type != "NONE"

    /** "Diskon 10%" for a percentage, "Diskon" for a fixed amount. */
    fun label(value: Double?, type: String?): String =
        if ((type == "PERCENT" || type == "PERCENTAGE") && value != null && value > 0.0) {
            val v = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
            "Diskon $v%"
        } else "Diskon"
}

/** Unit prices worked out for receipt lines. */
object ReceiptPriceHelper {
    /** The line total divided by its quantity (null for a zero quantity). */
    fun unitPrice(lineTotal: Double, quantity: Double): Double? =
        if (quantity == 0.0) null else lineTotal / quantity
}

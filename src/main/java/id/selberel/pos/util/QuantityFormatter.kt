package id.selberel.pos.util

import java.math.BigDecimal
import java.math.RoundingMode

// App helper: quantities as "2" when whole, "1.5" / "0.125" otherwise (up to 3 decimals, '.' decimal point, no grouping).
object QuantityFormatter {
    /** Rounds to 3 decimals, removing floating-point noise (0.1 + 0.2 -> 0.3). */
    @JvmStatic
    fun round(quantity: Double): Double {
        if (quantity.isNaN() || quantity.isInfinite()) return quantity
        return BigDecimal.valueOf(quantity).setScale(3, RoundingMode.HALF_UP).toDouble()
    }

    /** Same rounding as [round], used before comparing summed quantities with stock. */
    @JvmStatic
    fun normalize(quantity: Double): Double = round(quantity)

    @JvmStatic
    fun format(quantity: Double): String {
        if (quantity.isNaN() || quantity.isInfinite()) return quantity.toString()
        val r = BigDecimal.valueOf(quantity).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros()
        val text = if (r.scale() <= 0) r.setScale(0).toPlainString() else r.toPlainString()
        return if (text == "-0") "0" else text
    }

    /** Decimals only for products that allow them; other products show the whole number. */
    @JvmStatic
    fun format(quantity: Double, allowDecimal: Boolean): String =
        if (allowDecimal) format(quantity) else format(Math.round(quantity).toDouble())

    /** "2 box", "1.5 kg". */
    @JvmStatic
    fun format(quantity: Double, unitName: String): String = format(quantity) + " " + unitName

    /** Plain number without unit; same text as [format]. */
    @JvmStatic
    fun formatPlain(quantity: Double): String = format(quantity)
}

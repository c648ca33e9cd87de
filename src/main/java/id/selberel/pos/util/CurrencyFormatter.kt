package id.selberel.pos.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.math.RoundingMode

// App helper: Rupiah amounts as "Rp 15.000" ('.' groups thousands, no decimals, "-Rp 1.000" when negative).
object CurrencyFormatter {
    private val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = '.'
        decimalSeparator = ','
        minusSign = '-'
    }

    private fun grouped(amount: Double): String {
        val df = DecimalFormat("#,##0", symbols)
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(Math.abs(amount))
    }

    @JvmStatic
    fun format(amount: Double): String {
        val text = "Rp " + grouped(amount)
        return if (amount <= -0.5) "-$text" else text
    }

    // Obfuscated name kept by some callers; same text as format.
    @JvmStatic
    fun a(amount: Double): String = format(amount)

    // Customer balance / line prices; same text as format.
    @JvmStatic
    fun formatBalance(amount: Double): String = format(amount)
}

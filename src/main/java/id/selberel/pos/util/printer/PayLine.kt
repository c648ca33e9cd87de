package id.selberel.pos.util.printer

/**
 * Payment line on a receipt: the payment name, its amount and whether the amount is owed.
 */
data class PayLine(val name: String, val amount: Double, val isOwed: Boolean)

package unnamed

/**
 * A shift's summary as ShiftSummaryCalculator builds it. [total] is the shift's sales (cash and other
 * methods), which the dashboard reads; the one-figure constructor is the dashboard's.
 */
class ShiftTotals(
    @JvmField val cashSales: Double,
    @JvmField val otherSales: Double,
    @JvmField val discounts: Double,
    @JvmField val totalExpenses: Double,
    @JvmField val cashExpenses: Double,
    @JvmField val nonCashExpenses: Double,
    @JvmField val transactionCount: Int,
    @JvmField val debtCash: Double,
    @JvmField val debtOther: Double,
    @JvmField val debtCount: Int,
    @JvmField val salesByMethod: List<PaymentSummary>,
    @JvmField val debtByMethod: List<PaymentSummary>,
    @JvmField val orderCash: Double,
    @JvmField val orderOther: Double,
    @JvmField val orderCount: Int,
    @JvmField val orderByMethod: List<PaymentSummary>,
    @JvmField val supplierCash: Double,
    @JvmField val supplierOther: Double,
    @JvmField val supplierCount: Int,
    @JvmField val supplierByMethod: List<PaymentSummary>,
    @JvmField val receivedPurchasesTotal: Double,
    @JvmField val depositTopUps: Double,
    @JvmField val depositRefunds: Double,
    @JvmField val cashMethodId: Long,
) {
    constructor(total: Double) : this(
        total, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0.0, 0, emptyList(), emptyList(), 0.0, 0.0, 0,
        emptyList(), 0.0, 0.0, 0, emptyList(), 0.0, 0.0, 0.0, 0L,
    )

    @JvmField val total: Double = cashSales + otherSales

    // The names PosSuspendTask case 10 sums into the expected cash, the terms of expectedCash.
    val debtPayments: Double get() = debtCash
    val cashIn: Double get() = orderCash
    val cashOut: Double get() = supplierCash
    val withdrawals: Double get() = receivedPurchasesTotal
    val expenses: Double get() = cashExpenses
    val refunds: Double get() = depositRefunds

    /** On a client device, the server's expected cash for the shift (its summary's expectedBalance), which expectedCash gives. */
    @JvmField var serverExpected: Double? = null

    /** The cash the drawer should hold: opening cash, cash sales and receipts, less cash paid out. */
    fun expectedCash(openingCash: Double): Double = serverExpected ?:
        openingCash + cashSales + debtCash + orderCash + depositTopUps - depositRefunds - supplierCash -
            receivedPurchasesTotal - cashExpenses
}

package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.TransactionItem

/*
 * What a sale receipt prints besides the transaction and its items. The receipt copies and their
 * callers name some fields differently; each is one field here and the other names reach it.
 */

/** One payment made on a receivable: when, how much and how (method or note). */
data class DebtPaymentInfo(val paidAt: Long, val amount: Double, val method: String?)

/**
 * The receivable left by a sale: totals, whether it is paid off (and when), its due date and
 * instalment plan ([installments] holds the planned due dates).
 */
data class TransactionDebtInfo(
    val totalAmount: Double,
    val paidAmount: Double,
    val remainingAmount: Double,
    val isFullyPaid: Boolean,
    val dueDate: Long?,
    val payments: List<DebtPaymentInfo>,
    val paidOffAt: Long?,
    val installmentCount: Int,
    val installments: List<Long>?,
) {
    val totalPaid: Double get() = paidAmount
    val plannedSchedule: List<Long> get() = installments ?: emptyList()

    /** (number, due date, paid) per planned instalment; the first payments count for the first dates. */
    val scheduleStatus: List<Triple<Int, Long, Boolean>>
        get() = plannedSchedule.mapIndexed { i, due -> Triple(i + 1, due, i < payments.size) }
}

/** Loyalty points of a sale: earned, redeemed (and the discount they gave) and the balance after. */
data class LoyaltyPointsInfo(
    val earned: Long,
    val redeemed: Long,
    val discountValue: Double,
    val balance: Long,
) {
    val pointsEarned: Long get() = earned
    val pointsRedeemed: Long get() = redeemed
    val redeemDiscount: Double get() = discountValue
    val pointsBalance: Long get() = balance
}

/** One part of a split payment. */
class SplitPaymentPrintInfo(
    val paymentMethodName: String,
    amount: Double = 0.0,
    val cashReceived: Double? = null,
    val changeAmount: Double = 0.0,
    val referenceNumber: String? = null,
    val createdAt: Long = 0L,
    amountIdr: Double? = null,
) {
    val amount: Double = amountIdr ?: amount
    val amountIdr: Double get() = amount
    val methodName: String get() = paymentMethodName
}

/** Deposit balance used to pay a sale. */
data class DepositUsageReceiptInfo(
    val amountUsed: Double,
    val balanceBefore: Double,
    val balanceAfter: Double,
    val userName: String? = null,
)

/** Old receivables paid together with a sale, and what the customer still owes. */
data class OldDebtPaymentReceiptInfo(val oldDebtPayment: Double, val oldDebtRemaining: Double) {
    val amountPaid: Double get() = oldDebtPayment
    val remainingDebt: Double get() = oldDebtRemaining
}

/** The returned sale an exchange refers to: its number, return total and returned items. */
data class ExchangeReceiptInfo(
    val referenceLabel: String,
    val returnTotal: Double,
    val returnedItems: List<TransactionItem>,
)

/*
 * Builds the totals for one shift by reading several DAOs keyed by startTime and sorting every
 * amount into a cash or non-cash bucket. Sales and refunds are accumulated first, both overall and
 * per payment method. Customer debt payments, standalone order payments and supplier debt payments
 * then each get their own cash and other totals and a per-method summary list. Expenses are split
 * into cash and non-cash, and goods receiving and customer deposits come back as ready totals from
 * their DAOs. Every bucket choice compares against one cashMethodId, resolved once before the
 * loops.
 */
package unnamed

/**
 * startTime is passed as the shift key to findById and to every getByShiftId query below.
 */
class ShiftSummaryCalculator(
  private val repository: ShiftRepository,
  private val startTime: Long
) {
  suspend fun invoke(): ShiftTotals {
    val db = repository.database
    val shift = repository.shiftDao.findById(startTime)
    // When no shift row is found, the opening time falls back to 0, so the filter below keeps
    // every transaction for this shift id.
    val shiftOpenedAt = shift?.openedAt ?: 0L
    val txDao = db.transactionDao()
    val payDao = db.transactionPaymentDao()
    val expDao = db.expenseDao()
    val pmDao = db.paymentMethodDao()
    val rawTxList = txDao.getByShiftId(startTime)
    // Transactions created before the shift opened are dropped even though they carry this shift
    // id.
    val txList = rawTxList.filter { it.createdAt >= shiftOpenedAt }
    val pmList = pmDao.getAll()
    val pmMap = pmList.associateBy { it.id }
    // Without a "Cash" method the first payment method stands in for cash
    val cashMethodId = (pmDao.getByName("Cash") ?: pmDao.getFirst())?.id ?: 1L
    var realCashSales = 0.toDouble()
    var otherSales = 0.toDouble()
    var discounts = 0.toDouble()
    var numTransactions = 0
    val pmMetrics = mutableMapOf<Long, MutableLine>()
    for (tx in txList) {
      val isSale = tx.type == "SALE"
      val isRefund = tx.type == "REFUND"
      // A discount is any gap below subtotal: subtotal 100 and finalAmount 90 add 10 to discounts,
      // and 90 is booked to the payment method.
      val hasDiscount = (tx.finalAmount < tx.subtotal)
      if (isSale) {
        numTransactions++
        if (hasDiscount) discounts += (tx.subtotal - tx.finalAmount)
        if (tx.isSplitPayment) {
          val breakdown = payDao.getByTransactionId(tx.id)
          for (p in breakdown) {
            // A split part with no payment method is treated as cash.
            val pmId = p.paymentMethodId ?: cashMethodId
            val amount = p.amount
            if (pmId == cashMethodId) {
              realCashSales += amount
            } else {
              otherSales += amount
            }
            // A method that appears in several parts of one split adds all of their amounts to the
            // same line.
            val line = pmMetrics.get(pmId) ?: MutableLine()
            // A split transaction is counted once, on its last payment
            if (p == breakdown.last()) line.count++
            line.amount += amount
            pmMetrics[pmId] = line
          }
        } else {
          // With a discount this books finalAmount; otherwise it books subtotal, so the smaller of
          // the two is used.
          val actual = if (hasDiscount) tx.finalAmount else tx.subtotal
          // Unlike split parts, the transaction's own method id is used as is, with no cash
          // fallback.
          val pmId = tx.paymentMethodId
          if (pmId == cashMethodId) {
            realCashSales += actual
          } else {
            otherSales += actual
          }
          val line = pmMetrics.get(pmId) ?: MutableLine()
          line.count++
          line.amount += actual
          pmMetrics[pmId] = line
        }
      } else if (isRefund) {
        // A refunded discount takes its difference back out of the discount total.
        if (hasDiscount) discounts -= (tx.subtotal - tx.finalAmount)
        if (tx.isSplitPayment) {
          val breakdown = payDao.getByTransactionId(tx.id)
          for (p in breakdown) {
            val pmId = p.paymentMethodId ?: cashMethodId
            val amount = p.amount
            // Refunds to the deposit balance do not leave the register
            if (p.paymentMethodName != "Saldo Deposit") {
              if (pmId == cashMethodId) {
                realCashSales -= amount
              } else {
                otherSales -= amount
              }
            }
            val line = pmMetrics.get(pmId) ?: MutableLine()
            // Refund lines subtract amount but never add to count, so a method touched only by
            // refunds keeps count 0 and is dropped from the sales summary.
            line.amount -= amount
            pmMetrics[pmId] = line
          }
        } else {
          val actual = if (hasDiscount) tx.finalAmount else tx.subtotal
          val pmId = tx.paymentMethodId
          // An id missing from pmMap gives a null name, which is not "Saldo Deposit", so that
          // refund still reduces sales.
          val payMethod = pmMap[pmId]
          if (payMethod?.name != "Saldo Deposit") {
            if (pmId == cashMethodId) {
              realCashSales -= actual
            } else {
              otherSales -= actual
            }
          }
          val line = pmMetrics.get(pmId) ?: MutableLine()
          line.amount -= actual
          pmMetrics[pmId] = line
        }
      }
    }
    // Per-method sales lines; ids with no known method are labelled "Unknown", and lines without a
    // counted sale are removed before sorting by name.
    val orderPms =
        pmMetrics
            .map {
              PaymentSummary(
                      it.key,
                      pmMap.get(it.key)?.name ?: "Unknown",
                      it.value.amount,
                      it.value.count,
                              )
                      }
            .filter { it.count > 0 }
            .sortedBy { it.methodName }
    val expList = expDao.getByShiftId(startTime)
    val totalExp = expList.sumOf { it.amount }
    // An expense counts as cash when it is not flagged non-cash and has either no method or the
    // cash method; a total of 150 with 100 cash leaves 50 non-cash.
    val cashExp = expList
        .filter {
          !it.isNonCash && (
              it.paymentMethodId == null || it.paymentMethodId == cashMethodId
              )
        }.sumOf { it.amount }
    val nonCashExp: Double = totalExp - cashExp
    val cdpDao = db.customerDebtPaymentDao()
    val cdpList = cdpDao.getByShiftId(startTime)
    var custRealCash = 0.toDouble()
    var custOtherPay = 0.toDouble()
    val custPayMetrics = mutableMapOf<Long, MutableLine>()
    for (p in cdpList) {
      // Debt payments without a method are counted as cash.
      val pmId = p.paymentMethodId ?: cashMethodId
      if (pmId == cashMethodId) {
        custRealCash += p.amount
      } else {
        custOtherPay += p.amount
      }
      val line = custPayMetrics.get(pmId) ?: MutableLine()
      line.count++
      line.amount += p.amount
      custPayMetrics[pmId] = line
    }
    val payDebtCustSummaries =
        custPayMetrics
            .map {
              PaymentSummary(
                      it.key,
                      pmMap.get(it.key)?.name ?: "Unknown",
                      it.value.amount,
                      it.value.count,
                              )
                      }
            .filter { it.total > 0 }
            .sortedBy { it.methodName }
    val custOrderPayRepo = db.customerOrderPaymentDao()
    val orderPayList = custOrderPayRepo.getByShiftId(startTime)
    var orderRealCash = 0.toDouble()
    var orderOtherPay = 0.toDouble()
    val orderPayMetrics = mutableMapOf<Long, MutableLine>()
    for (p in orderPayList) {
      // Order payments linked to a transaction are skipped here, so they are not counted a second
      // time alongside transaction sales.
      if (p.transactionId == null) {
        val pmId = p.paymentMethodId ?: cashMethodId
        if (pmId == cashMethodId) {
          orderRealCash += p.amount
        } else {
          orderOtherPay += p.amount
        }
        val line = orderPayMetrics.get(pmId) ?: MutableLine()
        line.count++
        line.amount += p.amount
        orderPayMetrics[pmId] = line
      }
    }
    val orderPayMethodSummaries =
        orderPayMetrics
            .map {
              PaymentSummary(
                      it.key,
                      pmMap.get(it.key)?.name ?: "Unknown",
                      it.value.amount,
                      it.value.count,
                              )
                      }
            .filter { it.total > 0 }
            .sortedBy { it.methodName }
    val supDebtPayRepo = db.supplierDebtPaymentDao()
    val supPayList = supDebtPayRepo.getByShiftId(startTime)
    var supRealCash = 0.toDouble()
    var supOtherPay = 0.toDouble()
    val supPayMetrics = mutableMapOf<Long, MutableLine>()
    for (p in supPayList) {
      val pmId = p.paymentMethodId ?: cashMethodId
      if (pmId == cashMethodId) {
        supRealCash += p.amount
      } else {
        supOtherPay += p.amount
      }
      val line = supPayMetrics.get(pmId) ?: MutableLine()
      line.count++
      line.amount += p.amount
      supPayMetrics[pmId] = line
    }
    val payDebtSupSummaries =
        supPayMetrics
            .map {
              PaymentSummary(
                      it.key,
                      pmMap.get(it.key)?.name ?: "Unknown",
                      it.value.amount,
                      it.value.count,
                              )
                      }
            .filter { it.total > 0 }
            .sortedBy { it.methodName }
    val grDao = db.goodsReceivingDao()
    val receivedPurchasesTotal = grDao.getTotalByShiftId(startTime)
    val custDepDao = db.customerDepositDao()
    // Both deposit totals are given cashMethodId along with the shift key.
    val totalDeposits = custDepDao.getTotalDeposits(startTime, cashMethodId)
    val totalDepositRefunds = custDepDao.getTotalRefunds(startTime, cashMethodId)
    // Uses the same condition as the loop, so the count matches the payments summed into
    // orderRealCash and orderOtherPay.
    val orderPayCount = orderPayList.count { it.transactionId == null }
    return ShiftTotals(
        realCashSales,
        otherSales,
        discounts,
        totalExp,
        cashExp,
        nonCashExp,
        numTransactions,
        custRealCash,
        custOtherPay,
        cdpList.size,
        orderPms,
        payDebtCustSummaries,
        orderRealCash,
        orderOtherPay,
        orderPayCount,
        orderPayMethodSummaries,
        supRealCash,
        supOtherPay,
        supPayList.size,
        payDebtSupSummaries,
        receivedPurchasesTotal,
        totalDeposits,
        totalDepositRefunds,
        cashMethodId
            )
  }

  /**
   * Running count and amount for one payment method, both starting at zero and kept in the metric
   * maps by method id.
   */
  private data class MutableLine(
    var count: Int = 0,
    var amount: Double = 0.toDouble()
  )
}

/*
 * Records an extra payment on a customer order, either by sending it to the server API in client
 * mode or by doing the bookkeeping on this device. The local path reloads the order and spreads
 * the entered payments over what is still owed. It then checks any deposit use before writing,
 * updates the order, inserts payment rows and deposit deductions, and records a SALE movement, in
 * that order. Both callbacks run on the main dispatcher, and an exception from any step outside
 * the ledger block goes to onError.
 */
package unnamed

import android.util.Log
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.sync.client.isClientMode
import id.selberel.pos.sync.cloud.CloudSyncManager
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DrawerTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a payment to a customer order: through the server when running as a
 * multi-cashier client, otherwise locally (order update, payment rows,
 * deposit usage and the SALE balance movement).
 */
internal suspend fun customerOrderPaymentCoroutine(
    container: AppContainer,
    entries: List<PaymentEntry>?,
    orderId: Long,
    fallbackAmount: Double,
    fallbackPaymentCustomerId: Long?,
    fallbackNote: String?,
    target: DrawerTarget,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    val db = container.database
    val repository = container.orderRepository
    val koordinator = container.multiKasirManager
    try {
        if (koordinator.isClientMode) {
            // A missing API client throws here, and the outer catch turns that into an onError
            // call.
            val api = koordinator.getApiClient() ?: throw Exception("Tidak terhubung ke server")
            val result = api.addCustomerOrderPayment(
                orderId,
                fallbackAmount,
                fallbackPaymentCustomerId,
                fallbackNote,
                entries?.map {
                    // A null entries list is sent as null, next to the fallback amount, payment
                    // customer id and note.
                    SyncApiClient.OrderPaymentEntryDto(it.amount, it.paymentMethodId, it.label)
                },
            )
            // The server call reports failure inside the Result instead of throwing. The return
            // skips the local path whether the call succeeded or failed.
            val failure = result.exceptionOrNull()
            if (failure == null) {
                withContext(Dispatchers.Main) { onSuccess() }
            } else {
                withContext(Dispatchers.Main) { onError(failure) }
            }
            return
        }
        CloudSyncManager.syncNow(container.application(), 3000L)
        val order = repository.orderDao.getById(orderId) ?: throw Exception("Pesanan tidak ditemukan")
        container.refreshOrder(order)
        // With no entries, the fallback fields become one entry. For example, a fallbackAmount of
        // 50,000 gives a single entry of 50,000.
        val pembayaran = if (entries.isNullOrEmpty())
            listOf(PaymentEntry(fallbackAmount, fallbackPaymentCustomerId, fallbackNote))
        else entries
        // Spread the entered payments over what is still owed on the order.
        val sisaTagihan = roundMoney(order.totalAmount - order.paidAmount)
        val dibagi = container.allocate(sisaTagihan, pembayaran)
        // Entries whose amount is zero or less are left out of the totals, the status, the deposit
        // check and the ledger.
        val pembayaranValid = dibagi.map { it.entry }.filter { it.amount > 0.0 }
        val amount = pembayaranValid.sumOf { it.amount }
        // The amounts come from the allocated entries, so paidAmount can pass the total. For
        // example, total 100,000, already paid 60,000 and a 50,000 entry give 110,000 paid,
        // -10,000 remaining and status PAID.
        val paidAmount = order.paidAmount + amount
        val remainingAmount = roundMoney(order.totalAmount - paidAmount)
        val paymentStatus = when {
            paidAmount >= order.totalAmount -> "PAID"
            paidAmount > 0.0 -> "PARTIAL"
            else -> "UNPAID"
        }
        val orderCustId = order.customerId
        // Deposit use is recognised only by the exact label "Saldo Deposit". The balance check
        // runs before any write, so a shortfall leaves the order unchanged.
        val depositAmt = pembayaranValid.filter { it.label == "Saldo Deposit" }.sumOf { it.amount }
        if (depositAmt > 0.0) {
            if (orderCustId == null) throw Exception("Saldo Deposit hanya bisa dipakai kalau pesanan punya customer.")
            val balance = db.customerDepositDao().getBalance(orderCustId)
            if (balance < depositAmt) throw Exception(
                "Saldo deposit tidak cukup. Tersedia ${CurrencyFormatter.format(balance)}, dibutuhkan ${CurrencyFormatter.format(depositAmt)}."
            )
        }
        // The first valid entry sets the order's payment method and note. With no valid entry, the
        // existing values stay.
        val first = pembayaranValid.firstOrNull()
        val saved = order.copy(
            paidAmount = paidAmount,
            remainingAmount = remainingAmount,
            paymentStatus = paymentStatus,
            paymentCustomerId = first?.paymentMethodId ?: order.paymentCustomerId,
            paymentNote = first?.label ?: order.paymentNote,
            updatedAt = System.currentTimeMillis(),
        )
        repository.orderDao.update(saved)
        val shiftId = ActiveShiftHelper.getActiveShiftId(container.application(), target)

        // One payment row per allocated entry; deposit entries are also taken from the customer's deposit.
        val depositWriter = CustomerDepositWriter(db.customerDepositDao())
        val pymtDao = container.paymentDao
        // Iterates every allocation from dibagi, and each row stores both the entry amount and the
        // appliedAmount.
        dibagi.forEach { alokasi ->
            val entry = alokasi.entry
            pymtDao.insert(
                CustomerOrderPayment(
                    orderId = orderId,
                    amount = entry.amount,
                    appliedAmount = alokasi.appliedAmount,
                    paymentCustomerId = entry.paymentMethodId,
                    paymentNote = entry.label,
                    shiftId = shiftId,
                )
            )
            // Deducts the entry amount, not appliedAmount, from the customer's deposit.
            if (entry.label == "Saldo Deposit" && entry.amount > 0.0 && orderCustId != null) {
                depositWriter.deduct(orderCustId, entry.amount, null, shiftId, null, order.referenceNo, null)
            }
        }

        // Only the non-deposit part is recorded as a SALE movement; failures here are logged only.
        try {
            val nonDeposit = pembayaranValid.filter { it.label != "Saldo Deposit" }
            val nonDepositAmt = nonDeposit.sumOf { it.amount }
            if (nonDepositAmt > 0.0) {
                // Any two or more valid entries, deposit included, give method MIXED and a null
                // methodId.
                val method = if (pembayaranValid.size > 1) "MIXED" else pembayaranValid.firstOrNull()?.label
                val methodId = if (pembayaranValid.size > 1) null else pembayaranValid.firstOrNull()?.paymentMethodId
                // For example, 100,000 paid with 30,000 from the deposit records a SALE of 70,000,
                // with a note naming 30,000.
                val note = if (nonDepositAmt < amount)
                    "Termasuk pakai Saldo Deposit ${CurrencyFormatter.format(amount - nonDepositAmt)}"
                else null
                container.balanceLedger.record(
                    direction = "SALE",
                    delta = nonDepositAmt,
                    reason = "Tambah Pembayaran PO ${order.referenceNo}",
                    refType = "customer_order",
                    refId = orderId,
                    paymentMethod = method,
                    paymentMethodId = methodId,
                    note = note,
                    shiftId = shiftId,
                )
            }
        } catch (e: Exception) {
            // The error is only logged, and onSuccess below still runs.
            Log.e("CustomerOrderVM", "Failed to record SALE balance movement for PO add payment", e)
        }
        withContext(Dispatchers.Main) { onSuccess() }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onError(e) }
    }
}

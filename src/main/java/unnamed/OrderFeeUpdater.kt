/*
 * Recomputes an order's fees and total, either through the server in client mode or by calculating
 * and saving them locally. Both paths report success through listener.onFeesUpdated and failure
 * through errorHandler.show, each on the main dispatcher. Local mode reads the order, requires it
 * to be PENDING, then derives the discount, a rounded-up total and the remaining amount, and
 * writes them in one updateFees call.
 */
package unnamed

import id.selberel.pos.sync.client.apiClient
import id.selberel.pos.sync.client.isClientMode
import id.selberel.pos.util.getFeeRate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class OrderFeeUpdater(
    private val service: CustomerOrderService,
    private val orderId: Long,
    private val paymentAmount: Double,
    private val applyDiscount: Boolean,
    private val serviceCharge: Double,
    private val tax: Double,
    private val listener: FeeUpdateListener,
    private val errorHandler: ErrorHandler
) {
    suspend operator fun invoke() {
        val cvm = service.multiKasirManager
        try {
            if (cvm.isClientMode) {
                // A missing client throws, so the catch below reports it like any other error.
                val client = cvm.apiClient ?: throw Exception("Tidak terhubung ke server")
                val result = client.updateCustomerOrderFees(
                    orderId, paymentAmount, applyDiscount, serviceCharge, tax
                )
                result.fold(
                    onSuccess = {
                        withContext(Dispatchers.Main) {
                            listener.onFeesUpdated()
                        }
                    },
                    onFailure = { error ->
                        withContext(Dispatchers.Main) {
                            errorHandler.show(error)
                        }
                    }
                )
                // Client mode ends here, so the local calculation never follows a server call.
                return
            }

            // Local mode
            val order = service.orderRepository.dao.getById(orderId)
                ?: throw Exception("Pesanan tidak ditemukan")

            if (order.status != "PENDING") {
                throw Exception("Hanya bisa edit biaya untuk pesanan PENDING")
            }

            // The base is the items' subtotal (the total of an order without one): the total already holds the fees
            // of an earlier change, which would stack.
            val originalTotal = if (order.subtotalAmount > 0.0) order.subtotalAmount else order.totalAmount
            val feeRate = service.preferences.getFeeRate()

            // paymentAmount is taken off before fees are added; the discount uses this difference
            // floored at zero, while the total below uses it unfloored.
            val base = originalTotal - paymentAmount
            val discountBase = if (base < 0.0) 0.0 else base
            // Example: original 100000, payment 20000 and rate 10 give a discount of 0.10 × 80000
            // = 8000.
            val discount = if (applyDiscount) feeRate / 100.0 * discountBase else 0.0

            // Total is rounded up to a whole amount
            val naive = (originalTotal - paymentAmount) + discount + serviceCharge + tax
            // Example: 80000 + 8000 + 500.4 service + 0 tax = 88500.4, rounded up to 88501.
            val total = ceil(naive)

            var remaining = total - order.paidAmount
            // What is left to pay never goes negative when more than the new total is already paid.
            if (remaining < 0.0) remaining = 0.0

            service.database.customerOrderDao().updateFees(
                orderId, paymentAmount, discount, serviceCharge, tax, total, remaining, System.currentTimeMillis()
            )

            withContext(Dispatchers.Main) {
                listener.onFeesUpdated()
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                errorHandler.show(e)
            }
        }
    }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.server.DebtPaymentRepository
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's customer/payment view model as the customer deposit screen uses it: the database and one
 * observed customer per id (a StateFlow, null until the row is read), shared while collected.
 */
class PaymentRepository(app: Application) : AndroidViewModel(app) {
    @JvmField
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)

    private val customers = HashMap<Long, li5<Customer?>>()

    /** The customer with this id as it changes in the customers table (null while loading or when absent). */
    fun getCustomer(customerId: Long): li5<Customer?> = customers.getOrPut(customerId) {
        @Suppress("UNCHECKED_CAST")
        val api = MultiKasirManager.getInstance(getApplication()).getApiClient()
        val rows = if (api != null) flow { emit(api.getCustomer(customerId).getOrNull()) } else database.customerDao().observeCustomerById(customerId) as Flow<Any?>
        li5.of(rows.map { it as Customer? }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null))
    }

    /** Drops the customers read so far (after a debt payment), so the next getCustomer reads them afresh. */
    fun reload() {
        customers.clear()
    }

    /** Writes the customer's row (the deposit PIN save) on the view model's scope. */
    fun updateCustomer(customer: Customer) {
        viewModelScope.launch(Dispatchers.IO) { database.customerDao().update(customer) }
    }

    /**
     * A customer's debt payment: [amount] spread over the customer's unpaid debts, the oldest first, each
     * part recorded as that debt's payment (DebtPaymentRepository.recordPayment). The cash goes into the
     * drawer of shift [shiftId] (the shift [target] names when it names one); a null [shiftId] books it
     * to no shift. More than the customer owes is refused. A client device sends it to the server. The
     * result holds the id of the first payment row (0 when the server recorded it).
     */
    suspend fun recordPayment(
        customerId: Long,
        amount: Double,
        method: String,
        methodId: Long?,
        notes: String?,
        shiftId: Long?,
        target: DrawerTarget,
    ): Result<Long> = withContext(Dispatchers.IO) {
        runCatching {
            val shift = if (shiftId != null && target is DrawerTarget.Shift) target.shiftId else shiftId
            val receivedBy = SessionManager(getApplication()).getUserId().takeIf { it > 0L }
            val client = MultiKasirManager.getInstance(getApplication()).takeIf { it.isClientMode() }?.getApiClient()
            if (client != null) {
                check(client.bulkPayDebts(amount, customerId, null, shift, method, null, notes, receivedBy).getOrThrow()) { "Pembayaran ditolak server" }
                return@runCatching 0L
            }
            val db = database.openHelper.writableDatabase
            val unpaid = ArrayList<Pair<Long, Double>>()
            db.query(
                "SELECT id, remainingAmount FROM customer_debts WHERE customerId = ? AND remainingAmount > 0 ORDER BY createdAt ASC, id ASC",
                arrayOf<Any?>(customerId),
            ).use { while (it.moveToNext()) unpaid.add(it.getLong(0) to it.getDouble(1)) }
            val owed = unpaid.sumOf { it.second }
            require(amount > 0.0) { "Pembayaran tidak valid" }
            require(amount <= owed + 0.005) { "Pembayaran melebihi sisa hutang " + CurrencyFormatter.format(owed) }
            val debts = DebtPaymentRepository(database)
            var first = 0L
            var left = amount
            for ((debtId, remaining) in unpaid) {
                if (left < 0.005) break
                val part = minOf(left, remaining)
                val paymentId = debts.recordPayment(debtId, part, method, receivedBy, notes)
                if (shift != null) {
                    db.execSQL("UPDATE customer_debt_payments SET shiftId = ? WHERE id = ?", arrayOf<Any?>(shift, paymentId))
                    db.execSQL(
                        "UPDATE balance_movements SET shiftId = ? WHERE referenceType = 'customer_debt_payment' AND referenceId = ?",
                        arrayOf<Any?>(shift, paymentId),
                    )
                }
                if (first == 0L) first = paymentId
                left -= part
            }
            first
        }
    }

    /** [recordPayment] under the names the payment screen's debt part uses. */
    suspend fun submitPayment(
        customerId: Long,
        amount: Double,
        methodName: String,
        methodId: Long?,
        note: String?,
        shiftId: Long?,
        drawerTarget: DrawerTarget,
    ): Result<Long> = recordPayment(customerId, amount, methodName, methodId, note, shiftId, drawerTarget)
}

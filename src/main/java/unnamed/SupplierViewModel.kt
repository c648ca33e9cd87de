package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.data.entity.SupplierDebtPayment
import id.selberel.pos.data.model.PriceHistoryEntry
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager

/** Suppliers (suppliers, supplier_form, supplier_detail, supplier_debt_payment, supplier_payment_history): the form's and the payment's checks and saving. */
class SupplierViewModel(app: Application) : AndroidViewModel(app) {
    val repository = SupplierRepository(SelberelDatabase.getInstance(app))

    /** The form's check: the name is required; an email, when given, needs an @. */
    fun validate(supplier: Supplier): String? = when {
        supplier.name.isBlank() -> "Nama supplier wajib diisi"
        !supplier.email.isNullOrBlank() && '@' !in supplier.email -> "Format email tidak valid"
        else -> null
    }

    /** The payment's check: more than zero and not more than the debt's remaining amount. */
    fun validatePayment(debt: SupplierDebt, amount: Double): String? = when {
        amount <= 0.0 -> "Jumlah pembayaran harus lebih dari 0"
        amount > debt.remainingAmount -> "Jumlah melebihi sisa hutang"
        else -> null
    }

    /** Pays [amount] of the debt from the open shift's drawer; the money leaves the store balance, as a supplier return's refund comes into it. */
    suspend fun pay(debt: SupplierDebt, amount: Double, method: String, notes: String?): Long {
        val session = SessionManager(getApplication())
        val shiftId = ActiveShiftHelper.activeShiftId(getApplication(), DrawerTarget.Current)
        val db = SelberelDatabase.getInstance(getApplication())
        val id = repository.payDebt(debt, SupplierDebtPayment(debtId = debt.id, amount = amount, paymentMethod = method,
            paymentMethodId = db.paymentMethodDao().getByName(method)?.id, notes = notes,
            createdBy = session.getUserId().takeIf { it > 0 }, createdByName = session.getUserName(), shiftId = shiftId))
        BalanceMovementRecorder(db, db.balanceMovementDao()).record("PURCHASE", -amount, "Bayar Hutang Supplier", "supplier_debt_payment", id,
            paymentMethod = method, shiftId = shiftId, userId = session.getUserId().takeIf { it > 0 }, supplierName = repository.getSupplier(debt.supplierId)?.name)
        return id
    }

    /** price_notes: one SupplierPriceSummary per supplier of a product's entries (newest first): its latest price and date, the price before it, and how many purchases. */
    fun priceSummaries(entries: List<PriceHistoryEntry>): List<SupplierPriceSummary> =
        entries.groupBy { it.supplierName }.map { (supplier, list) ->
            SupplierPriceSummary(supplier, list[0].unitPrice, list[0].orderDate, list.getOrNull(1)?.unitPrice, list.size)
        }.sortedBy { it.latestPrice }
}

package unnamed

import androidx.room.withTransaction
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.data.entity.SupplierDebtPayment
import id.selberel.pos.data.model.PriceHistoryEntry

/** Suppliers and their debts: saving a supplier, its debts, paying a debt (payment row, debt and supplier total together). */
class SupplierRepository(private val db: SelberelDatabase) {
    suspend fun getSuppliers(): List<Supplier> = db.supplierDao().getAllActive()

    suspend fun getSupplier(id: Long): Supplier? = db.supplierDao().getById(id)

    suspend fun saveSupplier(supplier: Supplier): Long =
        if (supplier.id == 0L) db.supplierDao().insert(supplier)
        else { db.supplierDao().update(supplier.copy(updatedAt = System.currentTimeMillis())); supplier.id }

    suspend fun getDebts(supplierId: Long): List<SupplierDebt> = db.supplierDebtDao().getBySupplierId(supplierId)

    suspend fun getPriceHistory(): List<PriceHistoryEntry> = db.purchaseOrderItemDao().getPriceHistory()

    suspend fun getDebt(debtId: Long): SupplierDebt? = db.supplierDebtDao().getById(debtId)

    suspend fun getPayments(supplierId: Long): List<SupplierDebtPayment> = db.supplierDebtPaymentDao().getBySupplierId(supplierId)

    /** Records the payment, lowers the debt's remaining amount and sets the supplier's current debt to what stays unpaid. */
    suspend fun payDebt(debt: SupplierDebt, payment: SupplierDebtPayment): Long = db.withTransaction {
        val id = db.supplierDebtPaymentDao().insert(payment.copy(debtId = debt.id))
        db.supplierDebtDao().addPayment(debt.id, payment.amount)
        db.supplierDao().updateTotalDebt(debt.supplierId, db.supplierDebtDao().getTotalRemainingBySupplier(debt.supplierId))
        id
    }
}

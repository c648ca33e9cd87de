package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.dao.CustomerDebtDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.sync.MultiKasirManager

// The debt payment form's load (loadPriceForm in DebtPaymentLoader.kt): the debt, its customer
// and the payment methods, from the server on a client device, else from the local database.
suspend fun loadCustomPrices(
    debtId: Long,
    debtState: MutableState<CustomerDebt?>,
    customerState: MutableState<Customer?>,
    paymentMethodsState: MutableState<List<PaymentMethod>?>,
    context: Context,
    fetchFromMulti: Boolean
) {
    if (fetchFromMulti) {
        loadDebtDetails(true, MultiKasirManager.getInstance(context), debtId, debtState, customerState, paymentMethodsState)
        return
    }
    val db = SelberelDatabase.getInstance(context)
    val debtDao: CustomerDebtDao = db.customerDebtDao()
    val debt: CustomerDebt? = awaitDecompiled { c -> debtDao.getDebtById(debtId, c) }
    debtState.value = debt
    if (debt != null) customerState.value = db.customerDao().getCustomerById(debt.customerId)
    paymentMethodsState.value = db.paymentMethodDao().getAll()
}

/*
 * Fills Compose state holders with debt data from three sources. loadPriceForm only acts for the
 * custom-price type and wraps loadCustomPrices in a loading flag. loadDebtPayments reads payments
 * from the local database, applies a search filter and publishes both the list and its total.
 * loadDebtDetails reads the debt, its customer and the payment methods from the remote API client
 * held by MultiKasirManager.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.dao.DebtPaymentWithCustomer
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPriceForm(
    priceTypeState: MutableState<String>,
    context: Context,
    debtId: Long,
    debtState: MutableState<CustomerDebt?>,
    customerState: MutableState<Customer?>,
    paymentMethodsState: MutableState<List<PaymentMethod>?>,
    loadingState: MutableState<Boolean>,
    fetchFromMulti: Boolean
) {
    // Any other price type returns at once, so loadingState is only raised on the custom-price
    // path.
    if (priceTypeState.value != "CUSTOM_PRICE") return
    loadingState.value = true
    // The load runs on the IO dispatcher, and the flag is cleared only after it completes.
    withContext(Dispatchers.IO) {
        loadCustomPrices(debtId, debtState, customerState, paymentMethodsState, context, fetchFromMulti)
    }
    loadingState.value = false
}

suspend fun loadDebtPayments(
    context: Context,
    selectedMonthStart: MutableState<Long?>,
    selectedMonthEnd: MutableState<Long?>,
    searchQuery: MutableState<String>,
    paymentsState: MutableState<List<DebtPaymentWithCustomer>>,
    totalAmountState: MutableState<Double>,
    limitHistory: Boolean,
    earliestDate: Long
) {
    val dao = SelberelDatabase.getInstance(context).customerDebtPaymentDao()

    val startOfDay = selectedMonthStart.value
    val endOfDay = selectedMonthEnd.value

    // With limitHistory, the start is raised to at least earliestDate and a missing end becomes
    // the current time, so a start of 1000 with earliestDate 5000 queries from 5000. Otherwise a
    // range query needs both bounds, and if either bound is null every payment is loaded.
    val payments = if (limitHistory) {
        // Limited history never reaches back before earliestDate
        dao.getPaymentsInRange(
            maxOf(startOfDay ?: 0L, earliestDate),
            endOfDay ?: System.currentTimeMillis()
        )
    } else if (startOfDay != null && endOfDay != null) {
        dao.getPaymentsInRange(startOfDay, endOfDay)
    } else {
        dao.getAllPayments()
    }

    // The query matches name, phone or email, ignoring case; null fields become empty strings,
    // which never contain a non-blank query.
    val filteredPayments = if (searchQuery.value.isNotBlank()) {
        payments.filter { payment ->
            val customerName = payment.customerName ?: ""
            val customerPhone = payment.customerPhone ?: ""
            val notes = payment.customerEmail ?: ""
            customerName.contains(searchQuery.value, ignoreCase = true) ||
                customerPhone.contains(searchQuery.value, ignoreCase = true) ||
                notes.contains(searchQuery.value, ignoreCase = true)
        }
    } else {
        payments
    }

    paymentsState.value = filteredPayments

    // The total is summed over the filtered list, so matches of 50.0 and 25.5 give 75.5.
    val total = filteredPayments.fold(0.0) { acc, payment ->
        acc + payment.amount
    }
    totalAmountState.value = total
}

suspend fun loadDebtDetails(
    fetchFromMulti: Boolean,
    manager: MultiKasirManager,
    debtId: Long,
    debtState: MutableState<CustomerDebt?>,
    customerState: MutableState<Customer?>,
    paymentMethodsState: MutableState<List<PaymentMethod>?>
) {
    // For local data, or when there is no API client, nothing is fetched and the states keep their
    // values.
    if (!fetchFromMulti) return
    val apiClient = manager.getApiClient() ?: return
    apiClient.getDebt(debtId)
        .onSuccess { debt ->
            debtState.value = debt
            // The customer lookup needs the debt's customerId, so it runs only after the debt call
            // succeeds.
            apiClient.getCustomer(debt.customerId)
                .onSuccess { customerState.value = it }
                .onFailure { Log.e("DebtPaymentScreen", "Failed to fetch customer: ${it.message}") }
        }
        .onFailure { Log.e("DebtPaymentScreen", "Failed to fetch debt: ${it.message}") }
    // Payment methods are fetched whether or not the debt call succeeded; each failure is only
    // logged and leaves its state unchanged.
    apiClient.getPaymentMethods()
        .onSuccess { paymentMethodsState.value = it }
        .onFailure { Log.e("DebtPaymentScreen", "Failed to fetch payment methods: ${it.message}") }
}

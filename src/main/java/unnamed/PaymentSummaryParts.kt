package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.data.model.SplitPaymentEntry
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The payment summary's (PaymentSummaryContent) content, labels and actions that its lambda objects
// (CreditLimitNotice, PayButtonLabel, ConfirmDialogButton, ...) draw and run, and the rows of the payment
// details section (PaymentSummaryContent3, through TransactionFlow).

/** The credit notice (a sale on credit within the customer's limit): the customer's debt once this sale is saved. */
@Composable
fun CreditLimitNoticeText(total: Double, remainingDebt: Double) {
    Column(Modifier.padding(12.dp)) {
        Text("Piutang pelanggan setelah transaksi: " + CurrencyFormatter.format(remainingDebt), style = MaterialTheme.typography.bodyMedium)
        Text("Total belanja " + CurrencyFormatter.format(total), style = MaterialTheme.typography.bodySmall)
    }
}

/** The voucher notice: the voucher, its amount and the total after it. */
@Composable
fun VoucherNoticeText(name: String, amount: Double, totalAfter: Double) {
    Column(Modifier.padding(12.dp)) {
        Text("Voucher $name: -" + CurrencyFormatter.format(amount), style = MaterialTheme.typography.bodyMedium)
        Text("Total setelah voucher: " + CurrencyFormatter.format(totalAfter), style = MaterialTheme.typography.bodySmall)
    }
}

/** The save-items button's label. */
@Composable
fun SaveItemsLabel(hasCustomer: Boolean, showCreditHint: Boolean, saving: Boolean) {
    Text(
        when {
            saving -> "Menyimpan..."
            hasCustomer && showCreditHint -> "Simpan Pesanan Pelanggan"
            else -> "Simpan Pesanan"
        }
    )
}

/** The pay button's label, by mode as the button's gate orders them. */
@Composable
fun PayLabel(busy: Boolean, orderMode: Boolean, split: Boolean, customer: Customer?, mode: PaymentMode?, method: PaymentMethod?) {
    Text(
        when {
            busy -> "Memproses..."
            orderMode -> "Simpan Pesanan"
            split -> "Bayar Split"
            customer != null && mode == PaymentMode.FULL_CREDIT -> "Catat Hutang"
            method != null -> "Bayar (" + method.name + ")"
            else -> "Bayar"
        }
    )
}

/** The confirmation dialog's title. */
@Composable
fun ConfirmTitle(orderMode: Boolean) {
    Text(if (orderMode) "Konfirmasi Pesanan" else "Konfirmasi Pembayaran")
}

/** The confirmation dialog's figures. */
@Composable
fun ConfirmText(
    total: Double, confirmedPaid: Double, shippingFee: Double, paidCash: Double, remainingDebt: Double, methodLabel: String,
    orderMode: Boolean, status: String?, split: Boolean, customer: Customer?, customerNote: String?, creditLimit: Double,
    maximumPayment: Double,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val name = customer?.name ?: customerNote?.takeIf { it.isNotBlank() }
        if (name != null) Text("Pelanggan: $name")
        Text("Total: " + CurrencyFormatter.format(total))
        if (shippingFee > 0.0) Text("Ongkos kirim: " + CurrencyFormatter.format(shippingFee))
        Text("Metode: $methodLabel")
        if (orderMode) {
            if (status != null) Text("Status: $status")
            Text("Dibayar: " + CurrencyFormatter.format(confirmedPaid))
        } else if (!split) {
            Text("Dibayar: " + CurrencyFormatter.format(paidCash))
        }
        if (remainingDebt > 0.0) {
            Text("Piutang pelanggan: " + CurrencyFormatter.format(remainingDebt))
            if (creditLimit > 0.0 && creditLimit.isFinite()) Text("Limit kredit: " + CurrencyFormatter.format(creditLimit))
        }
    }
}

/** The confirmation dialog's confirm button. */
@Composable
fun ConfirmButton(onConfirm: () -> Unit) {
    TextButton(onConfirm) { Text("Proses") }
}

/** The split counter: how many payments the sale is split into; clicking it goes back to change them. */
@Composable
fun SplitCount(count: Int, onClick: () -> Any?, modifier: Modifier) {
    OutlinedButton({ onClick() }, modifier) { Text("Pembayaran terpisah: $count") }
}

/** A label and value row of the payment details section. */
@Composable
fun SummaryRow(label: String, value: String, bold: Boolean) {
    val weight = if (bold) FontWeight.Bold else null
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium, fontWeight = weight)
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = weight)
    }
}

/** The payment details' totals: what was paid, what was received and the change. */
@Composable
fun PaymentTotals(paid: Double, received: Double) {
    SummaryRow("Total Dibayar", CurrencyFormatter.format(paid), true)
    SummaryRow("Uang Diterima", CurrencyFormatter.format(received), false)
    if (received > paid) SummaryRow("Kembalian", CurrencyFormatter.format(received - paid), false)
}

/** The confirmation dialog's icon (mfa.W). */
object mfa {
    @JvmField val W: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }
}

/**
 * Pays the sale as the payment summary holds it. A plain payment (one method, or a customer paying in full) is saved
 * with [saveSale]; the money above the total, up to the customer's old debt, pays that debt (DebtPaymentHandler,
 * which opens payment_success). With a customer, what the sale leaves unpaid, in any mode, is saved as the customer's
 * debt, with the instalments (creditTerm) and due date chosen. A split payment saves each complete line (a deposit line is
 * taken from the customer's deposit); points redeemed (loyaltyPoints) come off the total. In order mode the cart is
 * saved as the customer's pre-order (saveCustomerOrder) with what is paid now as its down payment.
 */
@Suppress("UNCHECKED_CAST")
fun payFromSummary(
    scope: CoroutineScope, context: Context, navController: NavController, cart: List<*>, total: Double, paidCash: Double,
    remainingDebt: Double, orderMode: Boolean, split: Boolean, selectedCustomer: q16<*>, paymentType: q16<*>,
    creditTerm: q16<*>, dueDate: q16<*>, splitPayments: q16<*>, loyaltyPoints: q16<*>,
    selectedPaymentMethod: q16<*>, isProcessing: q16<*>, errors: ErrorDialogs, cartSummary: CartSummary?,
    paymentRepository: PaymentRepository, shift: Shift?, drawerTarget: DrawerTarget,
) {
    val customer = selectedCustomer.value as Customer?
    val mode = paymentType.value as PaymentMode?
    if (orderMode) {
        saveCustomerOrder(
            scope, context, navController, cart as List<CartItem>, total, paidCash, customer, dueDate.value as Long?,
            selectedPaymentMethod.value as PaymentMethod?, isProcessing as q16<Boolean>, errors, cartSummary,
        )
        return
    }
    // a split payment: its complete lines, the first one's method on the transaction
    val entries = if (split) (splitPayments.value as List<SplitPaymentEntry>).filter { it.g() } else emptyList()
    val method = entries.firstOrNull()?.paymentMethod ?: selectedPaymentMethod.value as PaymentMethod? ?: run {
        errors.showError("Pilih metode pembayaran")
        return
    }
    // a customer's partial payment or full credit pays at most the total
    val credit = customer != null && (mode == PaymentMode.PARTIAL_PAYMENT || mode == PaymentMode.FULL_CREDIT)
    val processing = isProcessing as q16<Boolean>
    processing.value = true
    scope.launch(Dispatchers.Main) {
        val debtPart = if (!credit && customer != null && remainingDebt > 0.0) (paidCash - total).coerceIn(0.0, remainingDebt) else 0.0
        val salePaid = if (entries.isNotEmpty()) entries.sumOf { it.b() }
            else if (mode == PaymentMode.FULL_CREDIT && credit) 0.0 else if (credit) paidCash.coerceIn(0.0, total) else paidCash - debtPart
        // with a customer, what is left unpaid becomes their debt
        val newDebt = if (customer != null) maxOf(0.0, total - salePaid) else 0.0
        val installments = (creditTerm.value as String?)?.toIntOrNull()?.takeIf { it > 0 }
        // the held order, the deposit and the points may have been used on another device (CustomerBalanceValidator);
        // on a client the server holds them and books the sale
        val fromDeposit = if (entries.isEmpty()) salePaid.takeIf { method.name == DEPOSIT_METHOD } ?: 0.0
            else entries.filter { it.paymentMethod.name == DEPOSIT_METHOD }.sumOf { it.b() }
        if (!MultiKasirManager.getInstance(context).isClientMode()) CustomerBalanceValidator((cartSummary as? CartViewModel)?.openOrderId, SelberelDatabase.getInstance(context), fromDeposit,
            loyaltyPoints.value as Long? ?: 0L, selectedCustomer as q16<Customer?>).syncAndRevalidate(context)
            ?.let { processing.value = false; return@launch errors.showError(it) }
        val result = runCatching {
            withContext(Dispatchers.IO) {
                saveSale(
                    context, cart as List<CartItem>, method, salePaid, customer?.id, null, (cartSummary as? CartViewModel)?.exchangeRefundId, newDebt, dueDate.value as Long?, installments,
                    entries, loyaltyPoints.value as Long? ?: 0L, (cartSummary as? CartViewModel)?.openOrderId,
                )
            }
        }
        processing.value = false
        result.onSuccess { id ->
            (cartSummary as? CartViewModel)?.clearSavedCart()
            withContext(Dispatchers.IO) { (cartSummary as? CartViewModel)?.closeOpenOrder() }
            DebtPaymentHandler(
                debtPart, navController, id, total, salePaid, maxOf(0.0, salePaid + newDebt - total),
                selectedCustomer as CategoriesState<Customer?>, selectedPaymentMethod as CategoriesState<PaymentMethod?>,
                paymentRepository, null, shift != null, shift, drawerTarget, context,
            ).invoke(this)
        }.onFailure { errors.showError("Gagal menyimpan transaksi: ${it.message}") }
    }
}

/**
 * Saves the cart as an open order (open_orders and its items) for the customer or note given, clears the cashier's
 * saved cart and opens save_order_success.
 */
@Suppress("UNCHECKED_CAST")
fun saveItemsAsOrder(
    navController: NavController, cart: List<*>, customerId: Long?, total: Double, selectedCustomer: q16<*>,
    customerNote: q16<*>, isSaving: q16<*>, cartSummary: CartSummary?,
) {
    val context = navController.context
    val items = cart as List<CartItem>
    val customer = selectedCustomer.value as Customer?
    val note = (customerNote.value as String?)?.takeIf { it.isNotBlank() }
    val saving = isSaving as q16<Boolean>
    saving.value = true
    MainScope().launch {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                val dao = SelberelDatabase.getInstance(context).openOrderDao()
                val name = customer?.name ?: note ?: "Pesanan"
                val order = OpenOrder(
                    name = name, customerId = customer?.id ?: customerId, customerName = customer?.name ?: note,
                    totalAmount = total, userId = SessionManager(context).getUserId().takeIf { it > 0L },
                )
                val lines = items.map {
                    OpenOrderItem(
                        productId = it.product.id, productName = it.displayName,
                        productPrice = it.effectivePrice, quantity = it.quantity, subtotal = it.netTotal,
                        variantId = it.selectedVariant?.id, variantName = it.selectedVariant?.name,
                        unitId = it.selectedUnit?.id, unitName = it.selectedUnit?.name, notes = it.itemNotes,
                        itemDiscountType = it.itemDiscountType, itemDiscountValue = it.itemDiscountValue,
                        itemDiscountAmount = it.calculateDiscount(),
                    )
                }
                // a client device holds it on the server
                MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()
                    ?.let { return@withContext it.createOpenOrder(order, ArrayList(lines)).getOrThrow() }
                val orderId = dao.insert(order)
                dao.insertItems(lines.map { it.copyWithOrderId(orderId) })
                orderId
            }
        }
        saving.value = false
        result.onSuccess { orderId ->
            (cartSummary as? CartViewModel)?.clearSavedCart()
            val cartJson = android.net.Uri.encode(Gson().toJson(items))
            navController.navigate("save_order_success/$orderId/$total/${items.size}/$cartJson")
        }.onFailure {
            android.widget.Toast.makeText(context, "Gagal menyimpan pesanan: ${it.message}", android.widget.Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Saves the cart as the customer's pre-order (customer_orders with its items, CustomerOrderViewModel.createOrder) to be
 * picked up on [pickupDate]; what is paid now ([paid], on [method]) is its down payment. Opens the order's detail over home,
 * as the sale opens payment_success.
 */
fun saveCustomerOrder(
    scope: CoroutineScope, context: Context, navController: NavController, cart: List<CartItem>, total: Double, paid: Double,
    customer: Customer?, pickupDate: Long?, method: PaymentMethod?, isProcessing: q16<Boolean>, errors: ErrorDialogs,
    cartSummary: CartSummary?,
) {
    if (customer == null) return errors.showError("Pilih pelanggan untuk pesanan")
    if (pickupDate == null) return errors.showError("Isi tanggal ambil pesanan")
    isProcessing.value = true
    scope.launch(Dispatchers.Main) {
        val viewModel = CustomerOrderViewModel(context.applicationContext as android.app.Application)
        val result = runCatching {
            val client = viewModel.multiKasirManager.takeIf { it.isClientMode() }?.getApiClient()
            val number = client?.getNextPreOrderNumber()?.getOrNull()?.takeIf { it.isNotBlank() }
                ?: DocumentNumberGenerator(context).generate(DocumentNumberGenerator.DocumentType.PRE_ORDER, null)
            val order = CustomerOrder(
                orderNumber = number, customerId = customer.id, customerName = customer.name, customerPhone = customer.phone,
                pickupDate = pickupDate, totalAmount = total, remainingAmount = total,
                subtotalAmount = cart.sumOf { it.netTotal + it.calculateDiscount() }, discountAmount = cart.sumOf { it.calculateDiscount() },
                paymentMethodId = method?.id, paymentMethodName = method?.name,
            )
            val items = customerOrderItems(cart)
            val downPayment = if (paid > 0.0) PaymentEntry(paid, method?.id, method?.name) else null
            if (client != null) {
                val id = client.createCustomerOrder(order, ArrayList(items)).getOrThrow()
                if (downPayment != null) viewModel.pay(id, downPayment)
                id
            } else {
                withContext(Dispatchers.IO) { viewModel.createOrder(order, items, downPayment) }
            }
        }
        isProcessing.value = false
        result.onSuccess { id ->
            (cartSummary as? CartViewModel)?.clearSavedCart()
            navController.navigate("customer_order_detail/$id", NavOptionsPreset(15))
        }.onFailure { errors.showError("Gagal menyimpan pesanan: ${it.message}") }
    }
}

/** The cart's lines as a pre-order's items (their prices, variants, units and discounts). */
fun customerOrderItems(cart: List<CartItem>): List<CustomerOrderItem> = cart.map {
    CustomerOrderItem(
        productId = it.product.id, productName = it.displayName, productPrice = it.effectivePrice,
        productPurchasePrice = it.product.purchasePrice, variantId = it.selectedVariant?.id,
        variantName = it.selectedVariant?.name, quantity = it.quantity, subtotal = it.netTotal, notes = it.itemNotes,
        unitId = it.selectedUnit?.id, unitName = it.selectedUnit?.name, baseQuantity = it.baseQuantity,
        itemDiscountType = it.itemDiscountType, itemDiscountValue = it.itemDiscountValue,
        itemDiscountAmount = it.calculateDiscount(),
    )
}

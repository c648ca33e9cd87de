package unnamed

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DrawerTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Setelah transaksi jual tercatat: kalau ada nominal piutang dan pelanggan terpilih, piutangnya
 * dibayar di [Dispatchers.IO]. Hasilnya hanya diberitahukan lewat toast; gagal bayar tidak
 * menghentikan alur, layar `payment_success` tetap dibuka dengan nominal yang benar-benar terbayar.
 */
class DebtPaymentHandler(
	private val debtAmount: Double,
	private val router: NavController,
	private val transactionId: Long,
	private val total: Double,
	private val tax: Double,
	private val change: Double,
	private val selectedCustomer: CategoriesState<Customer?>,
	private val paymentMethodState: CategoriesState<PaymentMethod?>,
	private val paymentRepository: PaymentRepository,
	private val discount: String?,
	private val affectsDrawer: Boolean,
	private val shift: Shift?,
	private val drawerTarget: DrawerTarget,
	private val context: Context
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(
		scope: CoroutineScope
	) {
		var debtPaid = 0.0
		// Without a debt amount or a selected customer, nothing is paid and `debtPaid` stays 0.
		if (debtAmount > 0.0 && selectedCustomer.value != null) {
			// Metode "Saldo Deposit" dan "Piutang" tidak dipakai untuk membayar piutang
			val method = paymentMethodState.value
				?.takeIf { it.name != "Saldo Deposit" && it.name != "Piutang" }
			// An excluded method is passed as null; the payment runs on IO.
			val result = withContext(
				Dispatchers.IO) {
				PaymentSubmitCoroutine(
					paymentRepository, debtAmount, method,
					discount, affectsDrawer, shift, drawerTarget, selectedCustomer
				)
			}
			val failure = result.exceptionOrNull()
			if (failure == null) {
				// `debtPaid` is set only on success, so a failed payment shows 0 on the success
				// screen.
				debtPaid = debtAmount
				Toast.makeText(context, "Piutang terbayar ${CurrencyFormatter.format(debtAmount)}", Toast.LENGTH_LONG).show()
			} else {
				Toast.makeText(context, "Transaksi tercatat, tapi bayar piutang GAGAL: ${failure.message}" +
					". Bayar lewat menu Pelanggan.", Toast.LENGTH_LONG).show()
			}
		}
		// Navigation always happens, whether the debt payment succeeded, failed or was skipped.
		router.navigate(
			"payment_success/$transactionId/$total/$tax/$change?debtPaid=$debtPaid",
			NavOptionsPreset(15)
		)
	}
}

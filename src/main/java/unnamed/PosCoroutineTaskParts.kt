package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.BackupHelper
import id.selberel.pos.util.ExcelExporter
import id.selberel.pos.util.ImageBackupMetadata
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The blocks PosCoroutineTask's kinds run on another dispatcher or hand a flow. */

/** Kind 0's main-thread part: the shifts with their users' names onto the list, loading off, no error. */
@Suppress("UNCHECKED_CAST")
class ShiftListUpdateTask(
    private val shiftsWithUsers: List<*>,
    private val list: MutableState<*>,
    private val loading: MutableState<*>,
    private val error: MutableState<*>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (list as MutableState<Any?>).value = shiftsWithUsers
        (loading as MutableState<Any?>).value = false
        (error as MutableState<Any?>).value = null
        return Unit
    }
}

/** Kind 2's unit lookup for a product with variants: all its units. */
class ProductUnitQueryTask(
    private val repository: ProductUnitRepository,
    private val productId: Long,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.getUnits(productId)
}

/** Kind 6's load of a held order. */
class OpenOrderLoadTask(
    private val repository: OpenOrderRepository,
    private val orderId: Long,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): OpenOrder? = repository.getOrder(orderId)
}

/** Kind 7's QRIS payload read from the method's QR image; no QR decoder is served, so none is read. */
class QrisPayloadTask(
    private val method: PaymentMethod,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): String? = null
}

/**
 * Kind 8's product report export: the product's stock history from the start label's day to the end label's day
 * ("Semua": open), the filter's type "IN" / "OUT" taking only increases / decreases, one row a movement (oldest first),
 * saved as the other Excel exports are (ExcelExporter, the app's exports folder); [progress] follows the rows (0 to 1).
 */
class ReportExportTask(
    private val context: Context,
    private val product: Product,
    private val filter: ReportFilter,
    private val startLabel: String,
    private val endLabel: String,
    private val progress: MutableState<*>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): File? {
        val format = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
        val from = if (startLabel == "Semua") null else format.parse(startLabel)?.time
        val to = if (endLabel == "Semua") null else format.parse(endLabel)?.time?.plus(24 * 60 * 60 * 1000L - 1)
        val moves = SelberelDatabase.getInstance(context).productDao().getStockHistory(product.id).filter {
            (from == null || it.createdAt >= from) && (to == null || it.createdAt <= to) && when (filter.type) {
                "IN" -> it.quantityAdded > 0
                "OUT" -> it.quantityAdded < 0
                else -> true
            }
        }.sortedBy { it.createdAt }
        val time = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag("id-ID"))
        val rows = moves.mapIndexed { i, h ->
            (progress as MutableState<Any?>).value = (i + 1f) / moves.size
            listOf(time.format(Date(h.createdAt)), h.variantName ?: "", h.notes, h.quantityAdded, h.previousStock, h.newStock)
        }
        val columns = listOf("Tanggal", "Varian", "Keterangan", "Perubahan", "Stok Awal", "Stok Akhir")
        val name = "Riwayat_Stok_${product.name}_${startLabel}_$endLabel".replace(Regex("[^A-Za-z0-9_]+"), "_")
        return ExcelExporter.exportToExcel(context, rows, columns, name)
    }
}

/** Kind 4's scanner collector: a scanned barcode's product becomes the selected product, else the code is kept as not found. */
@Suppress("UNCHECKED_CAST")
class ScanResultCollector(
    private val viewModel: ProductViewModel,
    private val productIds: Set<*>,
    private val unitRepository: ProductUnitRepository,
    private val unitIds: Set<*>,
    private val selected: MutableState<*>,
    private val enabled: State<*>,
    private val notFound: MutableState<*>,
    private val lastCode: MutableState<*>,
    private val units: MutableState<*>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (enabled.value == false) return
        (lastCode as MutableState<Any?>).value = value
        val product = viewModel.repository.getProductByBarcode(value)
        if (product == null) {
            (notFound as MutableState<Any?>).value = value
            return
        }
        (units as MutableState<Any?>).value = unitRepository.getUnits(product.id)
        (selected as MutableState<Any?>).value = product
    }
}

/** Kind 2's add of a product with no variant or unit to choose: the cart takes one, or the host says the stock is short. */
@Suppress("UNCHECKED_CAST")
fun addToCart(
    messageHost: MessageHost, cart: MutableState<*>, selected: MutableState<*>, product: Product,
    variant: ProductVariant?, unit: ProductUnit?,
) {
    val lines = cart as MutableState<List<CartItem>>
    if (!addToCart(product, lines.value) { lines.value = it }) messageHost.showError("Stok tidak cukup")
    (selected as MutableState<Any?>).value = null
}

/** Kind 1's reload after a restore: the image backups on the device, none selected, loading off. */
@Suppress("UNCHECKED_CAST")
fun reloadImageBackupInfo(
    scope: CoroutineScope, helper: BackupHelper, backups: MutableState<*>, selected: MutableState<*>, loading: MutableState<*>,
) {
    (loading as MutableState<Any?>).value = true
    scope.launch {
        val list = withContext(Dispatchers.IO) { ImageBackupMetadata.list(helper.context) }
        (backups as MutableState<Any?>).value = list
        (selected as MutableState<Any?>).value = null
        (loading as MutableState<Any?>).value = false
    }
}

/** A date in the report's format. */
fun formatDate(timestamp: Long, format: SimpleDateFormat): String = format.format(Date(timestamp))

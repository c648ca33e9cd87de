package id.selberel.pos.ui.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.PaymentMethodExtra
import id.selberel.pos.util.PaymentMethodExtras
import id.selberel.pos.util.QRISHelper
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printQrisSlip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PosCoroutineTask
import unnamed.b46

private val TYPES = listOf(
    PaymentMethodExtra.CASH to "Tunai", PaymentMethodExtra.TRANSFER to "Transfer",
    PaymentMethodExtra.QRIS to "QRIS", PaymentMethodExtra.OTHER to "Lainnya",
)

/** A method's type: its saved one, else (the seeded rows) from its name. */
private fun typeOf(method: PaymentMethod): String = method.extra?.type ?: when {
    method.name.equals("Cash", true) || method.name.equals("Tunai", true) -> PaymentMethodExtra.CASH
    method.name.contains("Transfer", true) -> PaymentMethodExtra.TRANSFER
    method.isQris -> PaymentMethodExtra.QRIS
    else -> PaymentMethodExtra.OTHER
}

/** The merchant name a QRIS payload carries (tag 59). */
private fun merchantOf(payload: String?): String? =
    payload?.takeIf { QRISHelper.isValid(it) }?.let { QRISHelper.parse(it)?.firstOrNull { tag -> tag.first == "59" }?.second }

/**
 * payment_methods: every payment method (the seeded Cash, Transfer Bank and Saldo Deposit and the ones added) with its
 * type and account; the switch turns one on or off (the payment screen offers only the active ones); a tap edits it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodListScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var methods by remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    var reload by remember { mutableIntStateOf(0) }
    LaunchedEffect(reload) {
        methods = SelberelDatabase.getInstance(context).paymentMethodDao().getAll().map { PaymentMethodExtras.of(context, it) }
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Metode Pembayaran") }) }, bottomBar = {
        Button({ navController.navigate("add_payment_method") }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Tambah Metode") }
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Text("${methods.count { it.isActive }} dari ${methods.size} metode aktif", style = MaterialTheme.typography.bodySmall) }
            items(methods, key = { it.id }) { m ->
                Card(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f).clickable { navController.navigate("edit_payment_method/${m.id}") }) {
                            Text(m.name, fontWeight = FontWeight.Bold)
                            val type = TYPES.first { it.first == typeOf(m) }.second
                            Text(listOfNotNull(type, m.accountNumber, merchantOf(m.qrisString)).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                            if (!m.isActive) Text("Nonaktif", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                        }
                        Switch(m.isActive, { on ->
                            scope.launch {
                                SelberelDatabase.getInstance(context).paymentMethodDao().setActive(m.id, on)
                                reload++
                            }
                        })
                    }
                }
            }
        }
    }
}

/**
 * add_payment_method, edit_payment_method/{methodId}: name, type, the account (transfer) or the merchant's QRIS (its
 * NMID and payload, checked by QRISHelper), active. Editing loads the method through the first commit's
 * PosCoroutineTask case 7 (name, QRIS flag, account, QRIS image and payload with its status). "Simpan" refuses a blank
 * name, a name already used and a QRIS payload whose CRC doesn't match.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodFormScreen(navController: b46, methodId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val method = remember { mutableStateOf<PaymentMethod?>(null) }
    val name = remember { mutableStateOf("") }
    val isQris = remember { mutableStateOf(false) }
    val accountNumber = remember { mutableStateOf<String?>(null) }
    val qrisImagePath = remember { mutableStateOf<String?>(null) }
    val qrisString = remember { mutableStateOf<String?>(null) }
    val qrisStatus = remember { mutableStateOf("") }
    var type by remember { mutableStateOf(PaymentMethodExtra.TRANSFER) }
    var active by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(methodId) {
        if (methodId > 0) {
            val loaded = SelberelDatabase.getInstance(context).paymentMethodDao().getById(methodId) ?: return@LaunchedEffect
            method.value = PaymentMethodExtras.of(context, loaded)
            type = typeOf(method.value!!)
            active = loaded.isActive
            PosCoroutineTask(method, name, isQris, accountNumber, qrisImagePath, qrisString, qrisStatus).invoke(this)
        }
    }
    Scaffold(topBar = { TopAppBar(title = { Text(if (methodId > 0) "Edit Metode Pembayaran" else "Tambah Metode Pembayaran") }) }, bottomBar = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                val trimmed = name.value.trim()
                val payload = qrisString.value?.trim()?.ifBlank { null }
                error = when {
                    trimmed.isEmpty() -> "Nama metode wajib diisi"
                    type == PaymentMethodExtra.QRIS && payload != null && !QRISHelper.isValid(payload) -> "Kode QRIS tidak valid"
                    else -> null
                }
                if (error == null) scope.launch {
                    val dao = SelberelDatabase.getInstance(context).paymentMethodDao()
                    val same = dao.getByName(trimmed)
                    if (same != null && same.id != methodId) {
                        error = "Metode \"$trimmed\" sudah ada"
                        return@launch
                    }
                    val row = (method.value ?: PaymentMethod()).copy(name = trimmed, isActive = active, extra = null)
                    val id = if (methodId > 0) row.id.also { dao.update(row) } else dao.insert(row)
                    PaymentMethodExtras.save(context, id, PaymentMethodExtra(
                        type, accountNumber.value?.trim()?.ifBlank { null },
                        qrisImagePath.value.takeIf { type == PaymentMethodExtra.QRIS },
                        payload.takeIf { type == PaymentMethodExtra.QRIS },
                    ))
                    withContext(Dispatchers.Main) { navController.popBackStack() }
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Metode") }, singleLine = true)
            Text("Tipe", fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((key, label) in TYPES) FilterChip(type == key, { type = key; isQris.value = key == PaymentMethodExtra.QRIS }, label = { Text(label) })
            }
            if (type == PaymentMethodExtra.TRANSFER) {
                OutlinedTextField(accountNumber.value.orEmpty(), { accountNumber.value = it }, Modifier.fillMaxWidth(), label = { Text("Nomor Rekening") }, singleLine = true)
            }
            if (type == PaymentMethodExtra.QRIS) {
                OutlinedTextField(accountNumber.value.orEmpty(), { accountNumber.value = it }, Modifier.fillMaxWidth(), label = { Text("NMID") }, singleLine = true)
                OutlinedTextField(qrisString.value.orEmpty(), { qrisString.value = it; qrisStatus.value = "" }, Modifier.fillMaxWidth(), label = { Text("Kode QRIS") })
                val payload = qrisString.value?.trim().orEmpty()
                if (payload.isNotEmpty()) {
                    if (qrisStatus.value == "success" || QRISHelper.isValid(payload)) Text("QRIS valid" + (merchantOf(payload)?.let { ": $it" } ?: ""))
                    else Text("Kode QRIS tidak valid", color = MaterialTheme.colorScheme.error)
                } else {
                    Text("Isi kode QRIS statis dari bank/penyedia QRIS Anda; tanpa kode, slip QRIS tidak dapat dicetak", style = MaterialTheme.typography.bodySmall)
                }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Aktif", Modifier.weight(1f))
                Switch(active, { active = it })
            }
        }
    }
}

/**
 * The payment screen's QRIS slip: for a QRIS method, "Cetak QRIS" prints the first commit's QRIS slip (ReceiptPrinterQrisSlip)
 * with the total, its payload made dynamic for the amount where the method has one.
 */
@Composable
fun QrisSlipAction(method: PaymentMethod?, amount: Double) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val withExtra = remember(method?.id) { method?.let { PaymentMethodExtras.of(context, it) } }
    var message by remember(method?.id) { mutableStateOf<String?>(null) }
    if (withExtra == null || !withExtra.isQris) return
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(merchantOf(withExtra.qrisString)?.let { "QRIS: $it" } ?: "QRIS", Modifier.weight(1f))
        OutlinedButton({
            scope.launch {
                val dynamic = withExtra.qrisString?.let { QRISHelper.toDynamic(it, amount) }
                val result = withContext(Dispatchers.IO) {
                    ReceiptPrinter(context).printQrisSlip(null, dynamic ?: withExtra.qrisString, withExtra.qrisImagePath, null, withExtra.name, amount, dynamic != null)
                }
                message = result.getOrNull() ?: ("Gagal cetak QRIS: " + result.exceptionOrNull()?.message)
            }
        }) { Text("Cetak QRIS") }
    }
    message?.let { Text(it) }
}

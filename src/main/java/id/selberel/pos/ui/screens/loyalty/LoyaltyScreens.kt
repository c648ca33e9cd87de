/*
 * Four Compose screens for the loyalty points program. Each reads from SelberelDatabase DAOs in a
 * LaunchedEffect and writes back from a coroutine that a button launches. The settings screen
 * keeps the form as text holders, builds a LoyaltySettings from them on demand, validates it, and
 * saves it while keeping the stored filteredProductIds. The product selection screen that it
 * navigates to is the only screen here that writes that id list, along with the mode. The points
 * list filters what loadPoints returns by a search query, and the history screen reads from the
 * API client when one is returned, otherwise from the local database.
 */
package id.selberel.pos.ui.screens.loyalty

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
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.LoyaltyPointsHistory
import id.selberel.pos.data.entity.LoyaltySettings
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComposableLambdaFactory
import unnamed.ContentPadding
import unnamed.CustomerPointsContent
import unnamed.ExpiringPoints
import unnamed.PromoFormScreen
import unnamed.RouteNavigator
import unnamed.StateHolder
import unnamed.TabValue
import unnamed.b46
import unnamed.toa
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Milliseconds in one day; loadPoints multiplies it by the validity days and by 30 to turn day
 * counts into time spans.
 */
private const val DAY_MILLIS = 86_400_000L

/** The product filter modes of loyalty_settings.productFilterMode and their labels. */
private val FILTER_MODES = listOf("ALL" to "Semua Produk", "INCLUDE" to "Produk Tertentu", "EXCLUDE" to "Kecuali Produk")

/**
 * loyalty_settings: the points configuration, drawn by the first commit's PromoFormScreen points card (case 5): the
 * earn ratio ("Belanja berapa Rupiah = dapat berapa poin"), the redeem value, the validity days, which products earn (all, only the chosen, all but the chosen; "Pilih Produk" opens
 * loyalty_product_selection/<mode>); "Simpan" refuses what LoyaltySettings.validationError names.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltySettingsScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stored settings as last read; current() copies it, so fields the form does not edit keep
    // their stored values. While it is null, current() starts from a default LoyaltySettings and
    // the product count shows 0.
    var loaded by remember { mutableStateOf<LoyaltySettings?>(null) }
    // The holders are remembered apart from the delegated vars below so that the same objects can
    // be handed to PromoFormScreen.
    val enabledBox = remember { toa.d(false) }
    val earnAmountBox = remember { toa.d("") }
    val earnPointsBox = remember { toa.d("") }
    val redeemPointsBox = remember { toa.d("") }
    val redeemAmountBox = remember { toa.d("") }
    // Unlike the other fields, validity starts as "0" rather than empty.
    val validityDaysBox = remember { toa.d("0") }
    // The delegates are typed Any, so every read below casts back to Boolean or String, and a
    // holder carrying another type fails at that cast.
    var enabled: Any by enabledBox
    var earnAmount: Any by earnAmountBox
    var earnPoints: Any by earnPointsBox
    var redeemPoints: Any by redeemPointsBox
    var redeemAmount: Any by redeemAmountBox
    var validityDays: Any by validityDaysBox
    var mode by remember { mutableStateOf("ALL") }
    var message by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so it runs once when the screen enters composition; a missing settings row
    // falls back to defaults.
    LaunchedEffect(Unit) {
        val s = SelberelDatabase.getInstance(context).loyaltySettingsDao().getSettings() ?: LoyaltySettings()
        loaded = s
        enabled = s.isEnabled
        // Zero or negative stored values appear as empty fields rather than "0".
        earnAmount = if (s.pointsPerRupiah > 0) s.pointsPerRupiah.toString() else ""
        earnPoints = if (s.pointsEarned > 0) s.pointsEarned.toString() else ""
        redeemPoints = if (s.pointsToRedeem > 0) s.pointsToRedeem.toString() else ""
        // The Double is shown truncated to whole rupiah, e.g. 150.75 shows as "150".
        redeemAmount = if (s.redeemValuePerPoint > 0) s.redeemValuePerPoint.toLong().toString() else ""
        validityDays = s.expiryDays.toString()
        mode = s.productFilterMode
    }
    // Builds settings from the form text. Rupiah fields drop non-digits first, so "10.000" becomes
    // 10000. Point fields that are not plain digits become 0. A validity field that is emptied or
    // unparsable gives -1, not 0. updatedAt is stamped on each call.
    fun current(): LoyaltySettings = (loaded ?: LoyaltySettings()).copy(
        isEnabled = enabled as Boolean,
        pointsPerRupiah = (earnAmount as String).filter { it.isDigit() }.toLongOrNull() ?: 0L,
        pointsEarned = (earnPoints as String).toLongOrNull() ?: 0L,
        pointsToRedeem = (redeemPoints as String).toLongOrNull() ?: 0L,
        redeemValuePerPoint = (redeemAmount as String).filter { it.isDigit() }.toDoubleOrNull() ?: 0.0,
        expiryDays = (validityDays as String).toIntOrNull() ?: -1,
        productFilterMode = mode,
        updatedAt = System.currentTimeMillis(),
    )
    // The bottom bar holds the error and the save button, so both stay visible while the content
    // scrolls.
    Scaffold(topBar = { TopAppBar(title = { Text("Pengaturan Poin") }) }, bottomBar = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Validation comes first; on an error only the message is set and nothing is written.
            Button(onClick = {
                val settings = current()
                val error = settings.validationError()
                if (error != null) {
                    message = error
                } else scope.launch {
                    val dao = SelberelDatabase.getInstance(context).loyaltySettingsDao()
                    // The form never edits the product id list, so the list stored at save time is
                    // reread and kept rather than the one copied into loaded.
                    dao.save(settings.copy(filteredProductIds = dao.getSettings()?.filteredProductIds ?: ""))
                    message = null
                    // Leaves the screen only after the save has finished.
                    withContext(Dispatchers.Main) { navController.popBackStack() }
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The whole row toggles; the Switch gets a null onCheckedChange, so it only shows the
            // state and clicks reach the row.
            Row(Modifier.fillMaxWidth().toggleable(enabled as Boolean, onValueChange = { enabled = it }), verticalAlignment = Alignment.CenterVertically) {
                Text("Aktifkan Program Poin", Modifier.weight(1f))
                Switch(enabled as Boolean, null)
            }
            // Built once over the same holders that current() reads, so edits made in this card
            // reach the save.
            val pointsCard = remember { PromoFormScreen(earnAmountBox, earnPointsBox, enabledBox, redeemPointsBox, redeemAmountBox, validityDaysBox, 5) }
            ComposableLambdaFactory.composableLambda(-1571, pointsCard, currentComposer).invoke(this, currentComposer, 0)
            Text("Produk yang Mendapat Poin", fontWeight = FontWeight.SemiBold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip only changes mode in memory; the mode is stored on save or when product
                // selection opens.
                for ((key, label) in FILTER_MODES) FilterChip(mode == key, { mode = key }, { Text(label) })
            }
            // With ALL no product list applies, so the button is hidden and any stored ids are
            // left untouched.
            if (mode != "ALL") {
                // Counts the ids in the settings read on entry, not any unsaved choice.
                val count = loaded?.productIds?.size ?: 0
                // Validates and saves the whole form before leaving, so edits survive the trip;
                // the selection screen reads the settings back from the database.
                Button(onClick = {
                    val error = current().validationError()
                    if (error != null) message = error else scope.launch {
                        val dao = SelberelDatabase.getInstance(context).loyaltySettingsDao()
                        dao.save(current().copy(filteredProductIds = dao.getSettings()?.filteredProductIds ?: ""))
                        message = null
                        // The route carries the mode, and the selection screen stores that mode
                        // together with the chosen ids.
                        withContext(Dispatchers.Main) { navController.navigate("loyalty_product_selection/$mode") }
                    }
                }, Modifier.fillMaxWidth()) { Text("Pilih Produk ($count)") }
            }
        }
    }
}

/**
 * loyalty_product_selection/{filterMode}: the active products with a checkbox; "Simpan" writes the chosen ones and the
 * mode (INCLUDE: only they earn points; EXCLUDE: they don't) to the loyalty settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyProductSelectionScreen(navController: b46, filterMode: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var chosen by remember { mutableStateOf<Set<Long>>(emptySet()) }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.getInstance(context)
        // Only active products are listed; a stored id of an inactive product stays in chosen, is
        // counted on the button and is saved again.
        products = db.productDao().getAllActive()
        // Starts from the stored ids whatever mode was stored, so switching from INCLUDE to
        // EXCLUDE starts with the same products ticked.
        chosen = db.loyaltySettingsDao().getSettings()?.productIds ?: emptySet()
    }
    Scaffold(topBar = { TopAppBar(title = { Text(if (filterMode == "EXCLUDE") "Produk Tanpa Poin" else "Produk Dapat Poin") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(products, key = { it.id }) { product ->
                    val toggle = { chosen = if (product.id in chosen) chosen - product.id else chosen + product.id }
                    Row(Modifier.fillMaxWidth().clickable { toggle() }.padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(product.id in chosen, { toggle() })
                        Column(Modifier.weight(1f)) {
                            Text(product.name)
                            Text(CurrencyFormatter.format(product.price), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            Button(onClick = {
                scope.launch {
                    val dao = SelberelDatabase.getInstance(context).loyaltySettingsDao()
                    // Rereads the settings at save time and changes only the mode, the ids and
                    // updatedAt.
                    val settings = dao.getSettings() ?: LoyaltySettings()
                    // Ids are sorted and comma-joined, e.g. {12, 3, 7} becomes "3,7,12"; an empty
                    // set stores "".
                    dao.save(settings.copy(productFilterMode = filterMode, filteredProductIds = chosen.sorted().joinToString(","),
                        updatedAt = System.currentTimeMillis()))
                    withContext(Dispatchers.Main) { navController.popBackStack() }
                }
            }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan (${chosen.size} produk)") }
        }
    }
}

/** Customers holding points (name or phone matching the query) and, with a validity set, the points that expire within 30 days. */
private suspend fun loadPoints(db: SelberelDatabase): Pair<List<Customer>, List<ExpiringPoints>> {
    // Keeps only customers with a positive balance, highest first.
    val customers = db.customerDao().getAll().filter { it.loyaltyPoints > 0 }.sortedByDescending { it.loyaltyPoints }
    val expiryDays = db.loyaltySettingsDao().getSettings()?.expiryDays ?: 0
    // A missing row or a validity of zero or less means points never expire, so the expiring list
    // is empty.
    if (expiryDays <= 0) return customers to emptyList()
    val now = System.currentTimeMillis()
    val expiring = customers.mapNotNull { customer ->
        val oldest = db.loyaltyPointsHistoryDao().getByCustomerId(customer.id).filter { it.type == "EARNED" }.minByOrNull { it.createdAt }
            ?: return@mapNotNull null
        // An Int times a Long is Long, so the product does not overflow Int: 365 days adds
        // 31,536,000,000 ms to the entry's time.
        val expiresAt = oldest.createdAt + expiryDays * DAY_MILLIS
        // Kept when the expiry is at most 30 days ahead, and also when it has already passed. The
        // amount is capped at the balance: an oldest entry of 500 points with a balance of 300
        // gives 300.
        if (expiresAt - now > 30 * DAY_MILLIS) null else ExpiringPoints(customer, minOf(oldest.points, customer.loyaltyPoints), expiresAt)
    }
    return customers to expiring
}

/**
 * customer_points: the first commit's CustomerPointsContent (the summary, the search field, the Semua / Akan Expired
 * picker, and the lists: customers with their points, and the expiring points as PosUiLambda kind 3 cards); a row opens
 * customer_points_history/<id>.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerPointsScreen(navController: b46) {
    val context = LocalContext.current
    // The holders are cast to StateHolder<Any?> to be passed to CustomerPointsContent, and values
    // are cast back when read here.
    val selectedTab = remember { toa.d(TabValue.ALL) as StateHolder<Any?> }
    val searchQuery = remember { toa.d("") as StateHolder<Any?> }
    val expiringState = remember { toa.d(emptyList<ExpiringPoints>()) as StateHolder<Any?> }
    var customers by remember { mutableStateOf<List<Customer>>(emptyList()) }
    LaunchedEffect(Unit) {
        val (all, expiring) = loadPoints(SelberelDatabase.getInstance(context))
        customers = all
        expiringState.value = expiring
    }
    // Recomputed on each recomposition, so the lists follow the search field as it is typed.
    val query = (searchQuery.value as String).trim().lowercase()
    // An empty query matches everyone. Names match case-insensitively, phones by plain substring,
    // and a null phone never matches.
    fun Customer.matches() = query.isEmpty() || name.lowercase().contains(query) || phone?.contains(query) == true
    @Suppress("UNCHECKED_CAST")
    val expiringAll = expiringState.value as List<ExpiringPoints>
    // Both lists take the same filter, and the totals passed on are summed from the filtered
    // lists: two matches holding 120 and 80 points total 200.
    val allItems = customers.filter { it.matches() }
    val expiringItems = expiringAll.filter { it.customer.matches() }
    Scaffold(topBar = { TopAppBar(title = { Text("Poin Pelanggan") }) }) { padding ->
        CustomerPointsContent(
            allItems.sumOf { it.loyaltyPoints }, expiringItems.sumOf { it.points }, allItems, expiringItems, true, customers,
            RouteNavigator(navController, 0), selectedTab, searchQuery, expiringState,
        ).invoke(ContentPadding(padding), zf4.wrap(currentComposer), 0)
    }
}

/** customer_points_history/{customerId}: the customer's point balance and their points history, newest first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerPointsHistoryScreen(navController: b46, customerId: Long) {
    val context = LocalContext.current
    var customer by remember { mutableStateOf<Customer?>(null) }
    var history by remember { mutableStateOf<List<LoyaltyPointsHistory>>(emptyList()) }
    var loadError by remember { mutableStateOf<String?>(null) }
    // Keyed on customerId, so a different id reloads the screen.
    LaunchedEffect(customerId) {
        // Clears the previous error before the new load.
        loadError = null
        val db = SelberelDatabase.getInstance(context)
        // When getApiClient returns a client, both the customer and the history come from it;
        // otherwise both come from the local DAOs.
        val api = MultiKasirManager.getInstance(context).getApiClient()
        // A failure sets the error and leaves the customer null. The two calls are independent, so
        // the error can show even when the other call succeeded.
        customer = if (api != null) api.getCustomer(customerId).onFailure { loadError = "Gagal memuat data poin" }.getOrNull() else db.customerDao().getCustomerById(customerId)
        // A failed history call yields an empty list.
        history = if (api != null) api.getLoyaltyHistoryByCustomer(customerId).onFailure { loadError = "Gagal memuat data poin" }.getOrNull().orEmpty() else db.loyaltyPointsHistoryDao().getByCustomerId(customerId)
    }
    val format = remember { SimpleDateFormat("d MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")) }
    Scaffold(topBar = { TopAppBar(title = { Text("Riwayat Poin") }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(customer?.name ?: "", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // A missing customer shows 0, and id-ID grouping turns 12500 into "12.500".
            Text("Saldo Poin: ${String.format(Locale.forLanguageTag("id-ID"), "%,d", customer?.loyaltyPoints ?: 0L)}")
            val error = loadError
            // The error replaces the empty-history text, and the list is still drawn below it.
            if (error != null) Text(error, color = MaterialTheme.colorScheme.error) else if (history.isEmpty()) Text("Belum ada riwayat poin")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(history, key = { it.id }) { entry ->
                    Card(Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                // A blank description falls back to the entry type.
                                Text(entry.description.ifBlank { entry.type })
                                Text(format.format(Date(entry.createdAt)), style = MaterialTheme.typography.bodySmall)
                                Text("Saldo: ${entry.balanceAfter}", style = MaterialTheme.typography.bodySmall)
                            }
                            // Only positive amounts get a plus sign, and negatives carry their own
                            // minus. Zero gets no sign but takes the primary color, since the
                            // color test uses >= 0.
                            val sign = if (entry.points > 0) "+" else ""
                            Text("$sign${entry.points} poin", fontWeight = FontWeight.Bold,
                                color = if (entry.points >= 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
                        }
                    }
                }
            }
        }
    }
}

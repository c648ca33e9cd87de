/*
 * Runs one of ten coroutine bodies for POS screens (shift list, image restore, product picking,
 * scanner input, open orders, payment methods, report export and kitchen-ticket printing), packed
 * into a single suspend function object. Each public constructor stores its arguments in ten
 * generic slots under a fixed kind number, and invoke casts the slots back according to that kind.
 * Results flow back to the caller only through the Compose states it passed in. Blocking work is
 * moved to Dispatchers.IO, and kind 0 switches to Dispatchers.Main, through withContext. Kinds 1
 * and 6 have no dedicated constructor and can only be built through the general one.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.BackupHelper
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.ImageBackupMetadata
import id.selberel.pos.util.QRISHelper
import id.selberel.pos.util.ScannerInputManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies used by several POS screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PosCoroutineTask private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val source: Any?,
    private val firstState: Any?,
    private val secondState: Any?,
    private val thirdState: Any?,
    private val option: Any?,
    private val fourthState: Any?,
    private val fifthState: Any?,
    private val sixthState: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds kind 8: context goes to subject, product to source, loading to firstState, the two
     * dates to secondState and thirdState, filter to option, progress to fourthState, exportedFile
     * to fifthState and exportReady to sixthState.
     */
    constructor(
        loading: MutableState<Boolean>,
        startDate: MutableState<Long?>,
        endDate: MutableState<Long?>,
        context: Context,
        product: Product,
        filter: ReportFilter,
        progress: MutableState<*>,
        exportedFile: MutableState<File?>,
        exportReady: MutableState<Boolean>,
    ) : this(8, context, product, loading, startDate, endDate, filter, progress, exportedFile, exportReady)

    /**
     * Builds kind 7 with firstState and secondState left null; paymentMethod lands in thirdState,
     * name in subject, isQris in source, accountNumber in option, and the image path, QRIS string
     * and status in the fourth to sixth slots.
     */
    constructor(
        paymentMethod: MutableState<PaymentMethod?>,
        name: MutableState<*>,
        isQris: MutableState<*>,
        accountNumber: MutableState<*>,
        qrisImagePath: MutableState<*>,
        qrisString: MutableState<String?>,
        qrisStatus: MutableState<String>,
    ) : this(7, name, isQris, null, null, paymentMethod, accountNumber, qrisImagePath, qrisString, qrisStatus)

    /**
     * Builds kind 3: the mutex object goes to firstState, the block to secondState, its receiver
     * to thirdState and priority to sixthState.
     */
    constructor(
        priority: y16,
        mutatorMutex: d26,
        block: suspend (Any?) -> Any?,
        receiver: Any?,
    ) : this(3, null, null, mutatorMutex, block, receiver, null, null, null, priority)

    /**
     * Builds kind 4; the slot order differs from the parameter order, with unitRepository in
     * option, unitSet in fourthState and readOnlyState in fifthState, which the kind 4 branch
     * reads back in matching positions.
     */
    constructor(
        viewModel: ProductViewModel,
        productSet: Set<*>,
        unitRepository: ProductUnitRepository,
        unitSet: Set<*>,
        firstState: MutableState<*>,
        readOnlyState: State<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        sixthState: MutableState<*>,
    ) : this(4, viewModel, productSet, firstState, secondState, thirdState, unitRepository, unitSet, readOnlyState, sixthState)

    /**
     * Builds kind 5: createdProductId in firstState, variantProduct in secondState, searchText in
     * thirdState, unitRepository in option, the two maps in fourthState and fifthState, and
     * navController in sixthState.
     */
    constructor(
        productRepository: ProductRepository,
        unitRepository: ProductUnitRepository,
        selectedUnits: SnapshotStateMap<Long, ProductUnit>,
        quantities: SnapshotStateMap<Long, Double>,
        navController: b46,
        createdProductId: MutableState<Long>,
        variantProduct: MutableState<Product?>,
        searchText: MutableState<String>,
    ) : this(5, null, productRepository, createdProductId, variantProduct, searchText, unitRepository, selectedUnits, quantities, navController)

    /**
     * Builds kind 0; only the database and the three states are set, and all other slots stay
     * null.
     */
    constructor(
        database: SelberelDatabase,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) : this(0, null, database, firstState, secondState, thirdState, null, null, null, null)

    /**
     * Builds kind 2: product in source, cart, selectedProduct and variants in the first three
     * states, viewModel in option, unitRepository in fourthState, messageHost in fifthState and
     * units in sixthState.
     */
    constructor(
        product: Product,
        viewModel: ProductViewModel,
        unitRepository: ProductUnitRepository,
        messageHost: MessageHost,
        cart: MutableState<*>,
        selectedProduct: MutableState<*>,
        variants: MutableState<*>,
        units: MutableState<*>,
    ) : this(2, null, product, cart, selectedProduct, variants, viewModel, unitRepository, messageHost, units)

    /**
     * Builds kind 9, which invoke handles in its else branch; the four text lines fill option and
     * the fourth to sixth slots in order.
     */
    constructor(
        helper: BluetoothPrinterHelper,
        items: List<*>,
        firstLine: String,
        secondLine: String,
        thirdLine: String,
        fourthLine: String,
        printing: MutableState<Boolean>,
        message: MutableState<String?>,
        finished: MutableState<Boolean>,
    ) : this(9, helper, items, printing, message, finished, firstLine, secondLine, thirdLine, fourthLine)

    /**
     * General entry point taking kind as its last argument; the caller must place values whose
     * types match the casts of that kind's branch, otherwise invoke throws ClassCastException.
     */
    constructor(
        subject: Any?,
        source: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        option: Any?,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        kind: Int,
    ) : this(kind, subject, source, firstState, secondState, thirdState, option, fourthState, fifthState, sixthState)

    /**
     * The scope is read only by kind 3 to get its Job; most branches return Unit, kind 3 returns
     * the result of the locked block and kind 4 returns only once collect finishes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                // Pairs every shift with the name of its user.
                val database = source as SelberelDatabase
                // Loads all shifts, then performs one user lookup for each shift.
                val shifts = database.shiftDao().getAll()
                val shiftsWithUsers = shifts.map { shift ->
                    val user = database.userDao().getById(shift.userId)
                    // A missing user falls back to a numbered label, so userId 7 with no user row
                    // becomes "User #7".
                    Pair(shift, user?.name ?: ("User #" + shift.userId))
                }
                // The paired list and the three states are handed to ShiftListUpdateTask on the
                // main dispatcher, so those states are written on the main thread.
                withContext(
                    Dispatchers.Main,
                    ShiftListUpdateTask(
                        shiftsWithUsers,
                        firstState as MutableState<*>,
                        secondState as MutableState<*>,
                        thirdState as MutableState<*>,
                        null,
                        1,
                    ),
                )
                Unit
            }
            1 -> {
                val messageHost = source as MessageHost
                val helper = subject as BackupHelper
                val busy = firstState as MutableState<Boolean>
                // The busy flag is set before the try so that the finally block at the end always
                // clears it, including on a thrown exception.
                busy.value = true
                try {
                    // If no metadata is selected, !! throws NullPointerException; that is an
                    // Exception, so the catch below reports it as a failed restore.
                    val metadata = (secondState as MutableState<ImageBackupMetadata?>).value!!
                    val result = helper.restoreImages(metadata.file, (thirdState as MutableState<Boolean>).value)
                    // On success, the message is shown and the backup info is reloaded in the
                    // scope held in option, refreshing the last three states.
                    result.onSuccess { message ->
                        messageHost.showSuccess(message)
                        reloadImageBackupInfo(
                            option as CoroutineScope,
                            helper,
                            fourthState as MutableState<*>,
                            fifthState as MutableState<*>,
                            sixthState as MutableState<*>,
                        )
                    }
                    // A failed Result shows its exception message, or the fixed fallback text when
                    // that message is null.
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        messageHost.showError(error.message ?: "Gagal restore gambar")
                    }
                } catch (e: Exception) {
                    messageHost.showError("Gagal restore gambar: " + e.message)
                } finally {
                    busy.value = false
                }
                Unit
            }
            2 -> {
                // Offers variant/unit choices, or adds the product directly when there are none.
                val product = source as Product
                // Variants are queried only for products flagged hasVariants, and only active ones
                // are kept.
                val variants = if (!product.hasVariants) {
                    emptyList<ProductVariant>()
                } else {
                    (option as ProductViewModel).repository.variantDao.getVariantsByProduct(product.id)
                        .filter { it.isActive }
                }
                val unitRepository = fourthState as ProductUnitRepository
                // With variants, the unit list comes from ProductUnitQueryTask on IO; without
                // variants, base units are dropped, so a product whose only unit is its base unit
                // offers no unit choice.
                val units = if (product.hasVariants) {
                    withContext(
                        Dispatchers.IO,
                        ProductUnitQueryTask(unitRepository, product.id, null, 8),
                    ) as List<ProductUnit>
                } else {
                    unitRepository.getUnits(product.id).filter { !it.isBaseUnit }
                }
                // When there is nothing to choose, the product goes straight to the cart with a
                // null variant and a null unit.
                if (variants.isEmpty() && units.isEmpty()) {
                    addToCart(
                        fifthState as MessageHost,
                        firstState as MutableState<*>,
                        secondState as MutableState<*>,
                        product,
                        null,
                        null,
                    )
                } else {
                    (thirdState as MutableState<Any?>).value = variants
                    (sixthState as MutableState<Any?>).value = units
                    (secondState as MutableState<Any?>).value = product
                }
                Unit
            }
            3 -> {
                // Runs the block while holding the mutator lock, then clears the current mutator.
                val mutatorMutex = firstState as d26
                // The mutator combines the priority with the current Job; !! throws if the scope's
                // context has no Job.
                val mutator = b26(sixthState as y16, scope.coroutineContext[Job]!!)
                // The new mutator is passed to the mutex object before the lock is taken.
                mutatorMutex.a(mutator)
                // The lock stays held for the whole run of the block, so blocks started through
                // the same mutex run one at a time.
                mutatorMutex.b.withLock {
                    try {
                        (secondState as suspend (Any?) -> Any?).invoke(thirdState)
                    } finally {
                        val current = mutatorMutex.a
                        // Retries compareAndSet until the field is cleared, but stops as soon as
                        // it holds a different mutator, so a newer mutator installed meanwhile is
                        // not wiped.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                }
            }
            // collect suspends for as long as the flow emits, so this task stays active until its
            // coroutine is cancelled or the flow ends.
            4 -> {
                // Forwards scanner input to the collector.
                ScannerInputManager.scanEvents.collect(
                    ScanResultCollector(
                        subject as ProductViewModel,
                        source as Set<*>,
                        option as ProductUnitRepository,
                        fourthState as Set<*>,
                        firstState as MutableState<*>,
                        fifthState as State<*>,
                        secondState as MutableState<*>,
                        thirdState as MutableState<*>,
                        sixthState as MutableState<*>,
                    ),
                )
            }
            5 -> {
                // Selects a newly created product and resets the id handed back through navigation.
                val searchText = thirdState as MutableState<String>
                val createdProductId = firstState as State<Long>
                // Ids of zero or below mean no product was created, and the id reset at the end is
                // skipped too.
                if (createdProductId.value <= 0L) return Unit
                val product = (source as ProductRepository).getProductById(createdProductId.value)
                // An id with no matching product only clears the search text.
                if (product == null) {
                    searchText.value = ""
                } else {
                    // A product with variants is stored for variant picking, and no unit or
                    // quantity is set.
                    if (product.hasVariants) {
                        (secondState as MutableState<Product?>).value = product
                    } else {
                        val units = (option as ProductUnitRepository).getUnits(createdProductId.value)
                        // A unit is stored only when there are several to choose from; for [box,
                        // pcs (base)] the base unit pcs is picked, and the first unit is used when
                        // none is the base.
                        if (units.size > 1) {
                            val unit = units.firstOrNull { it.isBaseUnit } ?: units.first()
                            (fourthState as SnapshotStateMap<Long, ProductUnit>)[createdProductId.value] = unit
                        }
                        (fifthState as SnapshotStateMap<Long, Double>)[createdProductId.value] = 1.0
                    }
                    // On either path the search field shows the product name.
                    searchText.value = product.name
                }
                (sixthState as b46).b.g()?.c()?.d(-1L, "created_product_id")
                Unit
            }
            6 -> {
                // Fills the form from a saved open order.
                val orderId = subject as Long? ?: return Unit
                val order = withContext(
                    Dispatchers.IO,
                    OpenOrderLoadTask(source as OpenOrderRepository, orderId, null),
                ) as OpenOrder?
                if (order != null) {
                    val orderName = order.orderName
                    // Blank or missing names and notes leave the current field values unchanged.
                    if (orderName != null && !orderName.isBlank()) {
                        (firstState as MutableState<String?>).value = order.orderName
                    }
                    val note = order.note
                    if (note != null && !note.isBlank()) {
                        (secondState as MutableState<String?>).value = order.note
                    }
                    if (order.orderType != null) {
                        (thirdState as MutableState<Any?>).value = order.orderType
                    }
                    // Only positive amounts are copied, and toLong truncates them, so 12500.75
                    // becomes "12500".
                    if (order.amount > 0.0) {
                        (option as MutableState<String>).value = order.amount.toLong().toString()
                    }
                    // With a customer id, the customer is looked up in the loaded list and
                    // selected if found; either way the branch returns, so customerName is used
                    // only for orders without a customer id.
                    if (order.customerId != null) {
                        val customer = (fourthState as MutableState<List<Customer>>).value
                            .firstOrNull { it.id == order.customerId }
                        if (customer != null) {
                            (fifthState as MutableState<Customer?>).value = customer
                        }
                        return Unit
                    }
                    val customerName = order.customerName
                    if (customerName != null && !customerName.isBlank()) {
                        (sixthState as MutableState<String?>).value = order.customerName
                    }
                }
                Unit
            }
            7 -> {
                // Shows the selected payment method and loads its QRIS string when missing.
                val method = (thirdState as MutableState<PaymentMethod?>).value ?: return Unit
                val qrisString = fifthState as MutableState<String?>
                val qrisStatus = sixthState as MutableState<String>
                (subject as MutableState<Any?>).value = method.name
                (source as MutableState<Any?>).value = method.isQris
                (option as MutableState<Any?>).value = method.accountNumber
                (fourthState as MutableState<Any?>).value = method.qrisImagePath
                // The stored QRIS string is copied even when null, which clears any string left
                // from a previously selected method.
                qrisString.value = method.qrisString
                // A stored string counts as ready without decoding the image.
                if (method.qrisString != null) {
                    qrisStatus.value = "success"
                    return Unit
                }
                // Decoding is attempted only for QRIS methods that have an image path.
                if (!method.isQris || method.qrisImagePath == null) return Unit
                // QrisPayloadTask runs on IO and yields the payload or null.
                val payload = withContext(Dispatchers.IO, QrisPayloadTask(method, null, 7)) as String?
                if (payload != null) {
                    // A null or invalid payload leaves qrisString null and qrisStatus at its
                    // previous value.
                    if (QRISHelper.isValid(payload)) {
                        qrisString.value = payload
                        qrisStatus.value = "success"
                    }
                }
                Unit
            }
            8 -> {
                // Exports the product report for the chosen date range.
                val loading = firstState as MutableState<Boolean>
                loading.value = true
                // Dates are formatted with day, short month and year in the Indonesian locale.
                val format = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
                // A missing start or end date is labelled "Semua" instead of being formatted.
                val startLabel = (secondState as MutableState<Long?>).value?.let { formatDate(it, format) } ?: "Semua"
                val endLabel = (thirdState as MutableState<Long?>).value?.let { formatDate(it, format) } ?: "Semua"
                // ReportExportTask runs on IO and receives the progress state and both labels.
                val file = withContext(
                    Dispatchers.IO,
                    ReportExportTask(
                        subject as Context,
                        source as Product,
                        option as ReportFilter,
                        startLabel,
                        endLabel,
                        fourthState as MutableState<*>,
                        null,
                        4,
                    ),
                ) as File?
                loading.value = false
                // The file is published and the ready flag raised only when the export returned a
                // file.
                if (file != null) {
                    (fifthState as MutableState<File?>).value = file
                    (sixthState as MutableState<Boolean>).value = true
                }
                Unit
            }
            else -> {
                // Prints the kitchen order ticket.
                val message = secondState as MutableState<String?>
                val finished = thirdState as MutableState<Boolean>
                val printing = firstState as MutableState<Boolean>
                // The printing flag is raised before the try and lowered in finally whatever the
                // outcome.
                printing.value = true
                try {
                    val result = (subject as BluetoothPrinterHelper).printKot(
                        source as List<Nothing>,
                        option as String,
                        fourthState as String,
                        fifthState as String,
                        sixthState as String,
                    )
                    if (result.isSuccess) {
                        message.value = "KOT berhasil dicetak"
                    } else {
                        // String concatenation turns a null exception message into the text
                        // "null".
                        message.value = "Gagal cetak KOT: " + result.exceptionOrNull()?.message
                    }
                } catch (e: Exception) {
                    message.value = "Error: " + e.message
                } finally {
                    printing.value = false
                    // finished is set on success, on failure and after an exception alike, so it
                    // only signals that the attempt ended.
                    finished.value = true
                }
                Unit
            }
        }
    }
}

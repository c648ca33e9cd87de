package unnamed

import id.selberel.pos.data.entity.ProductVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/** Penanda slot yang belum pernah menerima nilai dari flow-nya. */
private val UNINITIALIZED = Any()

/**
 * Dua mode:
 * - mode 0: menggabungkan nilai terbaru dari beberapa flow lalu meneruskannya ke `transform`
 *   setiap kali semua flow sudah punya nilai;
 * - mode 1: membuat kode "KGV" unik untuk varian, menulisnya ke `codeState`, mengosongkan
 *   `errorState`, lalu mengirim salinan varian dengan kode baru lewat `onVariantChange`.
 */
class VariantCodeGenerator private constructor(
	private val mode: Int,
	private val flows: Array<Flow<CombineElement>>?,
	private val arrayFactory: CombineArrayFactory?,
	private val transform: (suspend (FlowCollector<Any?>, Array<CombineElement?>) -> Unit)?,
	private val collector: FlowCollector<Any?>?,
	private val findDuplicate: (suspend (String, Long?, Int) -> String?)?,
	private val variant: ProductVariant?,
	private val variantIndex: Int,
	private val onVariantChange: ((ProductVariant) -> Unit)?,
	private val codeState: CategoriesState<String>?,
	private val errorState: CategoriesState<String?>?
) : suspend (CoroutineScope) -> Unit {

	constructor(
		flows: Array<Flow<CombineElement>>,
		arrayFactory: CombineArrayFactory,
		transform: suspend (FlowCollector<Any?>, Array<CombineElement?>) -> Unit,
		collector: FlowCollector<Any?>
	) : this(0, flows, arrayFactory, transform, collector, null, null, 0, null, null, null)

	constructor(
		findDuplicate: suspend (String, Long?, Int) -> String?,
		variant: ProductVariant,
		variantIndex: Int,
		onVariantChange: (ProductVariant) -> Unit,
		codeState: CategoriesState<String>,
		errorState: CategoriesState<String?>
	) : this(1, null, null, null, null, findDuplicate, variant, variantIndex, onVariantChange, codeState, errorState)

	override suspend fun invoke(scope: CoroutineScope) {
		when (mode) {
			0 -> combineFlows(scope)
			else -> generateCode()
		}
	}

	private suspend fun combineFlows(scope: CoroutineScope) {
		val sources = flows!!
		val size = sources.size
		// No sources means `transform` is never called.
		if (size == 0) return

		val latestValues = arrayOfNulls<Any?>(size)
		// The marker lets a flow emit null and still count as having a value.
		latestValues.fill(UNINITIALIZED)
		val resultChannel = Channel<IndexedValue<Any?>>(size)
		val nonClosed = AtomicInteger(size)
		for (index in 0 until size) {
			scope.launch(block = FlowUpdateSender(sources, index, nonClosed, resultChannel, 0))
		}

		var remainingAbsentValues = size
		val lastReceivedEpoch = ByteArray(size)
		// The epoch starts at 0 and is raised before the first receive, so the zeroed
		// `lastReceivedEpoch` never matches on the first pass.
		var currentEpoch: Byte = 0
		while (true) {
			currentEpoch++
			var update = resultChannel.receiveCatching().getOrNull() ?: return
			// Ambil semua update yang sudah antre, tapi berhenti bila satu flow mengirim dua kali di epoch yang sama
			while (true) {
				val index = update.index
				val previous = latestValues[index]
				latestValues[index] = update.value
				if (previous === UNINITIALIZED) {
					remainingAbsentValues--
				}
				// The repeated update is already stored before the break, so the next `transform`
				// sees it; the earlier value from that flow in the same pass is never passed on.
				if (lastReceivedEpoch[index] == currentEpoch) break
				lastReceivedEpoch[index] = currentEpoch
				update = resultChannel.tryReceive().getOrNull() ?: break
			}
			// `transform` runs only after every slot has held at least one value.
			if (remainingAbsentValues == 0) {
				// A fresh array is built for each call, so `transform` may keep it.
				val results = arrayOfNulls<CombineElement>(arrayFactory!!.flows.size)
				@Suppress("UNCHECKED_CAST")
				latestValues.copyInto(results as Array<Any?>)
				transform!!(collector!!, results)
			}
		}
	}

	private suspend fun generateCode() {
		val target = variant!!
		var attempts = 0
		var timePart: String
		var code: String

		while (true) {
			timePart = SimpleDateFormat("HHmmss", Locale.getDefault()).format(Date())
			// Code is "KGV", then HHmmss, then two digits, e.g. 14:30:25 gives "KGV143025" plus
			// 10–99.
			code = "KGV$timePart${(10..99).random()}"
			// A non-positive id is passed as null.
			val duplicate = findDuplicate!!(code, target.id.takeIf { it > 0L }, variantIndex)
			attempts++
			// Setelah lebih dari 10 percobaan, pakai akhiran 3 digit tanpa cek lagi
			if (attempts > 10) {
				code = "KGV$timePart${(100..999).random()}"
				break
			}
			if (duplicate == null) break
		}

		// Code and cleared error are set before the updated copy goes to `onVariantChange`.
		codeState!!.value = code
		errorState!!.value = null
		onVariantChange!!(target.copy(barcode = code))
	}
}

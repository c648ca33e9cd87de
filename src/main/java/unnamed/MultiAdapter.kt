/*
 * Gives one class many unrelated jobs: each constructor records a kind code and stores one
 * delegate object, and each method casts delegate to the type it needs. The jobs include turning
 * path strings into path nodes, keeping per-day usage records in preferences, validating and
 * syncing product units through a DAO, checking menu permissions, building pointer changes, fling
 * decay math, forwarding spring animation specs and opening a database driver. Methods do not
 * check kind before casting, so each one works only on an instance built by the matching
 * constructor; any other instance fails with ClassCastException. The preference methods all lock
 * the instance monitor, and the unit sync methods run their DAO calls in a fixed order: match,
 * update or insert, then delete what is left.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.MenuItem
import android.view.Window
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import com.google.android.material.sidesheet.SideSheetBehavior
import id.selberel.pos.data.dao.MenuPermissionDao
import id.selberel.pos.data.dao.ProductUnitDao
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.UserRole
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MultiAdapter : RequestHolder, GroupHolder, ViewHolderSource, ItemHolder, 
    ListSource, ItemListener, PanelListener, ActionHandler, CompletionHandler {

    /**
     * Code set by each constructor; only toString reads it, and only kind 11 gets a custom string.
     */
    val kind: Int
    @JvmField var delegate: Any? = null

    /**
     * Builds a Buffer holding a copy of values, so later changes to the caller's array do not
     * reach it; null gives an empty Buffer.
     */
    constructor(values: LongArray?) {
        kind = 20
        val list: Buffer
        
        if (values != null) {
            val copiedArray = Arrays.copyOf(values, values.size)
            list = Buffer(copiedArray.size)
            // The insert position is the buffer's current size, so the values are appended after
            // anything already present.
            val index = list.size
            if (index < 0) {
                Assertions.indexOutOfBounds("")
            }
            if (copiedArray.size != 0) {
                val required = copiedArray.size + index
                var content = list.content
                if (content.size < required) {
                    // Grows to at least the needed length and otherwise by half again: 10 slots
                    // with 12 needed becomes max(12, 15) = 15 slots.
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val currentSize = list.size
                // Make room for the new values when inserting before the end
                if (index != currentSize) {
                    content.copyInto(content, copiedArray.size + index, index, currentSize)
                }
                // Writes the copied values at the insert position, and the size goes up by their
                // count only after the copy.
                copiedArray.copyInto(content, index, 0, copiedArray.size)
                list.size += copiedArray.size
            }
        } else {
            list = Buffer()
        }
        
        delegate = list
    }

    /**
     * Loads all permissions from the DAO right away; the returned value is not kept.
     */
    constructor(dao: MenuPermissionDao) {
        kind = 10
        delegate = dao
        dao.loadAll()
    }

    constructor(productUnitDao: ProductUnitDao) {
        kind = 15
        delegate = productUnitDao
    }

    /**
     * Wraps a Decay built from the fixed fling friction and the density; the four fling methods
     * near the end of the class read it.
     */
    constructor(density: ScreenDensity) {
        kind = 21
        delegate = Decay(FlingDefaults.FRICTION, density)
    }

    constructor(openHelper: SqliteHolder) {
        kind = 23
        delegate = openHelper
    }

    /**
     * Chooses the delegate from kind alone. Kind 2 has no delegate, kind 13 keeps the default
     * null, and kind 14 starts the per-pointer map used by produce. Kind 9 and every other value
     * look up a camera quirk, which can be null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> delegate = null
            9 -> {
                val quirk = QuirkLookup.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                delegate = quirk
            }
            13 -> {}
            // Empty per-pointer state; produce fills it while pointers are down and removes
            // entries on release.
            14 -> delegate = LongKeyMap<PointerSnapshot>()
            else -> delegate = QuirkLookup.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
        }
    }

    /**
     * Each userId gets its own preferences file, named by a fixed prefix plus the userId. All the
     * heartbeat methods below read and write that file.
     */
    constructor(context: Context, userId: String) {
        kind = 4
        val resolverId = "FirebaseHeartBeat$userId"
        delegate = context.getSharedPreferences(resolverId, 0)
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        delegate = value
    }

    /**
     * With no core threads and a SynchronousQueue, each task is handed straight to a thread, and a
     * new thread starts when none is idle. Idle threads end after 60 seconds, so the pool can
     * shrink to zero.
     */
    constructor(threadFactory: NamedThreadFactory) {
        kind = 24
        delegate = ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    /**
     * Keeps the behavior as delegate and builds a TaggedCallback around this instance; the
     * callback itself is not stored here.
     */
    constructor(sideSheetBehavior: SideSheetBehavior<*>) {
        kind = 19
        delegate = sideSheetBehavior
        TaggedCallback(4, this)
    }

    /**
     * Builds the spec that computeDuration, evaluate, lerp and combine forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        kind = 29
        AnimationTables.values
        // With a visibility threshold, each dimension gets its own spring through the kind-28
        // constructor; without one, UniformSpec applies one damping and stiffness pair to all
        // dimensions.
        val spec: ActionHandler = if (visibilityThreshold != null) {
            MultiAdapter(visibilityThreshold, dampingRatio, stiffness)
        } else {
            UniformSpec(dampingRatio, stiffness)
        }
        delegate = VectorSpec(spec)
    }

    /**
     * Makes one SpringFloatSpec per vector dimension, each with that dimension's threshold; get(i)
     * returns entry i.
     */
    constructor(visibilityThreshold: AnimVector, dampingRatio: Float, stiffness: Float) {
        kind = 28
        val size = visibilityThreshold.size()
        delegate = Array(size) { i -> SpringFloatSpec(dampingRatio, stiffness, visibilityThreshold.get(i)) }
    }

    companion object {
        /**
         * Gives null for null, empty or whitespace-only input and otherwise the trimmed text, so
         * "" and "  " both count as no barcode when units are compared.
         */
        @JvmStatic
        fun trimToNull(str: String?): String? {
            if (str != null) {
                val str2 = str.trim().toString()
                if (str2.isNotEmpty()) {
                    return str2
                }
            }
            return null
        }

        /**
         * Turns path text into a list of path nodes. The adapter's delegate must be a FloatArray,
         * which serves as a reusable argument buffer and is replaced by a larger one when full.
         * Each command letter is followed by its numbers, and the numbers are split into groups of
         * the size that command takes.
         */
        @JvmStatic
        fun parsePathData(adapter: MultiAdapter, pathData: String): ArrayList<Any> {
            val list = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Leading and trailing characters up to the space code are trimmed, so the scan runs
            // only over visible content.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass reads one command and its numbers, and then start moves past them.
            while (start < end) {
                var next: Int
                var command: Char
                // Skip ahead to the next command letter ('e' belongs to exponents)
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // OR with 0x20 folds ASCII upper case to lower case ('M' 0x4D becomes 'm'
                    // 0x6D), and digits keep their code ('1' stays 0x31). The product test is true
                    // only for codes from 'a' to 'z', so digits, signs and dots are skipped.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // When the text ends before any command letter, the null character marks that
                    // nothing was found and the outer loop moves on.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Close commands take no numbers, so for them the argument parsing is skipped.
                    if (lower != 'z'.code) {
                        while (next < end && pathData[next] <= ' ') next++
                        val isArc = lower == 'a'.code
                        // Starts each command's buffer from slot 0; earlier values can stay in
                        // later slots, but count limits what the node loop reads.
                        count = 0
                        do {
                            // Arc flags are single characters and may be written without separators
                            val packed = if (isArc && 3 <= count && count < 5) {
                                FloatParser.nextFloat(next, Math.min(next + 1, end), pathData)
                            } else {
                                FloatParser.nextFloat(next, end, pathData)
                            }
                            // nextFloat packs two results into one long: the upper 32 bits hold
                            // the index after the number, and the lower 32 bits hold the float's
                            // raw bits.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A NaN result means no number could be read there, which ends this
                            // command's argument list.
                            if (!value.isNaN()) {
                                val args = adapter.delegate as FloatArray
                                val newCount = count + 1
                                args[count] = value
                                // The buffer doubles as soon as the slot just written was the last
                                // one, so the next write always has room: with 8 slots, writing
                                // value 8 grows it to 16.
                                if (newCount >= args.size) {
                                    val grown = FloatArray(newCount * 2)
                                    adapter.delegate = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = newCount
                            }
                            // Spaces, control characters and commas between numbers are all
                            // accepted as separators.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                        } while (next < end && !value.isNaN())
                    }
                    val args = adapter.delegate as FloatArray
                    // Commands are matched by their exact case: upper case gives absolute nodes
                    // and lower case relative ones. Any other letter, including 'B', ends the
                    // parse with IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            // Arcs use 7 numbers each, and slots 3 and 4 become boolean flags when
                            // they are nonzero. With 14 numbers j takes 0 and 7, giving two arcs;
                            // numbers after the last full group are not used.
                            val last = count - 7
                            for (j in 0..last step 7) {
                                list.add(ArcToNode(args[j], args[j + 1], args[j + 2], args[j + 3].compareTo(0.0f) != 0,
                                    args[j + 4].compareTo(0.0f) != 0, args[j + 5], args[j + 6]))
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (j in 0..last step 6) {
                                list.add(CurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(HorizontalLineToNode(args[j]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(LineToNode(args[j], args[j + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair starts a new subpath and any further pairs become
                            // lines: "M10 20 30 40" gives MoveTo(10,20) and then LineTo(30,40).
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveToNode(args[0], args[1]))
                                for (j in 2..last step 2) {
                                    list.add(LineToNode(args[j], args[j + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(QuadToNode(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(SmoothCurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(SmoothQuadToNode(args[j], args[j + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(VerticalLineToNode(args[j]))
                            }
                        }
                        'Z', 'z' -> {
                            // Both cases add the same shared close node.
                            list.add(CloseNode.INSTANCE)
                        }
                        'a' -> {
                            val last = count - 7
                            for (j in 0..last step 7) {
                                list.add(RelativeArcToNode(args[j], args[j + 1], args[j + 2], args[j + 3].compareTo(0.0f) != 0,
                                    args[j + 4].compareTo(0.0f) != 0, args[j + 5], args[j + 6]))
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (j in 0..last step 6) {
                                list.add(RelativeCurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(RelativeHorizontalLineToNode(args[j]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(RelativeLineToNode(args[j], args[j + 1]))
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveToNode(args[0], args[1]))
                                for (j in 2..last step 2) {
                                    list.add(RelativeLineToNode(args[j], args[j + 1]))
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(RelativeQuadToNode(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(RelativeSmoothCurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(RelativeSmoothQuadToNode(args[j], args[j + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(RelativeVerticalLineToNode(args[j]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Resumes scanning at the first character after this command's numbers.
                    start = next
                } else {
                    // Nothing usable was left, so the scan moves past the last position tried,
                    // which ends the loop.
                    start = next
                }
            }
            return list
        }

        /**
         * Builds the item handle for index from a lazy items state held in the delegate.
         */
        @JvmStatic
        fun itemContent(adapter: MultiAdapter, index: Int): ItemHandle {
            val state = adapter.delegate as LazyItemsState
            // Read the current content without registering a snapshot read
            val snapshot = SnapshotSupport.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)
            val value: ItemsSnapshot
            try {
                value = state.content.value as ItemsSnapshot
            } finally {
                // Runs in finally, so the earlier snapshot state is restored even if the read or
                // the cast fails.
                SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
            }
            // The handle captures the snapshot value read above, so later changes to state.content
            // do not affect it.
            return state.factory.create(index, value.keys, state.scope, ItemContent(index, value))
        }
    }

    /**
     * Marks the cached entry for key and then removes it from the map and clears its holder; a key
     * that is not cached is ignored.
     */
    fun invalidateKey(key: String) {
        val cacheState = ((delegate as StoreProvider).lazyState as LazyValue<*>).value as CacheState
        val firstLruKey = cacheState.map.get(key) as CacheEntry?
        if (firstLruKey != null) {
            firstLruKey.entity = true
            val entity = cacheState.map.remove(key) as CacheEntry?
            if (entity != null) {
                entity.holder.clear()
            }
        }
    }

    suspend fun deleteUnit(productUnit: ProductUnit) {
        val dao = delegate as ProductUnitDao
        // A base unit is refused while more than one other unit of the product exists; other units
        // are deleted with no check.
        if (productUnit.isBase) {
            val countOthers = dao.countOthers(productUnit.productId)
            if (countOthers > 1) {
                Assertions.assertFalse("Cannot delete base unit while other units exist")
            }
        }
        dao.delete(productUnit)
    }

    /**
     * Keeps only today's record for each key: a key whose set has today is cut down to just today,
     * and any other set-valued key is removed. fire-count is then set to the number of keys kept,
     * or removed when none remain.
     */
    @Synchronized
    fun pruneOldDates() {
        val sharedPref = delegate as SharedPreferences
        val editor = sharedPref.edit()
        var numberOfDates = 0
        
        for (entry in sharedPref.all.entries) {
            if (entry.value is Set<*>) {
                val dates = entry.value as Set<String>
                // Uses the same UTC day text as recordHeartbeat, so it matches what was stored.
                val today = formatDate(System.currentTimeMillis())
                val datee = entry.key as String
                
                if (dates.contains(today)) {
                    val newDates = HashSet<String>()
                    newDates.add(today)
                    numberOfDates++
                    editor.putStringSet(datee, newDates)
                } else {
                    editor.remove(datee)
                }
            }
        }
        
        // Stored values without a Set, such as last-used-date and fire-global, are never counted
        // or removed by the loop above.
        if (numberOfDates == 0) {
            editor.remove("fire-count")
        } else {
            editor.putLong("fire-count", numberOfDates.toLong())
        }
        editor.commit()
    }

    /**
     * Gives, for each key, its stored days other than today; keys with only today give nothing.
     * The stored sets are left as they are, and only the fire-global timestamp is rewritten.
     */
    fun getStoredHeartbeats(): ArrayList<HeartbeatResult> {
        val result = ArrayList<HeartbeatResult>()
        val sharedPref = delegate as SharedPreferences
        
        synchronized(this) {
            for (entry in sharedPref.all.entries) {
                if (entry.value is Set<*>) {
                    // The preference set is copied before today is removed, so the stored set is
                    // not changed in place.
                    val dates = HashSet<String>(entry.value as Set<String>)
                    dates.remove(formatDate(System.currentTimeMillis()))
                    if (!dates.isEmpty()) {
                        val userAgent = entry.key as String
                        result.add(HeartbeatResult(userAgent, ArrayList(dates)))
                    }
                }
            }
            sharedPref.edit().putLong("fire-global", System.currentTimeMillis()).commit()
        }
        return result
    }

    /**
     * Calls and failures both reach the subscriber through accept; a failure arrives wrapped in
     * FailureResult.
     */
    override fun dispatchEvent(call: ApiCall, response: ApiResponse) {
        (delegate as Subscriber).accept(response)
    }

    override fun dispatchFailure(call: ApiCall, error: Throwable) {
        (delegate as Subscriber).accept(FailureResult(error))
    }

    /**
     * Turns a millisecond timestamp into its UTC calendar day in yyyy-MM-dd form. Text in that
     * form sorts in day order, which removeOldestDate relies on.
     */
    @Synchronized
    fun formatDate(timestamp: Long): String {
        return Date(timestamp).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime()
            .format(DateTimeFormatter.ISO_LOCAL_DATE)
    }

    /**
     * Returns the first key whose stored set holds target, or null; non-set values are skipped.
     */
    fun findDateKey(target: String): String? {
        val sharedPref = delegate as SharedPreferences
        // Java monitors are re-entrant, so recordHeartbeat and removeHeartbeatDate can call this
        // while they already hold the lock.
        synchronized(this) {
            for (entry in sharedPref.all.entries) {
                if (entry.value is Set<*>) {
                    for (item in entry.value as Set<*>) {
                        if (target == item) {
                            return entry.key as String
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * OWNER is allowed every action with no lookup. Other roles need a stored permission, and a
     * missing row or an unknown action gives false.
     */
    suspend fun hasPermission(menuId: String, role: UserRole, action: String): Boolean {
        if (role == UserRole.OWNER) return true
        
        val permission = (delegate as MenuPermissionDao).findPermission(menuId, role) ?: return false
        // Locale.ROOT keeps the upper-casing the same in every locale, so for example "read"
        // always matches READ.
        return when (action.uppercase(Locale.ROOT)) {
            "READ" -> permission.canRead
            "CREATE" -> permission.canCreate
            "UPDATE" -> permission.canUpdate
            "DELETE" -> permission.canDelete
            else -> false
        }
    }

    /**
     * Checks the unit's rules before insert: a base unit's rate must be exactly 1.0, any other
     * unit's rate must be positive, and the name must not already exist for the product. At most
     * one base unit is allowed at product level and one per variant.
     */
    suspend fun saveBaseUnit(productUnit: ProductUnit): Long {
        if (productUnit.isBase && productUnit.conversionRate != 1.0) {
            Assertions.assertFalse("Base unit must have conversion rate of 1.0")
        }
        if (!productUnit.isBase && productUnit.conversionRate <= 0.0) {
            Assertions.assertFalse("Non-base units must have conversion rate > 0")
        }
        
        val dao = delegate as ProductUnitDao
        if (dao.exists(productUnit.productId, productUnit.id, productUnit.name)) {
            Assertions.assertFalse("Unit name '${productUnit.name}' already exists for this product")
        }
        
        if (productUnit.isBase) {
            val variantId = productUnit.variantId
            // A unit with no variant is checked against the product's base unit; a unit with a
            // variant is checked against that variant's units. The unit's own id is excluded, so
            // saving an existing base unit again passes.
            if (variantId == null) {
                val baseUnit = dao.findBaseUnit(productUnit.productId)
                if (baseUnit != null && baseUnit.id != productUnit.id && baseUnit.variantId == null) {
                    Assertions.assertFalse("Product already has a base unit")
                }
            } else {
                val variantUnits = dao.getVariantUnits(productUnit.productId, variantId)
                val otherBase = variantUnits.firstOrNull { unit -> unit.isBase && unit.id != productUnit.id }
                if (otherBase != null) {
                    Assertions.assertFalse("Variant already has a base unit")
                }
            }
        }
        return dao.insert(productUnit)
    }

    /**
     * Builds a PointerChange for each pointer in event, using the last state kept for that pointer
     * id. Only pointers that are still down stay in the map, so a new press always starts without
     * history.
     */
    fun produce(event: PointerEvents, positionCalculator: PositionCalculator): EventBundle {
        val previousData = delegate as LongKeyMap<PointerSnapshot>
        val pointers = event.pointers as ArrayList<*>
        val changes = LongKeyMap<PointerChange>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerSample
            val previous = previousData.get(data.id)
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // The first sample of a pointer uses itself as its previous state, with down false, so
            // it appears as a fresh press with no movement.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The previous position is stored in screen space and converted now, so it matches
                // the current local space even if the layout moved between events.
                previousPosition = positionCalculator.screenToLocal(previous.screenPosition)
            }
            changes.set(
                data.id,
                PointerChange(
                    data.id, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalEventPosition, data.activeHover, data.classification
                )
            )
            val down = data.down
            if (down) {
                previousData.set(data.id, PointerSnapshot(data.uptime, data.screenPosition, down))
            } else {
                previousData.remove(data.id)
            }
        }
        return EventBundle(15, changes, event)
    }

    /**
     * Runs the same rate and duplicate-name checks as saveBaseUnit but skips the base-unit
     * uniqueness checks, and then updates the unit with no insert.
     */
    suspend fun addUnit(productUnit: ProductUnit) {
        if (productUnit.isBase && productUnit.conversionRate != 1.0) {
            Assertions.assertFalse("Base unit must have conversion rate of 1.0")
        }
        if (!productUnit.isBase && productUnit.conversionRate <= 0.0) {
            Assertions.assertFalse("Non-base units must have conversion rate > 0")
        }
        
        val dao = delegate as ProductUnitDao
        if (dao.exists(productUnit.productId, productUnit.id, productUnit.name)) {
            Assertions.assertFalse("Unit name '${productUnit.name}' already exists for this product")
        }
        
        dao.update(productUnit)
    }

    /**
     * Records one use for userAgent on timestamp's UTC day. Each day is kept under one key only,
     * and the total count is held below 30 by first removing the oldest day.
     */
    @Synchronized
    fun recordHeartbeat(timestamp: Long, userAgent: String) {
        val today = formatDate(timestamp)
        val sharedPref = delegate as SharedPreferences
        val lastUsedDate = sharedPref.getString("last-used-date", "")
        
        // Today is already recorded: if another key holds today, it is moved to userAgent; if no
        // key or userAgent itself holds it, nothing changes.
        if (lastUsedDate == today) {
            val existingDateKey = findDateKey(today)
            if (existingDateKey == null) return
            if (existingDateKey == userAgent) return
            
            moveHeartbeatDate(userAgent, today)
            return
        }
        
        var fireCount = sharedPref.getLong("fire-count", 0L)
        // At 29 stored days the oldest is removed first and the count read again: 29 becomes 28,
        // and the write below makes it 29.
        if (fireCount + 1L == 30L) {
            removeOldestDate()
            fireCount = sharedPref.getLong("fire-count", 0L)
        }
        
        // The set from preferences is copied before today is added, so the stored set is not
        // changed in place.
        val liveSet = HashSet<String>(sharedPref.getStringSet(userAgent, HashSet<String>()))
        liveSet.add(today)
        
        sharedPref.edit()
            .putStringSet(userAgent, liveSet)
            .putLong("fire-count", fireCount + 1L)
            .putString("last-used-date", today)
            .commit()
    }

    /**
     * Removes date from whichever key holds it; a key left with no dates is deleted rather than
     * stored empty.
     */
    fun removeHeartbeatDate(date: String) {
        synchronized(this) {
            val existingDateKey = findDateKey(date) ?: return
            val sharedPref = delegate as SharedPreferences
            val existingDates = HashSet<String>(sharedPref.getStringSet(existingDateKey, HashSet<String>()))
            existingDates.remove(date)
            
            val editor = sharedPref.edit()
            if (existingDates.isEmpty()) {
                editor.remove(existingDateKey).commit()
            } else {
                editor.putStringSet(existingDateKey, existingDates).commit()
            }
        }
    }

    /**
     * Calls removeHeartbeatDate first, so the date ends up under userAgent only.
     */
    @Synchronized
    fun moveHeartbeatDate(userAgent: String, date: String) {
        removeHeartbeatDate(date)
        val sharedPref = delegate as SharedPreferences
        val dates = HashSet<String>(sharedPref.getStringSet(userAgent, HashSet<String>()))
        dates.add(date)
        sharedPref.edit().putStringSet(userAgent, dates).commit()
    }

    /**
     * Finds the smallest day text across all set values, which is the earliest day in yyyy-MM-dd
     * form, removes it from its key and lowers fire-count by one. Unlike removeHeartbeatDate, the
     * key stays even when its set becomes empty.
     */
    @Synchronized
    fun removeOldestDate() {
        val sharedPref = delegate as SharedPreferences
        val fireCount = sharedPref.getLong("fire-count", 0L)
        var oldestDate: String? = null
        var oldestDateKey = ""
        
        for (entry in sharedPref.all.entries) {
            if (entry.value is Set<*>) {
                for (item in entry.value as Set<String>) {
                    // Only a strictly smaller value replaces the current one, so when sets share a
                    // day the first one met in iteration keeps it.
                    if (oldestDate == null || oldestDate > item) {
                        oldestDateKey = entry.key as String
                        oldestDate = item
                    }
                }
            }
        }
        
        val remainingDates = HashSet<String?>(sharedPref.getStringSet(oldestDateKey, HashSet<String>()))
        remainingDates.remove(oldestDate)
        
        sharedPref.edit()
            .putStringSet(oldestDateKey, remainingDates)
            .putLong("fire-count", fireCount - 1L)
            .commit()
    }

    /**
     * OWNER always passes; otherwise the DAO's answer is used, and null counts as no access.
     */
    suspend fun checkPermission(menuId: String, role: UserRole): Boolean {
        if (role == UserRole.OWNER) return true
        val granted = (delegate as MenuPermissionDao).hasAccess(menuId, role)
        return granted ?: false
    }

    /**
     * Builds a non-base unit placed after the product's existing units and saves it through
     * saveBaseUnit, so the rate and duplicate-name checks apply.
     */
    suspend fun createUnit(
        productId: Long,
        unitName: String,
        conversionRate: Double,
        price: Double?,
        salePrice: Double?,
        stockFactor: Double,
        costPrice: Double?,
        barcode: String?,
    ): Long {
        val dao = delegate as ProductUnitDao
        val existingUnits = dao.getAllUnits(productId)
        
        var nextSortOrder = 1 
        if (existingUnits.isNotEmpty()) {
            // The next sort order is one more than the largest: with sort orders 1 and 3 the new
            // unit gets 4, and with no units it gets 1.
            nextSortOrder = existingUnits.maxOf { unit -> unit.sortOrder + 1 }
        }
        
        val baseUnit = ProductUnit(
            productId = productId,
            name = unitName,
            conversionRate = conversionRate,
            isBase = false,
            barcode = barcode,
            price = price,
            salePrice = salePrice,
            costPrice = costPrice,
            stockFactor = stockFactor,
            isActive = true,
            sortOrder = nextSortOrder,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        return saveBaseUnit(baseUnit)
    }

    /**
     * Inserts a non-base unit for one variant with stockFactor 1.0. The sort order counts only
     * that variant's units, and no rate or name checks run.
     */
    suspend fun addDefaultUnit(
        productId: Long,
        variantId: Long,
        unitName: String,
        conversionRate: Double,
        price: Double,
        costPrice: Double?,
        barcode: String?,
    ): Long {
        val dao = delegate as ProductUnitDao
        val existingUnits = dao.getVariantUnits(productId, variantId)
        
        var nextSortOrder = 1
        if (existingUnits.isNotEmpty()) {
            nextSortOrder = existingUnits.maxOf { unit -> unit.sortOrder + 1 }
        }
        
        return dao.insert(
            ProductUnit(
                productId = productId,
                variantId = variantId,
                name = unitName,
                conversionRate = conversionRate,
                isBase = false,
                barcode = barcode,
                price = price,
                costPrice = costPrice,
                stockFactor = 1.0,
                isActive = true,
                sortOrder = nextSortOrder,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    suspend fun addUnitByName(conversionRate: Double, productId: Long, unitName: String, barcode: String?): Long {
        val dao = delegate as ProductUnitDao
        // Id 0 is passed as the unit id, as no unit exists yet for this name.
        if (dao.exists(productId, 0L, unitName)) {
            Assertions.assertFalse("Unit name '$unitName' already exists for this product")
        }
        
        val existingUnits = dao.getProductUnits(productId)
        var nextSortOrder = 1
        if (existingUnits.isNotEmpty()) {
            nextSortOrder = existingUnits.maxOf { unit -> unit.sortOrder + 1 }
        }
        
        return dao.insert(
            ProductUnit(
                productId = productId,
                variantId = null,
                name = unitName,
                conversionRate = conversionRate,
                isBase = false,
                barcode = barcode,
                price = null,
                stockFactor = 1.0,
                isActive = true,
                sortOrder = nextSortOrder,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Makes the variant's non-base units match wholesaleUnits: matched units are updated when a
     * field differs, unmatched specs are inserted and leftover existing units are deleted. Base
     * units are filtered out first, so they are never changed or deleted here.
     */
    suspend fun syncUnits(
        productId: Long,
        variantId: Long,
        wholesaleUnits: ArrayList<WholesaleUnitEdit>,
    ) {
        val dao = delegate as ProductUnitDao
        val existingUnits = dao.getVariantUnits(productId, variantId).filter { unit -> !unit.isBase }
        
        // Each spec can match by its original name or its current name; a null original name is
        // dropped.
        val candidates = wholesaleUnits.map { spec -> UnitCandidate(0L, listOfNotNull(spec.originalName, spec.unitName)) }
        // The result is read by spec index, so entry i is the existing unit matched to spec i, or
        // null for a new one.
        val combinedList = UnitMatcher.match(existingUnits, candidates)
        
        val usedUnitIds = LinkedHashSet<Long>()
        // New units are numbered after the largest existing sort order: with 2 and 5, new units
        // get 6 and then 7.
        var nextSortOrder = (existingUnits.maxOfOrNull { unit -> unit.sortOrder } ?: 0) + 1
        
        wholesaleUnits.forEachIndexed { index, spec ->
            val existingUnit = combinedList[index] as ProductUnit?
            if (existingUnit != null) {
                usedUnitIds.add(existingUnit.id)
                
                val specName = spec.unitName
                val specBarcode = spec.barcode
                val specPrice = spec.price
                
                // Barcodes are compared after trimToNull, so a null barcode and a blank one count
                // as equal and cause no update.
                if (existingUnit.name != specName || 
                    existingUnit.conversionRate != spec.conversionRate || 
                    existingUnit.price != specPrice || 
                    trimToNull(existingUnit.barcode) != trimToNull(specBarcode) || 
                    existingUnit.costPrice != spec.costPrice) {
                    
                    val updatedUnit = existingUnit.copy(
                        name = spec.unitName,
                        conversionRate = spec.conversionRate,
                        barcode = trimToNull(specBarcode),
                        price = specPrice,
                        costPrice = spec.costPrice,
                        updatedAt = System.currentTimeMillis()
                    )
                    dao.update(updatedUnit)
                }
            } else {
                val newUnit = ProductUnit(
                    productId = productId,
                    variantId = variantId,
                    name = spec.unitName,
                    conversionRate = spec.conversionRate,
                    isBase = false,
                    barcode = trimToNull(spec.barcode),
                    price = spec.price,
                    costPrice = spec.costPrice,
                    stockFactor = 1.0,
                    isActive = true,
                    sortOrder = nextSortOrder++
                )
                // The new id is recorded, and existing units are deleted only after every spec has
                // been handled.
                usedUnitIds.add(dao.insert(newUnit))
            }
        }
        
        // Any existing non-base unit no spec matched is deleted.
        val unitsToDelete = existingUnits.filter { unit -> !usedUnitIds.contains(unit.id) }
        for (unit in unitsToDelete) {
            dao.delete(unit)
        }
    }

    /**
     * Same flow as syncUnits but across all of the product's units, matching on spec id and name.
     * It updates only name, rate and barcode and gives new units a null price. The returned map
     * links each matched spec id to the unit's name as stored before this call; new units get no
     * entry.
     */
    suspend fun syncUnitNames(
        productId: Long,
        specs: ArrayList<ProductUnitSpec>,
    ): Map<Long, String> {
        val dao = delegate as ProductUnitDao
        val existingUnits = dao.getProductUnits(productId)
        
        val candidates = specs.map { spec -> UnitCandidate(spec.id, listOf(spec.name)) }
        val combinedList = UnitMatcher.match(existingUnits, candidates)
        val unitIndexMap = LinkedHashMap<Long, String>()
        
        val usedUnitIds = LinkedHashSet<Long>()
        var nextSortOrder = (existingUnits.maxOfOrNull { unit -> unit.sortOrder } ?: 0) + 1
        
        specs.forEachIndexed { index, spec ->
            val existingUnit = combinedList[index] as ProductUnit?
            if (existingUnit != null) {
                usedUnitIds.add(existingUnit.id)
                
                val specBarcode = spec.barcode
                unitIndexMap[spec.id] = existingUnit.name
                
                // When name, rate and trimmed barcode all match, the DAO update is skipped for
                // that spec.
                if (existingUnit.name == spec.name && 
                    existingUnit.conversionRate == spec.conversionRate && 
                    trimToNull(existingUnit.barcode) == trimToNull(specBarcode)) {
                    return@forEachIndexed
                }
                
                val updatedUnit = existingUnit.copy(
                    name = spec.name,
                    conversionRate = spec.conversionRate,
                    barcode = trimToNull(specBarcode),
                    updatedAt = System.currentTimeMillis()
                )
                dao.update(updatedUnit)
            } else {
                val newUnit = ProductUnit(
                    productId = productId,
                    variantId = null,
                    name = spec.name,
                    conversionRate = spec.conversionRate,
                    isBase = false,
                    barcode = trimToNull(spec.barcode),
                    price = null,
                    stockFactor = 1.0,
                    isActive = true,
                    sortOrder = nextSortOrder++
                )
                usedUnitIds.add(dao.insert(newUnit))
            }
        }
        
        // Deletion runs after all inserts and updates, so only units no spec claimed are removed.
        val unitsToDelete = existingUnits.filter { unit -> !usedUnitIds.contains(unit.id) }
        for (unit in unitsToDelete) {
            dao.delete(unit)
        }
        
        return unitIndexMap
    }

    override fun getOrigin(): Float = 0.0f
    override fun isEnabled(): Boolean = false
    override fun canHandle(): Boolean = true

    /**
     * If completing with value throws, the same completer is completed exceptionally with that
     * error instead, so the throw does not reach the caller.
     */
    override fun complete(value: Any?) {
        val completer = delegate as Completer
        try {
            completer.complete(value)
        } catch (t: Throwable) {
            completer.completeExceptionally(t)
        }
    }

    override fun onError(th: Throwable) {
        (delegate as Completer).completeExceptionally(th)
    }

    /**
     * Turns the result map into key and grant arrays: true gives 0 and false gives -1. It then
     * takes the oldest pending request, logs a warning when there is none, and logs another when
     * its fragment can no longer be found.
     */
    override fun onResult(result: Any?) {
        val map = result as Map<String, Boolean>
        val registry = delegate as FragmentRegistry
        val keysArray = map.keys.toTypedArray()
        
        val grantedValues = ArrayList<Boolean>(map.values)
        val grantResults = IntArray(grantedValues.size)
        for (index in 0 until grantedValues.size) {
            grantResults[index] = if (grantedValues[index]) 0 else -1
        }
        
        // Requests are taken in launch order, so each result goes to the earliest request still
        // pending.
        val request = registry.launchedRequests.pollFirst() as LaunchedRequest?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        
        val str = request.who
        if (registry.store.findByWho(str) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $str")
        }
    }

    /**
     * While the toolbar's overflow menu shows, the window callback is told the panel closed.
     * Otherwise it is told the menu opened, but only if it agrees to prepare the panel.
     */
    override fun onPanelPrepared(menu: MenuModel) {
        val panelHolder = delegate as PanelHolder
        val overflowShowing = panelHolder.decorToolbar.toolbar.isOverflowShowing()
        val callback: Window.Callback = panelHolder.windowCallback
        
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

    /**
     * Returns where the fling comes to rest: start plus the total fling distance, signed by
     * velocity. Zero velocity gives signum 0, so the result is just start.
     */
    override fun getValueAtTime(start: Float, velocity: Float): Float {
        val decay = delegate as Decay
        val b = decay.splineDeceleration(velocity)
        val d = Constants.DECELERATION_RATE
        val d2 = decay.friction * decay.physicalCoefficient
        // The distance is exp(d / (d - 1) * b) scaled by friction times the physical coefficient,
        // where b is the spline deceleration for velocity.
        val distance = (Math.exp((d / (d - 1.0)) * b) * d2).toFloat()
        return Math.signum(velocity) * distance + start
    }

    /**
     * Returns the velocity at time nanos, taken from the velocity coefficient at that fraction of
     * the fling.
     */
    override fun getVelocity(velocity: Float, nanos: Long): Float {
        // Integer division cuts nanos to whole milliseconds: 1,999,999 ns counts as 1 ms.
        val millis = nanos / 1_000_000L
        val info = (delegate as Decay).flingInfo(velocity)
        val decayTime = info.duration
        // The fraction of the fling done is elapsed over duration; a zero duration uses 1, the end
        // of the curve.
        val velocityCoefficient = FlingSpline.evaluate(if (decayTime > 0L) millis.toFloat() / decayTime else 1.0f).velocityCoefficient
        // Scales distance per millisecond to per second with the factor 1000, and takes the sign
        // from the initial velocity.
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / decayTime * 1000.0f
    }

    /**
     * Returns the position at time nanos: start plus the signed fling distance times the spline's
     * distance coefficient at that fraction of the fling.
     */
    override fun getOffset(start: Float, velocity: Float, nanos: Long): Float {
        val millis = nanos / 1_000_000L
        val info = (delegate as Decay).flingInfo(velocity)
        val decayTime = info.duration
        val lerpX = if (decayTime > 0L) millis.toFloat() / decayTime else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * FlingSpline.evaluate(lerpX).distanceCoefficient + start
    }

    /**
     * Returns the fling duration in nanoseconds: exp(b / (d - 1)) seconds turned into whole
     * milliseconds, then times 1,000,000, so any part below a millisecond is dropped.
     */
    override fun toNanos(f: Float): Long {
        val decay = delegate as Decay
        return (Math.exp(decay.splineDeceleration(f) / (Constants.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1_000_000L
    }

    /**
     * Reads the per-dimension spring built by the kind-28 constructor; i must be below the vector
     * size.
     */
    override fun get(i: Int): FloatAnimSpec {
        return (delegate as Array<SpringFloatSpec>)[i]
    }

    /**
     * Opens a connection only for the name this holder is set up for. A null database name means
     * in-memory, and only ":memory:" is accepted for it. A file name is accepted when it matches
     * exactly or has the same last path part: "dir/app.db" matches "app.db".
     */
    override fun openDriver(s: String): SqlConnection? {
        val fileHolder = delegate as SqliteHolder
        val expectedName = fileHolder.databaseName
        
        if (expectedName == null) {
            if (s != ":memory:") {
                Assertions.fail("This driver is configured to open an in-memory database but a file-based named '$s' was requested.")
                return null
            }
        } else {
            if (expectedName != s) {
                // When there is no '/', substringAfterLast returns the whole string, so bare names
                // are compared as they are.
                val expectedPathNormalized = expectedName.substringAfterLast('/', expectedName)
                val inputPathNormalized = s.substringAfterLast('/', s)
                
                if (expectedPathNormalized != inputPathNormalized) {
                    Logger.log("This driver is configured to open a database named '", fileHolder.databaseName, "' but '", s, "' was requested.")
                    return null
                }
            }
        }
        // Every accepted name opens the holder's writable database.
        return DatabaseConnection(fileHolder.openWritable())
    }

    /**
     * This and the next three overrides pass straight through to the VectorSpec built by the
     * kind-29 constructor.
     */
    override fun computeDuration(bo1: AnimVector, bo2: AnimVector, bo3: AnimVector): Long =
        (delegate as VectorSpec).computeDuration(bo1, bo2, bo3)

    override fun evaluate(l: Long, bo1: AnimVector, bo2: AnimVector, bo3: AnimVector): AnimVector =
        (delegate as VectorSpec).evaluate(l, bo1, bo2, bo3)

    override fun lerp(l: Long, bo1: AnimVector, bo2: AnimVector, bo3: AnimVector): AnimVector =
        (delegate as VectorSpec).lerp(l, bo1, bo2, bo3)

    override fun combine(bo1: AnimVector, bo2: AnimVector, bo3: AnimVector): AnimVector =
        (delegate as VectorSpec).combine(bo1, bo2, bo3)

    /**
     * Only kind 11 prints its delegate, which must then be a StoreProvider; every other kind uses
     * the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                "NavControllerViewModel(provider=${delegate as StoreProvider})"
            }
            else -> super.toString()
        }
    }
}

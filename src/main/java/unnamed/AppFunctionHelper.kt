/*
 * Gathers several helpers behind one class whose mode integer picks how the interface methods
 * behave: math functions (ceiling, hyperbolic cosine, logarithm, sign) with their argument counts
 * and labels, dependency creation, hit-test forwarding, window and display bounds, and Compose
 * drawing of drawables and icons. It also opens and closes the process-wide app database:
 * getDatabase and closeDatabase share the static database instance and its file name under one
 * lock on the database class. The companion holds preset instances per mode, a lazily created
 * shared instance, byte-string builders from hex or UTF-8 text, and readers of composition locals.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import id.selberel.pos.data.dao.PaymentMethodDao
import id.selberel.pos.data.dao.SisaPiutang
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PaymentMethod
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.ceil
import kotlin.math.ln

/**
 * The mode is fixed at construction and selects the branch taken in evaluate, isValidInput,
 * createDependency and toString; any mode those methods do not list falls to their else branch, so
 * for example modes 11 and 19 evaluate as sign.
 */
class AppFunctionHelper(
    @JvmField val mode: Int,
) : Evaluator, TypeProvider, FrameSender, SupportCheck, MapFactory, DependencyProvider {

    constructor() : this(11) {
        CapacityBuffer(16)
        SharedArrays.emptyLongs
        EmptyRegistry()
    }

    constructor(owner: HelperOwner) : this(19)

    /**
     * For mode 21, endPc is the argument count: 1 means base 10 and anything else uses args[1] as
     * the base. The other modes read only args[0], so args must hold at least one element and two
     * for a two-argument logarithm.
     */
    override fun evaluate(
        args: DoubleArray,
        endPc: Int,
    ): Double = when (mode) {
        13 -> ceil(args[0])
        // Hyperbolic cosine as (e^-x + e^x) / 2, so x = 0 gives (1 + 1) / 2 = 1.
        15 -> {
            val pow = Math.pow(Math.E, args[0])
            (Math.pow(Math.E, -args[0]) + pow) / 2.0
        }
        // Change of base: log(8, 2) = ln 8 / ln 2 = 3, and log(100) = ln 100 / ln 10 = 2.
        21 ->
            if (endPc == 1) {
                ln(args[0]) / ln(10.0)
            } else {
                ln(args[0]) / ln(args[1])
            }

        else ->
            args[0].let { i ->
                if (i > 0.0) {
                    // Sign of x; NaN fails both comparisons and so yields 0.0, the same as zero.
                    1.0
                } else if (i < 0.0) {
                    -1.0
                } else {
                    0.0
                }
            }
    }

    override fun getType(): Int = 8

    override fun canHandle(
        collector: HitCollector,
        element: LayoutElement,
    ): Boolean = false

    /**
     * Resolves the node's delegate, collects its config with the flag set to false, and reports
     * whether that config is allowed.
     */
    override fun isSupported(node: ElementNode): Boolean = isAllowed(collectConfig(findDelegate(node), false))

    override fun sendFrame(
        element: LayoutElement,
        channelId: Long,
        collector: HitCollector,
        offset: Int,
        endOfStream: Boolean,
    ) {
        // The outer coordinator of the element's chain turns channelId into a position, and a hit
        // test at that position with the pointer source fills the collector; the casts throw
        // ClassCastException if the outer element is not an ElementCoordinator.
        val chain = element.chain
        val coordinator = chain.outer as ElementCoordinator
        val position = coordinator.translate(channelId)
        (chain.outer as ElementCoordinator).hitTestAt(ElementCoordinator.POINTER_SOURCE, position, collector, 1, endOfStream)
    }

    override fun accepts(node: ElementNode): Boolean = false

    /**
     * Accepted argument counts per mode, matching evaluate: only mode 21 also takes two arguments.
     */
    override fun isValidInput(numberOfLevels: Int): Boolean = when (mode) {
        13 -> numberOfLevels == 1
        15 -> numberOfLevels == 1
        21 -> numberOfLevels == 1 || numberOfLevels == 2
        else -> numberOfLevels == 1
    }

    fun onLayout(
        target: LayoutTarget,
        width: Int,
        height: Int,
    ) {}

    /**
     * Mode 9 gathers every qualified ServiceEntry from the container into a set; every other mode
     * wraps the single CoreService.
     */
    override fun createDependency(container: DependencyContainer): Any = when (mode) {
        9 -> ServiceSet(container.allOf(Qualified.of(ServiceEntry::class.java)))
        else -> ServiceWrapper(container.get(CoreService::class.java))
    }

    /**
     * True when the element has no config or its config does not clear children; false only when a
     * config exists with clearsChildren set.
     */
    override fun isNotFullscreen(element: LayoutElement): Boolean {
        val config = element.config
        return !(config != null && config.clearsChildren)
    }

    @Composable
    fun drawDrawable(drawable: Drawable) {
        val modifier = sizedTo(ModifierBase.root, SizeDefaults.standard)
        // Keyed on the drawable, so the draw callback is rebuilt only when a different drawable
        // arrives.
        val onDraw = remember(drawable) { MergedCallback(27, drawable) }
        DrawSurface(drawingWith(modifier, onDraw))
    }

    @Composable
    fun drawIcon(icon: Icon) {
        val ctx = LocalContext.current
        // Loads the icon only when the icon or context changes; if loading yields null, the early
        // return leaves nothing drawn for this composition.
        val drawable = remember(icon, ctx) {
            icon.loadDrawable(ctx)
        } ?: return

        drawDrawable(drawable)
    }

    /**
     * Batas jendela [activity] dibaca dari `Configuration.windowConfiguration` lewat refleksi;
     * bila refleksi gagal, dipakai kalkulator cadangan.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            val windowConfigurationField =
                Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField[configuration]
            val bounds = windowConfiguration.javaClass
                .getDeclaredMethod("getBounds")
                .invoke(windowConfiguration) as Rect
            // Salin nilai ke objek Rect baru.
            Rect(bounds)
        } catch (ex: Exception) {
            // Only the four reflection failures fall back to the calculator after a warning; any
            // other exception, including a failed cast to Rect, is rethrown.
            when (ex) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException,
                -> {
                    Log.w(Evaluator.TAG, ex)
                    FallbackBoundsCalculator.getWindowBounds(activity)
                }

                else -> throw ex
            }
        }
    }

    /**
     * Membuka database untuk nama file yang aktif. Instance lama ditutup bila nama file
     * berubah; data yang dibuat skema lebih baru ditolak.
     */
    fun getDatabase(context: Context): SelberelDatabase {
        // The newer-schema check runs before any database is opened or closed, so such data is
        // rejected without touching the open instance.
        val newerSchema = SchemaCheck.findNewerSchema(context)
        if (newerSchema != null) {
            throw IncompatibleDataException(
                "Data SelbeRel di HP ini dibuat aplikasi versi lebih baru (skema data v${newerSchema.version}), sedangkan aplikasi yang terpasang hanya mengenali v117. Pasang SelbeRel versi terbaru \u2014 data tidak dihapus."
            )
        }
        val name = DatabaseFileNames.ACTIVE.nameFor(context)
        val current = SelberelDatabase.instance
        // Unlocked fast path: reuses the instance when it was opened for the same active file
        // name.
        if (current != null && SelberelDatabase.instanceName == name) {
            return current
        }
        return synchronized(SelberelDatabase::class.java) {
            var database = SelberelDatabase.instance
            // Re-checked under the lock because another thread may have built or switched the
            // instance after the fast path; for example, if the open instance belongs to file A
            // and the active name is now B, A is closed and B is built.
            if (database == null || SelberelDatabase.instanceName != name) {
                SelberelDatabase.instance?.close()
                SelberelDatabase.instance = null
                val applicationContext = context.applicationContext
                val builder = DatabaseBuilders.create(applicationContext, SelberelDatabase::class.java, name)
                // The chain runs in single steps from schema 13 to 117, so an existing database at
                // any version in that range is upgraded step by step; adding a schema version
                // needs its step appended here.
                val migrations = arrayOf(
                    SelberelDatabase.MIGRATION_13_14, SelberelDatabase.MIGRATION_14_15, SelberelDatabase.MIGRATION_15_16,
                    SelberelDatabase.MIGRATION_16_17, SelberelDatabase.MIGRATION_17_18, SelberelDatabase.MIGRATION_18_19,
                    SelberelDatabase.MIGRATION_19_20, SelberelDatabase.MIGRATION_20_21, SelberelDatabase.MIGRATION_21_22,
                    SelberelDatabase.MIGRATION_22_23, SelberelDatabase.MIGRATION_23_24, SelberelDatabase.MIGRATION_24_25,
                    SelberelDatabase.MIGRATION_25_26, SelberelDatabase.MIGRATION_26_27, SelberelDatabase.MIGRATION_27_28,
                    SelberelDatabase.MIGRATION_28_29, SelberelDatabase.MIGRATION_29_30, SelberelDatabase.MIGRATION_30_31,
                    SelberelDatabase.MIGRATION_31_32, SelberelDatabase.MIGRATION_32_33, SelberelDatabase.MIGRATION_33_34,
                    SelberelDatabase.MIGRATION_34_35, SelberelDatabase.MIGRATION_35_36, SelberelDatabase.MIGRATION_36_37,
                    SelberelDatabase.MIGRATION_37_38, SelberelDatabase.MIGRATION_38_39, SelberelDatabase.MIGRATION_39_40,
                    SelberelDatabase.MIGRATION_40_41, SelberelDatabase.MIGRATION_41_42, SelberelDatabase.MIGRATION_42_43,
                    SelberelDatabase.MIGRATION_43_44, SelberelDatabase.MIGRATION_44_45, SelberelDatabase.MIGRATION_45_46,
                    SelberelDatabase.MIGRATION_46_47, SelberelDatabase.MIGRATION_47_48, SelberelDatabase.MIGRATION_48_49,
                    SelberelDatabase.MIGRATION_49_50, SelberelDatabase.MIGRATION_50_51, SelberelDatabase.MIGRATION_51_52,
                    SelberelDatabase.MIGRATION_52_53, SelberelDatabase.MIGRATION_53_54, SelberelDatabase.MIGRATION_54_55,
                    SelberelDatabase.MIGRATION_55_56, SelberelDatabase.MIGRATION_56_57, SelberelDatabase.MIGRATION_57_58,
                    SelberelDatabase.MIGRATION_58_59, SelberelDatabase.MIGRATION_59_60, SelberelDatabase.MIGRATION_60_61,
                    SelberelDatabase.MIGRATION_61_62, SelberelDatabase.MIGRATION_62_63, SelberelDatabase.MIGRATION_63_64,
                    SelberelDatabase.MIGRATION_64_65, SelberelDatabase.MIGRATION_65_66, SelberelDatabase.MIGRATION_66_67,
                    SelberelDatabase.MIGRATION_67_68, SelberelDatabase.MIGRATION_68_69, SelberelDatabase.MIGRATION_69_70,
                    SelberelDatabase.MIGRATION_70_71, SelberelDatabase.MIGRATION_71_72, SelberelDatabase.MIGRATION_72_73,
                    SelberelDatabase.MIGRATION_73_74, SelberelDatabase.MIGRATION_74_75, SelberelDatabase.MIGRATION_75_76,
                    SelberelDatabase.MIGRATION_76_77, SelberelDatabase.MIGRATION_77_78, SelberelDatabase.MIGRATION_78_79,
                    SelberelDatabase.MIGRATION_79_80, SelberelDatabase.MIGRATION_80_81, SelberelDatabase.MIGRATION_81_82,
                    SelberelDatabase.MIGRATION_82_83, SelberelDatabase.MIGRATION_83_84, SelberelDatabase.MIGRATION_84_85,
                    SelberelDatabase.MIGRATION_85_86, SelberelDatabase.MIGRATION_86_87, SelberelDatabase.MIGRATION_87_88,
                    SelberelDatabase.MIGRATION_88_89, SelberelDatabase.MIGRATION_89_90, SelberelDatabase.MIGRATION_90_91,
                    SelberelDatabase.MIGRATION_91_92, SelberelDatabase.MIGRATION_92_93, SelberelDatabase.MIGRATION_93_94,
                    SelberelDatabase.MIGRATION_94_95, SelberelDatabase.MIGRATION_95_96, SelberelDatabase.MIGRATION_96_97,
                    SelberelDatabase.MIGRATION_97_98, SelberelDatabase.MIGRATION_98_99, SelberelDatabase.MIGRATION_99_100,
                    SelberelDatabase.MIGRATION_100_101, SelberelDatabase.MIGRATION_101_102, SelberelDatabase.MIGRATION_102_103,
                    SelberelDatabase.MIGRATION_103_104, SelberelDatabase.MIGRATION_104_105, SelberelDatabase.MIGRATION_105_106,
                    SelberelDatabase.MIGRATION_106_107, SelberelDatabase.MIGRATION_107_108, SelberelDatabase.MIGRATION_108_109,
                    SelberelDatabase.MIGRATION_109_110, SelberelDatabase.MIGRATION_110_111, SelberelDatabase.MIGRATION_111_112,
                    SelberelDatabase.MIGRATION_112_113, SelberelDatabase.MIGRATION_113_114, SelberelDatabase.MIGRATION_114_115,
                    SelberelDatabase.MIGRATION_115_116, SelberelDatabase.MIGRATION_116_117,
                )
                // Setiap migrasi dibungkus dengan versi awal dan akhirnya sendiri.
                val wrapped: List<SchemaMigration> = migrations.map { migration ->
                    WrappedMigration(migration, migration.startVersion, migration.endVersion)
                }
                builder.addMigrations(*wrapped.toTypedArray())
                builder.factory = MergedFactory(7, MergedAction(18))
                builder.callbacks.add(SelberelDatabase.databaseCallback)
                // The new instance and its name are stored before the receivables recalculation,
                // and that recalculation runs only when a database has just been built, not on
                // reuse.
                database = builder.build() as SelberelDatabase
                SelberelDatabase.instance = database
                SelberelDatabase.instanceName = name
                SisaPiutang.recalculate(ReceivablesRefresh(database, null))
            }
            database
        }
    }

    /**
     * A sorted concurrent map with natural key order, so keys must be mutually comparable and null
     * keys are rejected.
     */
    override fun newMap(): Any = ConcurrentSkipListMap<Any, Any>()

    fun fillDisplayBounds(view: View, rect: Rect) {
        // Overwrites all four sides of rect with the full display size starting at the origin,
        // ignoring the view's own position and size.
        val displayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    fun closeDatabase() {
        // Takes the same lock as getDatabase so it cannot interleave with a build; clearing the
        // name too makes the next getDatabase open a fresh instance.
        synchronized(SelberelDatabase::class.java) {
            SelberelDatabase.instance?.close()
            SelberelDatabase.instance = null
            SelberelDatabase.instanceName = null
        }
    }

    suspend fun insertDefaultPaymentMethods(dao: PaymentMethodDao) {
        // All three rows share one creation time; Cash is the only default, and the deposit
        // balance method starts inactive.
        val now = System.currentTimeMillis()
        dao.insert(PaymentMethod(name = "Cash", isActive = true, isDefault = true, createdAt = now))
        dao.insert(PaymentMethod(name = "Transfer Bank", isActive = true, isDefault = false, createdAt = now))
        dao.insert(PaymentMethod(name = "Saldo Deposit", isActive = false, isDefault = false, createdAt = now))
    }

    override fun toString(): String = when (mode) {
        13 -> "ceil(x)"
        15 -> "cosh(x)"
        21 -> "log(x):log(x, y)"
        25 -> "sign(x)"
        // Mode 28 renders as a creation-extras key: the hash code in hexadecimal followed by the
        // full type name of Application.
        28 -> "CreationExtras.Key@${hashCode().toString(16)}<${TypeNames.of(Application::class.java).fullName()}>"
        else -> super.toString()
    }

    companion object {

        @JvmField
        var shared: AppFunctionHelper? = null

        @JvmField
        val MODE_1 = AppFunctionHelper(1)

        @JvmField
        val CODED_1 = CodedEntry(1)

        @JvmField
        val CODED_2 = CodedEntry(2)

        @JvmField
        val MODE_3 = AppFunctionHelper(3)

        @JvmField
        val MODE_4 = AppFunctionHelper(4)

        @JvmField
        val MODE_6 = AppFunctionHelper(6)

        @JvmField
        val NUMBERED_26 = NumberedEntry(26)

        @JvmField
        val NUMBERED_27 = NumberedEntry(27)

        @JvmField
        val NUMBERED_28 = NumberedEntry(28)

        @JvmField
        val NUMBERED_29 = NumberedEntry(29)

        @JvmField
        val MODE_8 = AppFunctionHelper(8)

        @JvmField
        val MODE_9 = AppFunctionHelper(9)

        /**
         * Each pair of characters becomes one byte as (decodeDigit(first) shl 4) +
         * decodeDigit(second), truncated by toByte; for digits valued 1 and 15 that is 16 + 15 =
         * 31. An odd length goes to Errors.fail and, if that returns, to null.
         */
        @JvmStatic
        fun fromHex(s: String): BinaryString? {
            if (s.length % 2 == 0) {
                val bytes = ByteArray(s.length / 2)
                for (j in bytes.indices) {
                    bytes[j] = ((HexDigits.decodeDigit(s[j * 2]) shl 4) + HexDigits.decodeDigit(s[j * 2 + 1])).toByte()
                }
                return BinaryString(bytes)
            }
            Errors.fail("Unexpected hex string: $s")
            return null
        }

        @JvmStatic
        fun fromString(str: String): BinaryString {
            // Encodes the text as UTF-8 and presets cachedText with the original string.
            val bytes = str.toByteArray(TextCharsets.UTF8)
            return BinaryString(bytes).apply {
                cachedText = str
            }
        }

        /**
         * Reads the app colours and theme provided by the nearest composition locals.
         */
        @JvmStatic
        @Composable
        fun currentAppColors(): AppColors2 = LocalAppColors.current

        @JvmStatic
        @Composable
        fun currentAppTheme(): AppTheme = LocalAppTheme.current

        /** The app colours (LocalAppColors) read with the composer a decompiled composable holds. */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun readLocalLayout(composer: androidx.compose.runtime.Composer): AppColors2 = composer.consume(LocalAppColors.local)

        /** MaterialTheme.typography read with the composer a decompiled composable holds (as dka.o). */
        @JvmStatic
        fun readLocalFontScale(composer: androidx.compose.runtime.Composer): h89 = dka.o(composer)

        @JvmStatic
        fun ensureShared() {
            // Creates the shared mode-0 instance at most once under the class lock; later calls
            // leave the existing one in place.
            synchronized(AppFunctionHelper::class.java) {
                if (shared == null) {
                    shared = AppFunctionHelper(0)
                }
            }
        }
    }
}

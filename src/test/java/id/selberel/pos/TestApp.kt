package id.selberel.pos

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.lifecycle.ViewModelProvider
import id.selberel.pos.util.printer.PrinterConnectionPool
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The tests' application (robolectric.properties): after each test it runs what is left on the main looper, before
 * Robolectric drops that queue. Compose's AndroidUiDispatcher.Main lives as long as the JVM: a post of it dropped at a
 * test's end never runs, its flag stays set, and no later dispatch (the global snapshot's apply among them) ever runs
 * again, so later tests would wait on state that never shows. It also drops AndroidViewModelFactory's shared instance,
 * which would hand later tests' view models the first test's application (and its settings), and closes the printer
 * connections kept open.
 *
 * Without MainThreadEffects the compose rule runs effects on an unconfined dispatcher, and a view model's own work goes
 * on in its thread in any case: such a coroutine writes its state off the main thread and sends the apply notification
 * there, while the main thread may be composing.
 * The recomposer drops a change of a state that no composition has read yet, so a composition that had begun before the
 * write and read the state after that drop kept the old value for good (the opname count dialog without its wholesale
 * units). A write off the main thread may also be told on the main thread while a frame is under way (the batch list
 * once showed its count of one batch but no row, its lazy list kept the empty list). In the app, effects go on in the
 * main thread between frames. So a state written, or told of, off the main thread is written again on the main thread
 * between frames (its own value, after a stand-in of its type), which tells the recomposer and the layout once more.
 */
class TestApp : Application(), TestLifecycleApplication {
    private var offMainWrites: List<ObserverHandle> = emptyList()

    override fun onCreate() {
        super.onCreate()
        val main = Handler(Looper.getMainLooper())
        fun writeAgain(changed: Collection<Any>) {
            @Suppress("UNCHECKED_CAST")
            val states = changed.filterIsInstance<SnapshotMutableState<*>>() as List<SnapshotMutableState<Any?>>
            if (states.isNotEmpty() && Looper.myLooper() != Looper.getMainLooper()) main.post {
                runCatching { Snapshot.withMutableSnapshot { states.forEach { val value = it.value; it.value = standIn(value); it.value = value } } }
            }
        }
        offMainWrites = listOf(Snapshot.registerApplyObserver { changed, _ -> writeAgain(changed) },
            Snapshot.registerGlobalWriteObserver { state -> writeAgain(listOf(state)) })
    }

    /** Another value that [value]'s state takes: a number state (mutableIntStateOf and the like) takes only its own type. */
    private fun standIn(value: Any?): Any? = when (value) {
        is Int -> value + 1
        is Long -> value + 1
        is Float -> value + 1
        is Double -> value + 1
        else -> Any()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        offMainWrites.forEach { it.dispose() }
        shadowOf(Looper.getMainLooper()).idle()
        // AndroidViewModelFactory.getInstance keeps the first Application it is given: the next test's view models get theirs
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // the printer links kept open (keep-alive) are keyed by address: a later test's printer on a port used before would get a dead one
        PrinterConnectionPool.closeAll()
    }
}

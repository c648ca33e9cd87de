package id.selberel.pos

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The tests' application (robolectric.properties): after each test it runs what is left on the main looper, before
 * Robolectric drops that queue. Compose's AndroidUiDispatcher.Main lives as long as the JVM: a post of it dropped at a
 * test's end never runs, its flag stays set, and no later dispatch (the global snapshot's apply among them) ever runs
 * again, so later tests would wait on state that never shows. It also drops AndroidViewModelFactory's shared instance,
 * which would hand later tests' view models the first test's application (and its settings).
 *
 * The compose rule runs effects on an unconfined dispatcher, so an effect that a Room query resumes goes on in Room's
 * thread, writes its state there and sends the apply notification there, while the main thread may be composing. The
 * recomposer drops a change of a state that no composition has read yet, so a composition that had begun before the
 * write and read the state after that drop kept the old value for good (the opname count dialog without its wholesale
 * units, the batch list without its batch). In the app, effects go on in the main thread between frames. So a state
 * changed off the main thread is written again on the main thread (its own value, after a stand-in), which tells the
 * recomposer once more, after the composition.
 */
class TestApp : Application(), TestLifecycleApplication {
    private var offMainWrites: ObserverHandle? = null

    override fun onCreate() {
        super.onCreate()
        val main = Handler(Looper.getMainLooper())
        offMainWrites = Snapshot.registerApplyObserver { changed, _ ->
            if (Looper.myLooper() != Looper.getMainLooper()) {
                @Suppress("UNCHECKED_CAST")
                val states = changed.filterIsInstance<SnapshotMutableState<*>>() as List<SnapshotMutableState<Any?>>
                if (states.isNotEmpty()) main.post {
                    runCatching { Snapshot.withMutableSnapshot { states.forEach { val value = it.value; it.value = main; it.value = value } } }
                }
            }
        }
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        offMainWrites?.dispose()
        shadowOf(Looper.getMainLooper()).idle()
        // AndroidViewModelFactory.getInstance keeps the first Application it is given: the next test's view models get theirs
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}

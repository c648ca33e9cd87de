package id.selberel.pos

import android.app.Application
import android.os.Looper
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
 */
class TestApp : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        shadowOf(Looper.getMainLooper()).idle()
        // AndroidViewModelFactory.getInstance keeps the first Application it is given: the next test's view models get theirs
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}

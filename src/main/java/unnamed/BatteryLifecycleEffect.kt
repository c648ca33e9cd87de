/*
 * Pairs an add with a remove on the same lifecycle. The observer built in p is registered at once
 * and unregistered by the returned result's dispose, so re-running the effect does not leave two
 * observers behind.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** ShowBatteryPrompt's DisposableEffect (kind 0): on every resume re-reads the battery exemption into the state; the observer leaves with the effect. */
class BatteryLifecycleEffect(
    private val lifecycleOwner: te5,
    private val context: Context,
    private val isIgnoring: q16<Any?>,
    private val kind: Int,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
                // A missing PowerManager yields true, so the state then reads as already exempt.
                isIgnoring.value = pm?.isIgnoringBatteryOptimizations(context.packageName) ?: true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

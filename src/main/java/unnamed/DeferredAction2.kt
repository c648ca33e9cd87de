package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import id.selberel.pos.util.BluetoothPrinterHelper

/**
 * The lifecycle observer PosActionContinuation cases 0 (a scope, four states, the context) and 6 (three states, the
 * printer settings, the context, the Bluetooth helper) register on the screen's lifecycle and remove with the effect
 * (ActionResult kinds 2 and 16). What either does on a lifecycle event is in no file, and no file builds case 0 or 6,
 * so it keeps what it was given and reacts to no event.
 */
class DeferredAction2 private constructor(@JvmField val captured: Array<Any?>) : LifecycleEventObserver {
    constructor(scope: js2?, first: q16<*>?, second: q16<*>?, context: Context?, third: q16<*>?, fourth: q16<*>?) :
        this(arrayOf(scope, first, second, context, third, fourth))

    constructor(first: q16<*>?, second: q16<*>?, third: q16<*>?, settings: PrinterSettings?, context: Context?, helper: BluetoothPrinterHelper?) :
        this(arrayOf(first, second, third, settings, context, helper))

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = Unit
}

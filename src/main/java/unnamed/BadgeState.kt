package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.pos.util.DrawerTarget

/** A remembered choice of a form: whether it is on, whether the user dismissed it, and the chosen id. */
class BadgeState(
    @JvmField val enabled: MutableState<Boolean>,
    @JvmField val dismissed: MutableState<Boolean>,
    @JvmField val value: MutableState<Long?>,
) {
    /** The chosen id while the choice is on and not dismissed. */
    fun resolveId(context: Context, customerId: Long?): Long? =
        if (enabled.value && !dismissed.value) value.value else null

    /** Whether the drawer choice is shown (it is on). */
    fun isVisible(): Boolean = enabled.value

    /** The drawer a payment goes into: the chosen shift while the choice is on, else the current one. */
    val drawerTarget: DrawerTarget
        get() = (if (enabled.value && !dismissed.value) value.value else null)?.let { DrawerTarget.Shift(it) } ?: DrawerTarget.Current
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** A remembered choice of a form: whether it is on, whether the user dismissed it, and the chosen id. */
class BadgeState(
    @JvmField val enabled: MutableState<Boolean>,
    @JvmField val dismissed: MutableState<Boolean>,
    @JvmField val value: MutableState<Long?>,
) {
    /** The chosen id while the choice is on and not dismissed. */
    fun resolveId(context: Context, customerId: Long?): Long? =
        if (enabled.value && !dismissed.value) value.value else null
}

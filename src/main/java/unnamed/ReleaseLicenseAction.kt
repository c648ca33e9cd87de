package unnamed

import android.content.Context
import id.selberel.pos.util.DeviceLicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The licence card's "Lepas Lisensi" (PackageItemContent kind 1): asks the licence server to release this code from the
 * phone (DeviceLicenseManager.release); releasing is true meanwhile; the refusal or the release is shown on host.
 */
class ReleaseLicenseAction(
    private val context: Context, private val code: String, private val scope: LaunchScope, private val releasing: MutableValue<Any?>,
    private val host: ErrorDialogs, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        scope.launch {
            releasing.value = true
            val result = withContext(Dispatchers.IO) { DeviceLicenseManager.release(context, code) }
            releasing.value = false
            result.onSuccess { host.showSuccess("Lisensi dilepas dari HP ini") }
                .onFailure { host.showError(it.message ?: "Lisensi gagal dilepas") }
        }
        return Unit
    }
}

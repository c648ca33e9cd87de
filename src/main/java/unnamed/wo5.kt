package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/** activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult) under its obfuscated name: a launcher that hands every call to the library's. */
class wo5(@JvmField val real: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>(), ResourceProvider {
    override val contract: ActivityResultContract<Any?, *>
        get() = real.contract

    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        real.launch(input, options)
    }

    override fun unregister() {
        real.unregister()
    }
}

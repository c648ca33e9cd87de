package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** activity's ActivityResultContracts under their R8-merged name t5(kind); the app's kind 5 is StartActivityForResult (the scanner launchers). */
class t5(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}

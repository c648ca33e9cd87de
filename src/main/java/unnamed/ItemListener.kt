package unnamed

import androidx.activity.result.ActivityResultCallback

/** androidx.activity's ActivityResultCallback whose onActivityResult was renamed onResult. */
interface ItemListener : ActivityResultCallback<Any?> {
    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}

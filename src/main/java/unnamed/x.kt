package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The bundle editor's rememberSaveable initial values (BundleEditorKt, an R8-merged Function0 by kind): 21-25 its
 * text fields (name, barcode, price, category, description) start empty, 26 (whether the stored bundle was put into
 * them) starts false. Each is a real MutableState, so the saver keeps it.
 */
class x(@JvmField val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = when (kind) {
        21, 22, 23, 24, 25 -> mutableStateOf("")
        26 -> mutableStateOf(false)
        else -> throw IllegalStateException("x: kind $kind is not served")
    }
}

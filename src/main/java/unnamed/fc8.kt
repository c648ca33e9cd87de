package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/** compose-ui's SoftwareKeyboardController (LocalSoftwareKeyboardController.current) as the decompiled files hold it; hide() goes to the real one. */
class fc8(@JvmField val real: SoftwareKeyboardController?) : KeyboardHandle {
    fun hide() {
        real?.hide()
    }
}

package unnamed

import androidx.compose.ui.focus.FocusManager

/** compose-ui's FocusManager (LocalFocusManager.current) as the decompiled files hold it; clearFocus() goes to the real one. */
class f94(@JvmField val real: FocusManager) : FocusHandle {
    fun clearFocus() {
        real.clearFocus(false)
    }
}

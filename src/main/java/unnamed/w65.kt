package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * foundation's KeyboardActions as the decompiled code builds it: w65(unused, action, mask) is the constructor's $default
 * form, the action going to the one slot (onDone, onGo, onNext, onPrevious, onSearch, onSend) whose mask bit is clear.
 */
open class w65(@Suppress("UNUSED_PARAMETER") first: Any?, action: kotlin.jvm.functions.Function1<*, *>?, mask: Int) {
    @JvmField val real: KeyboardActions

    init {
        @Suppress("UNCHECKED_CAST")
        val a = action as ((KeyboardActionScope) -> Unit)?
        val slot = (0..5).firstOrNull { mask and (1 shl it) == 0 }
        real = KeyboardActions(
            onDone = if (slot == 0) a else null,
            onGo = if (slot == 1) a else null,
            onNext = if (slot == 2) a else null,
            onPrevious = if (slot == 3) a else null,
            onSearch = if (slot == 4) a else null,
            onSend = if (slot == 5) a else null,
        )
    }
}

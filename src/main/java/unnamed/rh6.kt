package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** foundation-layout's PaddingValues under its obfuscated name (th6 is the wrapper project code holds): b = calculateBottomPadding, d = calculateTopPadding, as Dp floats. */
interface rh6 : PaddingValues {
    fun b(): Float = calculateBottomPadding().value
    fun d(): Float = calculateTopPadding().value
}

package unnamed

import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues

/** A Scaffold content's PaddingValues as the product list reads it: top and bottom in dp. */
class PaddingInsets(@JvmField val real: RealPaddingValues) {
    fun calculateTop(): Float = real.calculateTopPadding().value
    fun calculateBottom(): Float = real.calculateBottomPadding().value
}

package unnamed

import androidx.compose.ui.graphics.Shape

/** A library Shape under the name OutlineShape: delegates to the real shape. */
class OutlineShape(@JvmField val real: Shape) : Shape by real

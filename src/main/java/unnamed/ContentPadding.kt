package unnamed

import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues
import androidx.compose.ui.unit.dp

/** A Scaffold's inner PaddingValues under the name ContentPadding (wrapped where it enters the first commit's content). */
open class ContentPadding(real: RealPaddingValues) : PaddingValues(real) {
    /** PaddingValues(start, top, end, bottom) in dp (the opname entry's toggle button). */
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(RealPaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}

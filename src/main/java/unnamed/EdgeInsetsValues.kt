package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValuesImpl under another name: a th6 (new EdgeInsetsValues(start, top, end, bottom) = PaddingValues in dp). */
class EdgeInsetsValues(real: PaddingValues) : th6(real) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(th6(start, top, end, bottom).real)
}

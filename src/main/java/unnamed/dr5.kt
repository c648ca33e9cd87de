package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** androidx.compose.ui.layout.MeasureScope under the name dr5: q0() is isLookingAhead, S is layout(width, height, alignmentLines, placementBlock). */
class dr5(val scope: MeasureScope) {
    fun q0(): Boolean = scope.isLookingAhead

    @Suppress("UNCHECKED_CAST")
    fun S(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placement(this) }
}

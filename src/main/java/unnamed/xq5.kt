package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.layout.Measurable under the name xq5: A(constraints) is measure(Constraints(constraints)). */
class xq5(val measurable: Measurable) {
    fun A(constraints: Long): zs6 = zs6(measurable.measure(Constraints(constraints)))
}

package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The box measure policy (BoxKt.maybeCachedBoxMeasurePolicy): a MeasurePolicy delegating to the library's; UiNodeUpdate.set passes the real one to the node. */
class CellRef(@JvmField val real: MeasurePolicy) : MeasurePolicy by real,
    MeasurePolicyRoles {
    override fun equals(other: Any?): Boolean = other is CellRef && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

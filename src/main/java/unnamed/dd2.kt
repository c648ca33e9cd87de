package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The column measure policy (ColumnKt.columnMeasurePolicy): a MeasurePolicy delegating to the library's; UiNodeUpdate.set passes the real one to the node. */
class dd2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real,
    MeasurePolicyRoles {
    override fun equals(other: Any?): Boolean = other is dd2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

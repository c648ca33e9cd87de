package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The row measure policy (RowKt.rowMeasurePolicy): a MeasurePolicy delegating to the library's; UiNodeUpdate.set passes the real one to the node. */
class yr7(@JvmField val real: MeasurePolicy) : MeasurePolicy by real,
    MeasurePolicyRoles, Applier {
    override fun equals(other: Any?): Boolean = other is yr7 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

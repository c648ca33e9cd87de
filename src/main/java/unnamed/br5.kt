package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The box measure policy (BoxKt.maybeCachedBoxMeasurePolicy, via ji0.c): a MeasurePolicy delegating to the library's; UiNodeUpdate.set passes the real one to the node. */
open class br5(@JvmField val real: MeasurePolicy) : MeasurePolicy by real,
    MeasurePolicyRoles {
    override fun equals(other: Any?): Boolean = other is br5 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

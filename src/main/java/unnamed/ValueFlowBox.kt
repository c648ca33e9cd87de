package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A library Flow as a ValueFlow. */
open class ValueFlowBox(@JvmField val real: Flow<Any?>) : ValueFlow, Flow<Any?> by real

/** flowOf(value) as a ValueFlow. */
class SingleValueFlow(value: Any?) : ValueFlowBox(flowOf(value))

package unnamed

import kotlinx.coroutines.flow.Flow

/** The array factory of kotlinx.coroutines' combine: an array as long as the flows. */
class CombineArrayFactory(val flows: Array<out Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

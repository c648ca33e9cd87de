package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose runtime's ComposableLambdaImpl as `new ComposableLambda2(block, tracked, key)`: a real composableLambdaInstance(key, tracked, block) behind delegation (block adapted by xf2.Block). */
class ComposableLambda2 private constructor(@JvmField val real: ComposableLambda) : ComposableLambda by real {
    /** ComposableLambdaImpl(block, tracked, key). */
    constructor(block: Any?, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, xf2.Block.of(block)))

    /** invoke(p1, p2, composer, changed): the two-parameter content lambda called with the composer. */
    fun call(p1: Any?, p2: Any?, composer: Any?, changed: Int): Any? =
        real.invoke(p1, p2, composer as androidx.compose.runtime.Composer, changed)
}

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.util.CurrencyFormatter

/** Compose runtime's ComposableLambdaImpl as `new ComposableLambda2(block, tracked, key)`: a real composableLambdaInstance(key, tracked, block) behind delegation (block adapted by xf2.Block). */
class ComposableLambda2 private constructor(@JvmField val real: ComposableLambda) : ComposableLambda by real {
    /** ComposableLambdaImpl(block, tracked, key). */
    constructor(block: Any?, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, xf2.Block.of(block)))

    /** The R8-merged content lambdas built as `new ComposableLambda2(kind, subject)`: kind 5 is the cashier's bundle sheet button label (BundleItemContent). */
    constructor(kind: Int, subject: Any?) : this(merged(kind, subject))

    /** invoke(p1, p2, composer, changed): the two-parameter content lambda called with the composer. */
    fun call(p1: Any?, p2: Any?, composer: Any?, changed: Int): Any? =
        real.invoke(p1, p2, composer as androidx.compose.runtime.Composer, changed)

    private companion object {
        fun merged(kind: Int, subject: Any?): ComposableLambda = when (kind) {
            5 -> {
                val bundle = subject as Bundle
                val content: @Composable RowScope.() -> Unit = { Text("Tambah ke Keranjang · " + CurrencyFormatter.format(bundle.price)) }
                content as ComposableLambda
            }
            else -> throw IllegalStateException("ComposableLambda2: kind $kind is not served")
        }
    }
}

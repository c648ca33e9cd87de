package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * The count screen's product list (BatchScanPage's LazyColumn content): one first-commit ProductCardContent card per
 * product shown (items; the page counts products, the session's), with the per-product details (modeHandler), the batch
 * toggle, the selected product (modes) and the services.
 */
class ProductListContent(
    private val items: List<*>, private val products: List<*>, private val modeHandler: ModeHandler, private val labels: Map<*, *>,
    private val scope: CoroutineScope, private val context: Context, private val batch: MutableState<*>,
    private val services: StockOpnameServices, private val seed: Long, private val enabledState: MutableState<*>,
    private val modes: MutableState<*>, private val errorState: MutableState<*>,
) : Function1 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        val card = ProductCardContent(items, modeHandler, labels, scope, context, batch, services, seed, modes, enabledState, errorState)
        list.items(items.size) { index -> card.invoke(LazyScope.Box(this), index, zf4.wrap(currentComposer), 0) }
        return kotlin.Unit
    }
}

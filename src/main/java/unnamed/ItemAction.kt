package unnamed

import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.entity.BulkDiscount
import kotlinx.coroutines.launch

/** A bulk discount card's active switch (VariantListItem kind 0, kind 9): the view model saves the new state. */
class ItemAction(@JvmField val kind: Int, @JvmField val viewModel: BulkDiscountViewModel, @JvmField val discount: BulkDiscount) :
    ae4<Any?, Any?> {
    override fun p(active: Any?): Any {
        viewModel.viewModelScope.launch { viewModel.setActive(discount, active as Boolean) }
        return kotlin.Unit
    }
}

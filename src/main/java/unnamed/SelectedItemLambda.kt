package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

/** The variant field's trailing icon (InventoryContentLambda case 1, kind 27): the dropdown arrow, turned while the menu is open. */
class SelectedItemLambda(@JvmField val expanded: q16<*>, @JvmField val kind: Int) : oe4<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded.value == true)
    }
}

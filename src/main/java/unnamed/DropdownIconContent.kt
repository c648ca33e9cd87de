package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

/** A dropdown field's trailing icon (kind 3): material3's ExposedDropdownMenuDefaults.TrailingIcon, open while the state is true. */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownIconContent(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any = drawWith(p1) { ExposedDropdownMenuDefaults.TrailingIcon(state.value == true) }
}

package unnamed

import androidx.compose.material3.Text

/** A picker's label (kinds 2, 3 of the two-picker row): the state's value as text. */
class PickerLabelContent(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any = drawWith(p1) { Text(state.value?.toString() ?: "") }
}

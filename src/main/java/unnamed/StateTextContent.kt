package unnamed

import androidx.compose.material3.Text

/** A selector's label (kinds 27, 28 of the package lists): the state's value as text. */
class StateTextContent(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any = drawWith(p1) { Text(state.value?.toString() ?: "") }
}

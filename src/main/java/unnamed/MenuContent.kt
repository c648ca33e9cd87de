package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text

/**
 * A dropdown's items (kinds 15, 20): each option the source holds (a list, or its current value), a click puts it
 * into the source's selection and closes the menu.
 */
class MenuContent(@JvmField val source: MutableState<*>, @JvmField val expanded: MutableState<*>, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = drawWith(p2) {
        @Suppress("UNCHECKED_CAST")
        val open = expanded as MutableState<Any?>
        @Suppress("UNCHECKED_CAST")
        val selection = source as MutableState<Any?>
        val options = (source.value as? List<*>) ?: listOfNotNull(source.value)
        options.forEach { option ->
            DropdownMenuItem(text = { Text(option.toString()) }, onClick = { selection.value = option; open.value = false })
        }
    }
}

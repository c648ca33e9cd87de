@file:JvmName("SwitchKt")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) under the name the deposit form calls it (DropdownBoxBridge.dropdownBox). */
@Composable
fun Switch(expanded: Boolean, onExpandedChange: kotlin.jvm.functions.Function1<Any?, *>, modifier: Modifier?, content: Any? = null) {
    dropdownBox(expanded, { onExpandedChange.invoke(it) }, modifier, content)
}

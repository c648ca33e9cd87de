@file:JvmName("SwitchKt")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A labelled switch: the label's content (composer, changed) in the row's remaining width, then material3 Switch(checked, onCheckedChange). */
@Composable
fun Switch(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<Any?, *>, modifier: Modifier?, label: Any? = null) {
    Row(ModifierBox.unwrap(modifier) ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { (label as? ComposableLambda)?.invoke(currentComposer, 0) }
        Switch(checked, { onCheckedChange.invoke(it) })
    }
}

@file:JvmName("BadgeKt")
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The drawer choice of a payment form: while it is on, a checkbox "Masukkan ke laci shift #id" (unticked: dismissed, the current drawer). */
@Composable
fun Badge(state: BadgeState, modifier: Modifier? = null, enabled: Boolean = true) {
    if (!state.enabled.value) return
    Row(ModifierBox.unwrap(modifier) ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(!state.dismissed.value, { state.dismissed.value = !it }, enabled = enabled)
        Text("Masukkan ke laci shift" + (state.value.value?.let { " #$it" } ?: ""))
    }
}

/** [Badge] under the name the settings lambdas call it. */
@Composable
fun render(state: BadgeState, modifier: Modifier? = null, enabled: Boolean = true) = Badge(state, modifier, enabled)

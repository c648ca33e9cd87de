@file:JvmName("DropdownBoxBridge")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 ExposedDropdownMenuBox as DropdownBoxes.dropdownBox calls it (same parameters, then composer, changed,
 * default); the content arrives as the compiled lambda object (a ComposableLambda) and is called with the box's scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dropdownBox(expanded: Boolean, onExpandedChange: (Boolean) -> Any?, modifier: Modifier? = null, content: Any?) {
    val lambda = content as ComposableLambda
    ExposedDropdownMenuBox(expanded, { onExpandedChange(it) }, ModifierBox.unwrap(modifier ?: Modifier)) {
        lambda.invoke(this as ExposedDropdownMenuBoxScope, currentComposer, 0)
    }
}

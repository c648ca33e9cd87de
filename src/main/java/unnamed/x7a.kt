@file:JvmName("x7a")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) as InventoryContentLambda case 4 calls it; the content gets the box scope as a14. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun a(expanded: Boolean, onExpandedChange: ae4<Any?, Any?>, modifier: Modifier? = null, content: Any?) {
    val lambda = content as ComposableLambda
    ExposedDropdownMenuBox(expanded, { onExpandedChange.p(it) }, ModifierBox.unwrap(modifier ?: Modifier)) {
        lambda.invoke(a14(this), currentComposer, 0)
    }
}

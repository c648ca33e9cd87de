package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The add-stock form's variant card slots (InventoryContentLambda cases 1 and 4), as the compiled build's singletons:
 * the variant field's leading icon (a plain placeholder) and the note under the field while no variant is chosen,
 * in the form's own words for that refusal.
 */
object EmptyContent {
    @JvmField
    val variantFieldContent: @Composable () -> Unit = { Icon(Icons.Filled.Star, contentDescription = null) }

    @JvmField
    val noVariantContent: @Composable () -> Unit = {
        Text("Pilih varian terlebih dahulu", Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
    }
}

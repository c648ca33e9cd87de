@file:JvmName("IconTextButtons")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** material3 OutlinedButton with an icon (an rr4 or an ImageVector) and a label (xma.d). */
@Composable
fun iconTextButton(onClick: () -> Any?, icon: Any?, label: String, modifier: Modifier?, enabled: Boolean) {
    OutlinedButton(onClick = { onClick() }, modifier = ModifierBox.unwrap(modifier ?: Modifier), enabled = enabled) {
        val vector = if (icon is rr4) icon.real else icon as? ImageVector
        if (vector != null) {
            Icon(vector, contentDescription = null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(label)
    }
}

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A setting as a row with a switch: its label and its value; the change goes to onChange. */
object SwitchSetting {
    @JvmStatic
    @Composable
    fun render(checked: Boolean, label: Any?, host: ServiceHost, onChange: ValueHandler) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label.toString(), Modifier.weight(1f))
            Switch(checked, { onChange.invoke(it) })
        }
    }
}

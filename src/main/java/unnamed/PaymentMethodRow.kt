package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.PaymentMethod

/** A payment method to pick (ComposeLambda kind 22): its name, bold when it is among the chosen; a tap hands it to onClick. */
object PaymentMethodRow {
    @JvmStatic
    @Composable
    fun row(method: PaymentMethod, onClick: Callback1, chosen: List<*>) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke(method) }.padding(12.dp)) {
            Text(method.name, fontWeight = if (chosen.contains(method)) FontWeight.Bold else null)
        }
    }
}

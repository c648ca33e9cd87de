package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Supplier

/** A supplier row of the supplier picker (ComposeSwitchLambda case 11): the selected one in bold; a tap runs onClick. */
object SupplierCard {
    @JvmStatic
    @Composable
    fun show(supplier: Supplier, selected: Boolean, onClick: kotlin.jvm.functions.Function0<*>) {
        Text(
            supplier.name, Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(12.dp),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

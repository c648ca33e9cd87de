package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** ProductDetailSection's fixed content lambdas (a ComposableSingletons holder): the step buttons' signs, the price field's label and prefix, the two buttons' labels. */
object DetailLambdas {
    @JvmField val leftStepIcon: @Composable () -> Unit = { Text("−", style = MaterialTheme.typography.titleLarge) }
    @JvmField val rightStepIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah jumlah") }
    /** PosActionContinuation case 5's list items: a divider before the footer, and the footer's room at the end. */
    @JvmField val dividerItem: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    @JvmField val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
    /** The same step icons under the names the variant row reads (VariantListItem kind 1). */
    @JvmField val leadingIcon: @Composable () -> Unit = leftStepIcon
    @JvmField val trailingIcon: @Composable () -> Unit = rightStepIcon
    @JvmField val priceFieldLabel: @Composable () -> Unit = { Text("Harga") }
    @JvmField val priceFieldPlaceholder: @Composable () -> Unit = { Text("Rp ") }
    @JvmField val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Batal") }
    @JvmField val submitButtonContent: @Composable RowScope.() -> Unit = { Text("Tambah") }

    /** ProductDetailContent's badges and step icons. */
    @JvmField val inactiveBadge: @Composable () -> Unit = { BadgeText("Nonaktif") }
    /** Product.isFlagged: sold under its purchase price, in the first commit's words for it (DashboardContent's "Jual Rugi"). */
    @JvmField val flagBadge: @Composable () -> Unit = { BadgeText("Jual Rugi") }
    @JvmField val unitsBadge: @Composable () -> Unit = { BadgeText("Multi Satuan") }
    @JvmField val decreaseIcon: @Composable () -> Unit = { Text("−", style = MaterialTheme.typography.titleMedium) }
    @JvmField val increaseIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah") }
}

@Composable
private fun BadgeText(text: String) {
    Text(text, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
}

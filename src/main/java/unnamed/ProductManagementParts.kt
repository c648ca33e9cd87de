/*
 * Thin composable wrappers that forward fixed argument lists to Compose foundation and material3,
 * plus small screen pieces: a loss banner, a scan icon, a business type choice and a preference
 * switch row. Callers pass state and callbacks in, and none of these keep state of their own
 * except the switch row, which remembers its preference value.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The product list's composables that the first commit names by holder (ProductManagementScreen's calls). */

/** modifier.verticalScroll(state) (or horizontalScroll). */
fun scrollModifier(modifier: Modifier, state: androidx.compose.foundation.ScrollState, vertical: Boolean): Modifier =
    if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

/** LazyColumn(contentPadding, verticalArrangement, content) as LazyLists.lazyColumn calls it. */
@Composable
fun productLazyColumn(modifier: Modifier, contentPadding: PaddingValues, arrangement: Arrangement.Vertical, content: (LazyListScope) -> Unit) {
    // The LazyListScope receiver is handed to content as a plain argument, so callers can pass a
    // function that takes no receiver.
    LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = arrangement) { content(this) }
}

/** material3 OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) as OutlinedCards.outlinedCard calls it. */
@Composable
fun productOutlinedButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: ButtonColors?, shape: Shape, border: BorderStroke?,
    contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit,
) {
    // A null colors value falls back to the material3 outlined defaults; the other arguments pass
    // through unchanged.
    OutlinedButton(onClick, modifier, enabled, shape = shape, colors = colors ?: ButtonDefaults.outlinedButtonColors(), border = border,
        contentPadding = contentPadding, content = content)
}

/** material3 TabRow(selectedTabIndex, modifier, containerColor, tabs) as TabRows.tabRow calls it. */
@Composable
fun productTabRow(selectedTabIndex: Int, modifier: Modifier, containerColor: Long, tabs: @Composable () -> Unit) {
    // containerColor is a packed Compose colour value, as categoryColor produces with
    // value.toLong(); toULong restores the unsigned form Color takes, so the top bit is kept.
    TabRow(selectedTabIndex, modifier, containerColor = Color(containerColor.toULong()), tabs = tabs)
}

/** SnackbarHost(hostState, modifier) over the screen's ErrorDialogs, at the bottom of its box. */
@Composable
fun productSnackbarHost(host: ErrorDialogs, scope: BoxScope?) {
    // Without a BoxScope the host gets a plain Modifier and lands wherever its parent places it.
    SnackbarHost(host.hostState, if (scope != null) with(scope) { Modifier.align(Alignment.BottomCenter) } else Modifier)
}

/** The loss banner: how many products sell under their purchase price; a tap opens them. */
@Composable
fun productCountBanner(count: Int, onClick: () -> Unit, modifier: Modifier) {
    // A count of zero or less draws nothing, so the banner appears only when at least one product
    // is under its purchase price.
    if (count <= 0) return
    // The whole card is the tap target, and it uses the error container colour to stand out.
    Card(onClick, modifier, colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Warning, contentDescription = null)
            Text("$count produk dijual di bawah harga beli", fontWeight = FontWeight.Medium)
        }
    }
}

/** The scan button's icon. */
@Composable
fun productScanIcon() {
    Icon(Icons.Filled.Search, contentDescription = "Scan barcode")
}

/** One business type choice of the settings list: radio, name, description. */
@Composable
fun businessTypeOption(label: String, description: String, wholesale: Boolean, selected: Boolean, onSelect: () -> Unit) {
    // The card and its radio button both call onSelect, so a tap anywhere on the row picks this
    // type.
    Card(onSelect, Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onSelect)
            Column(Modifier.weight(1f)) {
                Text(label, fontWeight = FontWeight.Bold)
                // An empty description drops the second line, and wholesale adds a Multi-unit tag
                // below it.
                if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodySmall)
                if (wholesale) Text("Multi-unit", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** A settings card's row: title and a switch over the Boolean preference PreferenceToggle writes for [kind]. */
@Composable
fun preferenceToggleRow(title: String, preferences: SharedPreferences, kind: Int) {
    // The preference is read once, when the row first enters composition, and defaults to false
    // for a missing key; remember keeps this state across recompositions, and it is the state
    // handed to PreferenceToggle below.
    val state = remember { SnapshotStateBox.wrap(mutableStateOf(preferences.getBoolean(PreferenceToggle.key(kind), false))) }
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontWeight = FontWeight.Medium)
        // Only a value equal to true shows as on, so a null or non-Boolean state reads as off;
        // each change builds a new PreferenceToggle for the same kind and hands it the new value.
        Switch(state.value == true, { on -> PreferenceToggle(preferences, state, kind).invoke(on) })
    }
}


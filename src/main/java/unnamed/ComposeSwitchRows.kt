/*
 * Draws list rows: four functions lay a 12 dp padded Column with a titleSmall line over a
 * bodySmall line, and unitOption lays a single clickable Text. None of them holds state. The
 * JvmName makes them static methods of a class ComposeSwitchRows for Java callers.
 */
@file:JvmName("ComposeSwitchRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.api.BranchLicense
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.StockLoadItem

// The row bodies ComposeSwitchLambda's content lambdas draw (material3 Text in a padded Column).

@Composable
fun productLabel(product: Product, categoryName: String) {
    Column(Modifier.padding(12.dp)) {
        Text(product.name, style = MaterialTheme.typography.titleSmall)
        Text(categoryName, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun productRow(product: Product, noVariantStock: Boolean, records: Int, variantCounts: VariantCountMap?) {
    Column(Modifier.padding(12.dp)) {
        Text(product.name, style = MaterialTheme.typography.titleSmall)
        // With variantCounts null, or its get giving null, the suffix is dropped: 3 records and 2
        // variants give "3 catatan · 2 varian", otherwise just "3 catatan".
        val variants = variantCounts?.get(product.id)
        Text(
            "$records catatan" + (if (variants != null) " · $variants varian" else ""),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun stockLoadItemRow(item: StockLoadItem, sold: Double, remaining: Double, difference: Double) {
    Column(Modifier.padding(12.dp)) {
        // A non-null variant name follows in parentheses, e.g. "Kopi (Susu)".
        Text(item.productName + (item.variantName?.let { " ($it)" } ?: ""), style = MaterialTheme.typography.titleSmall)
        Text("Dibawa ${item.qtyLoaded} · Terjual $sold · Sisa $remaining · Selisih $difference", style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun licenseStatus(license: BranchLicense, pending: Boolean, activated: Boolean, bound: Boolean) {
    Column(Modifier.padding(12.dp)) {
        // A null displayName falls back to name.
        Text(license.displayName ?: license.name, style = MaterialTheme.typography.titleSmall)
        Text(
            when {
                license.isAssigned -> "Sudah dipakai cabang lain"
                pending -> "Menunggu persetujuan"
                activated -> "Aktif di perangkat ini"
                bound -> "Terpasang di perangkat ini"
                else -> "Belum diaktifkan"
            },
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun unitOption(product: Product, unit: ProductUnit, selected: ProductUnit?, onSelected: kotlin.jvm.functions.Function0<*>) {
    // The ✓ marks the unit whose id equals selected's. clickable comes before padding, so the
    // padded margin takes the tap too.
    Text(
        unit.name + (if (selected?.id == unit.id) " ✓" else ""),
        Modifier.fillMaxWidth().clickable { onSelected.invoke() }.padding(12.dp),
    )
}

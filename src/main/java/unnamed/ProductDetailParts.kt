/*
 * Formats the product detail section's fields and draws its choice chips. Picking a variant also
 * rewrites the price field from that variant's cost price through priceField. Prices are shown as
 * digits grouped with dots. Quantities step by whole numbers and keep at most one decimal point.
 */
@file:JvmName("ProductDetailParts")

package unnamed

// ProductDetailSection's pieces, called by its Java holders (VariantPicker, UnitPicker, HintSuffix, CoroutineErrors case 3, QuantityStep, ProductStateCallback).

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VariantChips(variants: List<*>, selected: q16<Any?>, price: q16<Any?>) {
    for (item in variants) {
        val variant = item as ProductVariant
        FilterChip(
            selected = selected.value == variant,
            onClick = {
                selected.value = variant
                price.value = priceField(variant.costPrice)
            },
            label = { Text(variant.name) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnitChips(units: List<*>, selected: q16<Any?>) {
    for (item in units) {
        val unit = item as ProductUnit
        FilterChip(
            selected = selected.value == unit,
            onClick = { selected.value = unit },
            label = { Text(unit.name) },
        )
    }
}

@Composable
fun HintText(hint: String) {
    Text(hint)
}

/**
 * A zero or negative amount gives an empty field; a positive amount is truncated, so 12500.75
 * becomes "12.500".
 */
fun priceField(amount: Double): zw8 = priceText(if (amount > 0.0) amount.toLong().toString() else "")

/**
 * Typed text is stripped to digits and regrouped, so "12.5004" becomes "125004" and then
 * "125.004".
 */
fun priceInput(value: zw8): zw8 = priceText(value.real.text.filter { it.isDigit() })

private fun priceText(digits: String): zw8 {
    // Leading zeros are dropped first, so "000" gives an empty field.
    val plain = digits.trimStart('0')
    // US grouping with commas swapped for dots: 1234567 becomes "1.234.567". The cursor is then
    // placed at the end.
    val text = if (plain.isEmpty()) "" else String.format(Locale.US, "%,d", plain.toLong()).replace(',', '.')
    return zw8(TextFieldValue(text, TextRange(text.length)))
}

fun stepQuantity(text: String, step: Int): String {
    val next = (text.toDoubleOrNull() ?: 0.0) + step
    // A step that would fall below 1 leaves the text as it is, so "1" with step -1 stays "1".
    // Unparsable text counts as 0, so "" with +1 gives "1".
    if (next < 1.0) return text
    // Whole results print without ".0": "2" + 1 gives "3", while "2.5" + 1 gives "3.5".
    return if (next == Math.floor(next)) next.toLong().toString() else next.toString()
}

fun quantityInput(product: Product, text: String): String {
    // Without allowDecimal, only digits are kept.
    if (!product.allowDecimal) return text.filter { it.isDigit() }
    val out = StringBuilder()
    var point = false
    // Commas count as points, and only the first point is kept: "1,2.3" becomes "1.23".
    for (c in text.replace(',', '.')) {
        if (c.isDigit()) out.append(c) else if (c == '.' && !point) { out.append(c); point = true }
    }
    return out.toString()
}

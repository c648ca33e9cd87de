@file:JvmName("FormJoins")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.util.CurrencyFormatter

/**
 * The material3 calls behind the Java holders of the product and package forms (SelectorField, ToggleComposable,
 * BottomSheet, ButtonKt, IconComposable, ProductCards, MenuBoxScope): each takes the decompiled call's arguments
 * it uses; slot lambdas arrive as the compiled lambda objects (ComposableLambdas).
 */
private fun lambdaOf(block: Any?): ComposableLambda? = block as? ComposableLambda

private fun slot(block: Any?): (@Composable () -> Unit)? =
    lambdaOf(block)?.let { lambda -> { lambda.invoke(currentComposer, 0) } }

private fun rowSlot(block: Any?): @Composable RowScope.() -> Unit = { lambdaOf(block)?.invoke(this, currentComposer, 0) }

/** OutlinedButton(onClick, modifier, enabled) with a label lambda of (composer, changed) */
@Composable
fun selectorButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, label: Any?) {
    OutlinedButton({ onClick.invoke() }, ModifierBox.unwrap(modifier) ?: Modifier, enabled) { slot(label)?.invoke() }
}

/** Button(onClick, modifier, enabled, contentPadding) with row content of (scope, composer, changed) */
@Composable
fun filledButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, padding: Any?, content: Any?) {
    val contentPadding = (padding as? ButtonDefaults)?.padding ?: (padding as? RealPaddingValues)
        ?: androidx.compose.material3.ButtonDefaults.ContentPadding
    Button({ onClick.invoke() }, ModifierBox.unwrap(modifier) ?: Modifier, enabled, contentPadding = contentPadding, content = rowSlot(content))
}

/** DropdownMenu(expanded, onDismissRequest, modifier) with column content of (scope, composer, changed) */
@Composable
fun dropdownMenu(expanded: Boolean, onDismiss: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, content: Any?) {
    DropdownMenu(expanded, { onDismiss.invoke() }, ModifierBox.unwrap(modifier) ?: Modifier) {
        lambdaOf(content)?.invoke(this, currentComposer, 0)
    }
}

/** DropdownMenuItem(text, onClick, modifier, enabled) */
@Composable
fun dropdownItem(text: Any?, onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean) {
    DropdownMenuItem(text = { slot(text)?.invoke() }, onClick = { onClick.invoke() }, modifier = ModifierBox.unwrap(modifier) ?: Modifier, enabled = enabled)
}

/** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, singleLine, maxLines, minLines) */
@Composable
fun outlinedField(
    value: String, onValueChange: kotlin.jvm.functions.Function1<Any?, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
    isError: Boolean, singleLine: Boolean, maxLines: Int, minLines: Int,
) {
    OutlinedTextField(
        value, { onValueChange.invoke(it) }, ModifierBox.unwrap(modifier) ?: Modifier, enabled = enabled, readOnly = readOnly,
        label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
        supportingText = slot(supportingText), isError = isError, singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
    )
}

/** Icon(imageVector, contentDescription, modifier, tint) */
@Composable
fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long) {
    Icon(image, description, ModifierBox.unwrap(modifier) ?: Modifier, Color(tint.toULong()))
}

/** Card(modifier) with column content of (scope, composer, changed) */
@Composable
fun card(modifier: Modifier?, content: Any?) {
    Card(ModifierBox.unwrap(modifier) ?: Modifier) { lambdaOf(content)?.invoke(this, currentComposer, 0) }
}

/** A product's name and its units with their prices, the unit names shown when there are several. */
@Composable
fun productUnitsCard(product: Product, units: List<*>, showUnitNames: Boolean) {
    Column {
        Text(product.name)
        units.filterIsInstance<ProductUnit>().forEach { unit ->
            val price = CurrencyFormatter.format(unit.sellingPrice ?: product.sellingPrice * unit.conversionRate)
            Text(if (showUnitNames) "${unit.unitName}: $price" else price)
        }
    }
}

/** ExposedDropdownMenu of the box scope, with column content of (scope, composer, changed) */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun exposedMenu(scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismiss: kotlin.jvm.functions.Function0<*>, content: Any?) {
    with(scope) {
        ExposedDropdownMenu(expanded, { onDismiss.invoke() }) { lambdaOf(content)?.invoke(this, currentComposer, 0) }
    }
}

/** Modifier.menuAnchor of the box scope (a read-only field) */
@OptIn(ExperimentalMaterial3Api::class)
fun menuAnchor(scope: ExposedDropdownMenuBoxScope, modifier: Modifier): ModifierBox =
    ModifierBox.wrap(with(scope) { (ModifierBox.unwrap(modifier) ?: Modifier).menuAnchor(MenuAnchorType.PrimaryNotEditable) })

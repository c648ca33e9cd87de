@file:JvmName("PromoFormJoins")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.BuyGetFreePromo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The material3 calls behind the promo form's and promo card's holders (TextFields.field / richField, CardContainer,
 * OptionChip, SwitchView, CheckBoxView, Panels, IdListEditor.row / editItem, ListSpacing) and their slot texts; slot
 * lambdas arrive as compiled lambda objects, colours as packed Color longs, the masks say which arguments are defaults.
 */
private fun slotOf(block: Any?): (@Composable () -> Unit)? =
    (block as? ComposableLambda)?.let { lambda -> { lambda.invoke(currentComposer, 0) } }

private fun color(value: Long): Color = Color(value.toULong())

@Suppress("UNCHECKED_CAST")
internal fun <T> readWith(composer: Any?, body: @Composable () -> T): T = (body as (Composer, Int) -> T).invoke(composer as Composer, 0)

/** A text slot (a label, placeholder, prefix or suffix) as a composable lambda. */
fun textSlot(key: Int, text: String): ComposableLambda {
    val block: @Composable () -> Unit = { Text(text) }
    return composableLambdaInstance(key, true, block)
}

/** An icon slot as a composable lambda. */
fun iconSlot(key: Int, image: ImageVector): ComposableLambda {
    val block: @Composable () -> Unit = { androidx.compose.material3.Icon(image, null) }
    return composableLambdaInstance(key, true, block)
}

object PromoFields {
    /** OutlinedTextField with a String value: (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors); default bits by the real parameter index. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun field(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: Any?, changed: Int, changed1: Int, dflt: Int,
    ) {
        drawWith(composer) {
            val single = (dflt and (1 shl 17)) == 0 && singleLine
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(
                value, { (onValueChange as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) },
                ModifierBox.unwrap(modifier ?: Modifier), enabled = (dflt and 8) != 0 || enabled, readOnly = readOnly,
                label = slotOf(label), placeholder = slotOf(placeholder), leadingIcon = slotOf(leadingIcon),
                trailingIcon = slotOf(trailingIcon), suffix = slotOf(suffix), supportingText = slotOf(supportingText),
                isError = isError, visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
                keyboardOptions = (keyboardOptions as? KeyboardSettings)?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                singleLine = single,
                maxLines = if (single) 1 else if ((dflt and (1 shl 18)) == 0 && maxLines > 0) maxLines else Int.MAX_VALUE,
                shape = shape as? Shape ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape,
            )
        }
    }

    /** OutlinedTextField with a TextFieldValue (EditableText): (value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun richField(
        value: EditableText, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: Any?, changed: Int, changed1: Int, dflt: Int,
    ) {
        drawWith(composer) {
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(
                value.real, { v: TextFieldValue -> (onValueChange as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(EditableText(v)) },
                ModifierBox.unwrap(modifier ?: Modifier), enabled = (dflt and 8) != 0 || enabled,
                label = slotOf(label), placeholder = slotOf(placeholder), leadingIcon = slotOf(leadingIcon),
                trailingIcon = slotOf(trailingIcon), prefix = slotOf(prefix), suffix = slotOf(suffix), supportingText = slotOf(supportingText),
                isError = isError, keyboardOptions = (keyboardOptions as? KeyboardSettings)?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                singleLine = singleLine, maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            )
        }
    }
}

/** material3 Card(modifier) with column content of (scope, composer, changed). */
object CardContainer {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?, shape: Any?, colors: Any?, flag: Boolean, a: Int, b: Long, border: Any?, c: Boolean, d: Boolean,
        content: Any?, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            Card(ModifierBox.unwrap(modifier ?: Modifier)) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        }
    }

    /** Card(modifier, shape, colors) as the report's notice card calls it: (modifier, shape, colors, elevation, border, content, composer, changed, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) {
            Card(ModifierBox.unwrap(modifier ?: Modifier), colors = (colors as? androidx.compose.material3.CardColors) ?: androidx.compose.material3.CardDefaults.cardColors()) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** A choice chip in its colour: material3 FilterChip(selected, onClick, label, modifier), the selected container tinted. */
object OptionChip {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun chip(label: String, selected: Boolean, tint: Long, onClick: Action, modifier: Modifier?, composer: Any?, changed: Int) {
        drawWith(composer) {
            FilterChip(
                selected, { onClick.invoke() }, { Text(label) }, ModifierBox.unwrap(modifier ?: Modifier),
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = color(tint).copy(alpha = 0.15f), selectedLabelColor = color(tint)
                ),
            )
        }
    }
}

/** material3 Switch(checked, onCheckedChange). */
object SwitchView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(checked: Boolean, onCheckedChange: ValueCallback, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) {
            Switch(checked, { onCheckedChange.invoke(it) }, ModifierBox.unwrap(modifier ?: Modifier))
        }
    }
}

/** material3 Checkbox(checked, onCheckedChange). */
object CheckBoxView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(checked: Boolean, onCheckedChange: ValueCallback, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int, dflt: Int) {
        drawWith(composer) {
            Checkbox(checked, { onCheckedChange.invoke(it) }, ModifierBox.unwrap(modifier ?: Modifier))
        }
    }
}

/** foundation Spacer(modifier) with the composer first. */
object SpacerView {
    @JvmStatic
    fun show(composer: Any?, modifier: Modifier) = Spacers.spacer(composer as Composer, modifier)
}

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); 0L content colour is contentColorFor(color). */
object Panels {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun panel(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            val background = color(color)
            Surface(
                ModifierBox.unwrap(modifier ?: Modifier), shape as? Shape ?: RectangleShape, background,
                if (contentColor == 0L) contentColorFor(background) else color(contentColor),
                tonalElevation.dp, shadowElevation.dp, border?.let { ph0.unwrap(it) as BorderStroke },
            ) { (content as ComposableLambda).invoke(currentComposer, 0) }
        }
    }
}

/** A segmented button's shape (SegmentedButtonDefaults.itemShape) held as a LayoutFactory. */
class SegmentShape(@JvmField val real: Shape) : LayoutFactory, Shape by real {
    override fun create(width: Long, sizeLimits: SizeLimits?, environment: MeasureEnvironment?): ComposeDeposit =
        throw UnsupportedOperationException("a segment shape draws through Shape.createOutline")
}

/** SegmentedButtonDefaults.itemShape(index, count) under another holder name. */
object ListSpacing {
    @JvmStatic
    fun create(index: Int, count: Int, composer: Any?): LayoutFactory =
        SegmentShape(readWith(composer) { SegmentedButtonDefaults.itemShape(index, count) })
}

/** material3 SingleChoiceSegmentedButtonRow and its SegmentedButton (IdListEditor.row / editItem). */
object SegmentedJoins {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun row(modifier: Modifier?, space: Float, content: Any?, composer: Any?, changed: Int) {
        drawWith(composer) {
            SingleChoiceSegmentedButtonRow(ModifierBox.unwrap(modifier ?: Modifier)) {
                (content as ComposableLambda).invoke(IdListItem.wrap(this), currentComposer, 0)
            }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun item(
        scope: IdListItem, selected: Boolean, onClick: () -> Any?, shape: LayoutFactory, modifier: Modifier?, enabled: Boolean,
        colors: Any?, border: Any?, interactionSource: Any?, icon: Any?, label: Any?, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            with(scope) {
                SegmentedButton(
                    selected, { onClick.invoke() }, (shape as? SegmentShape)?.real ?: RectangleShape,
                    ModifierBox.unwrap(modifier ?: Modifier), dflt and 16 != 0 || enabled, label = { slotOf(label)?.invoke() },
                )
            }
        }
    }
}

/** The promo card's header: status in the promo's colour and its validity dates. */
@Composable
fun promoHeader(color: Long, promo: BuyGetFreePromo, status: String, dateFormat: SimpleDateFormat) {
    androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
        Text(status, Modifier.weight(1f), color = color(color), style = MaterialTheme.typography.labelMedium)
        val from = promo.effectiveFrom?.let { dateFormat.format(Date(it)) }
        val to = promo.effectiveTo?.let { dateFormat.format(Date(it)) }
        if (from != null || to != null) {
            Text("${from ?: "…"} - ${to ?: "…"}", style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A short badge text in a colour (the promo type, a deposit's type). */
@Composable
fun badgeText(text: String, color: Long) {
    Text(text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = color(color), style = MaterialTheme.typography.labelMedium)
}

/** The support text under a PIN confirmation that differs from the PIN. */
@Composable
fun pinMismatch(confirm: String, pin: String) {
    if (confirm.isNotEmpty() && confirm != pin) Text("PIN tidak sama")
}

/** ImageVector.Builder under the name VectorIconBuilder (as ImageVectorBuilder); build() gives the vector as an IconImage. */
@Suppress("UNUSED_PARAMETER")
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): IconImage = IconImage(real.build())

    companion object {
        /** addPath(pathData, fillType = NonZero, fill = the brush). */
        @JvmStatic fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush) {
            builder.real.addPath(nodes, fill = SolidColor(color(fill.color)))
        }
    }
}

/** ui-graphics SolidColor(color) under another name (a vector path's fill). */
class SolidBrush(@JvmField val color: Long)

/** The Replay icon, built once by the deposit row. */
object ReplayIconCache {
    @JvmField var replayIcon: IconImage? = null
}

/** The promo card's icons and the deposit row's type icons (material-icons-core; the first commit does not name them). */
object OfferIcon { @JvmStatic fun get(): IconImage = IconImage(Icons.Filled.Star) }
object StatusIcon { @JvmStatic fun get(): IconImage = IconImage(Icons.Filled.Info) }
object RefundIcon { @JvmStatic fun get(): IconImage = IconImage(Icons.Filled.Refresh) }
object TopUpIcon { @JvmStatic fun get(): IconImage = IconImage(Icons.Filled.Add) }
object UsageIcon { @JvmStatic fun get(): IconImage = IconImage(Icons.Filled.ShoppingCart) }
object DefaultDepositIcon { @JvmStatic fun get(): IconImage = IconImage(Icons.Filled.Info) }

/** The points card's field prefixes and suffixes. */
object PointsFieldSlots {
    @JvmField val earnAmountSlot: Any = textSlot(-1101, "Rp")
    @JvmField val earnPointsSlot: Any = textSlot(-1102, "poin")
    @JvmField val redeemPointsSlot: Any = textSlot(-1103, "poin")
    @JvmField val redeemAmountSlot: Any = textSlot(-1104, "Rp")
    @JvmField val validityDaysSlot: Any = textSlot(-1105, "hari")
}

/** The promo type buttons' labels (BuyGetFreePromo.label). */
object PromoPalettes {
    @JvmField val sameProductLabel: Any = textSlot(-1111, BuyGetFreePromo.labelOf("SAME_PRODUCT"))
    @JvmField val differentProductLabel: Any = textSlot(-1112, BuyGetFreePromo.labelOf("DIFFERENT_PRODUCT"))
    @JvmField val comboProductLabel: Any = textSlot(-1113, BuyGetFreePromo.labelOf("COMBO_PRODUCT"))
    @JvmField val minPurchaseLabel: Any = textSlot(-1114, BuyGetFreePromo.labelOf("MIN_PURCHASE"))
}

/** The PIN registration form's labels, placeholders and icons (not named by the first commit). */
object PinFormSlots {
    @JvmField val firstLabel: Any = textSlot(-1121, "Nama")
    @JvmField val firstPlaceholder: Any = textSlot(-1122, "Nama lengkap")
    @JvmField val firstIcon: Any = iconSlot(-1123, Icons.Filled.Person)
    @JvmField val secondLabel: Any = textSlot(-1124, "Username")
    @JvmField val secondPlaceholder: Any = textSlot(-1125, "Username")
    @JvmField val secondSupport: Any = textSlot(-1126, "Wajib diisi")
    @JvmField val phoneLabel: Any = textSlot(-1127, "No. HP")
    @JvmField val phonePlaceholder: Any = textSlot(-1128, "08xxxxxxxxxx")
    @JvmField val phoneIcon: Any = iconSlot(-1129, Icons.Filled.Phone)
    @JvmField val pinLabel: Any = textSlot(-1130, "PIN")
    @JvmField val pinPlaceholder: Any = textSlot(-1131, "PIN")
    @JvmField val confirmPinLabel: Any = textSlot(-1132, "Ulangi PIN")
    @JvmField val confirmPinPlaceholder: Any = textSlot(-1133, "Ulangi PIN")
}

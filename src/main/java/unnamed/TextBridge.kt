@file:JvmName("TextBridge")

package unnamed

// Kotlin side of the Text / TextStyle / Color joins the decompiled Java calls reach (mx8, Text, TextLabel ...,
// iy8, Colors ...): value-class parameters appear as long/int on the JVM, so Java passes the packed values.

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text(String ...) with the parameter list the app was compiled against (material3's later
 * Text, 18 parameters: autoSize after color), so the Java calls' changed/changed1/default masks line up.
 * autoSize is not in material3 1.3.1 and is ignored (the app never passes it).
 */
@JvmName("text")
@Composable
fun bridgeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: Any? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/** TextStyle.copy as iy8.a calls it: only color (bit 0), fontSize (bit 1), fontWeight (bit 2), textAlign (bit 15). */
@JvmName("copyStyle")
fun bridgeCopyStyle(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, textAlign: TextAlign, mask: Int): TextStyle =
    style.copy(
        color = if (mask and 1 == 0) color else style.color,
        fontSize = if (mask and 2 == 0) fontSize else style.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        textAlign = if (mask and (1 shl 15) == 0) textAlign else style.textAlign,
    )

/** Color.copy(alpha = alpha). */
@JvmName("withAlpha")
fun bridgeWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** TextAlign.Center as its packed int. */
@JvmName("centerAlign")
fun bridgeCenterAlign(): TextAlign = TextAlign.Center

/** Boxed FontStyle / TextAlign from Java objects (null when the object is not one). */
fun fontWeightOf(o: Any?): FontWeight? = if (o is za4) o.real else o as? FontWeight
fun fontFamilyOf(o: Any?): FontFamily? = o as? FontFamily
fun fontStyleOf(o: Any?): FontStyle? = o as? FontStyle
fun textDecorationOf(o: Any?): TextDecoration? = o as? TextDecoration
fun textAlignOf(o: Any?): TextAlign? = o as? TextAlign ?: (o as? bu8)?.real

/** Color.Companion constants as packed values (gc2). */
@JvmName("colorBlack") fun bridgeColorBlack(): Color = Color.Black
@JvmName("colorGray") fun bridgeColorGray(): Color = Color.Gray
@JvmName("colorWhite") fun bridgeColorWhite(): Color = Color.White
@JvmName("colorTransparent") fun bridgeColorTransparent(): Color = Color.Transparent

package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** androidx.compose.ui.graphics.ShaderBrush as ShaderTextStyle (ShaderBrushSpan) holds it: b(size) = createShader on the packed Size (width float bits high). */
open class ShaderConfig(@JvmField val brush: ShaderBrush) {
    fun b(size: Long): Shader =
        brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}

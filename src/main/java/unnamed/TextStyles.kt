package unnamed

import androidx.compose.material3.Typography as RealTypography

/** material3 Typography under the name TextStyles (cast from composer.consume of TypographyLocal.LOCAL): the product row's styles; h89 is the object. */
abstract class TextStyles(real: RealTypography) : TypeScale(real) {
    /** bodyLarge */
    @JvmField val nameStyle: TextStyle = TextStyle(real.bodyLarge)
    /** bodySmall */
    @JvmField val detailStyle: TextStyle = TextStyle(real.bodySmall)
}

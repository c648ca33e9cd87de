package unnamed

import androidx.compose.material3.Typography as RealTypography

/** material3 Typography under the name AppTypography (cast from composer.consume of TypographyLocals.LOCAL_TYPOGRAPHY): the styles the settings cards read besides AppColors'; h89 is the object. */
abstract class AppTypography(real: RealTypography) : AppColors(real) {
    /** titleMedium */
    @JvmField val titleStyle: TextStyle = TextStyle(real.titleMedium)
    /** labelMedium */
    @JvmField val labelStyle: TextStyle = TextStyle(real.labelMedium)
}

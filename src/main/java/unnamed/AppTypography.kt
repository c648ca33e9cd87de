package unnamed

import androidx.compose.material3.Typography as RealTypography

/** material3 Typography under the name AppTypography (cast from composer.consume of TypographyLocals.LOCAL_TYPOGRAPHY): the settings cards read AppColors' titleStyle and labelStyle; h89 is the object. */
abstract class AppTypography(real: RealTypography) : TypographySet(real)

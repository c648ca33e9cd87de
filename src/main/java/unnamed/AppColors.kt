package unnamed

import androidx.compose.material3.Typography as RealTypography

/** material3 Typography under the name AppColors (cast from composer.consume of AppTheme.local/key): the styles under the names its readers use, wrapped as unnamed.TextStyle; h89 is the object. */
abstract class AppColors(real: RealTypography) : TextStyles(real) {
    /** bodyMedium */
    @JvmField val bodyStyle: TextStyle = TextStyle(real.bodyMedium)
    /** titleMedium */
    @JvmField val headlineStyle: TextStyle = TextStyle(real.titleMedium)
    /** bodySmall */
    @JvmField val smallStyle: TextStyle = TextStyle(real.bodySmall)
    /** titleMedium */
    @JvmField val headerStyle: TextStyle = TextStyle(real.titleMedium)
    /** titleSmall */
    @JvmField val sectionStyle: TextStyle = TextStyle(real.titleSmall)
    /** bodySmall (the search field's style, as the tablet layout's h89.l) */
    @JvmField val inputStyle: TextStyle = TextStyle(real.bodySmall)
    /** bodySmall */
    @JvmField val bannerStyle: TextStyle = TextStyle(real.bodySmall)
    /** bodyLarge (the empty grid's message, as the tablet layout's h89.j) */
    @JvmField val messageStyle: TextStyle = TextStyle(real.bodyLarge)
    /** titleMedium (the action panel's title) */
    @JvmField val textStyle: TextStyle = TextStyle(real.titleMedium)
    /** headlineSmall (the held-order screen's title) */
    @JvmField val headline: TextStyle = TextStyle(real.headlineSmall)
    /** The variant row's amount (labelMedium). */
    @JvmField val hint: TextStyle = TextStyle(real.labelMedium)
    /** bodyMedium */
    @JvmField val body: TextStyle = TextStyle(real.bodyMedium)
    /** titleMedium (the held-order screen's section title) */
    @JvmField val title: TextStyle = TextStyle(real.titleMedium)
    /** titleMedium */
    @JvmField val titleStyle: TextStyle = TextStyle(real.titleMedium)
    /** titleLarge */
    @JvmField val headingStyle: TextStyle = TextStyle(real.titleLarge)
    /** titleLarge (the stat card's count) */
    @JvmField val titleLarge: TextStyle = TextStyle(real.titleLarge)
    /** bodySmall */
    @JvmField val captionStyle: TextStyle = TextStyle(real.bodySmall)
    /** labelMedium */
    @JvmField val labelStyle: TextStyle = TextStyle(real.labelMedium)
    /** titleMedium */
    @JvmField val titleMedium: TextStyle = TextStyle(real.titleMedium)
    /** titleSmall */
    @JvmField val titleSmall: TextStyle = TextStyle(real.titleSmall)
    /** bodySmall */
    @JvmField val bodySmall: TextStyle = TextStyle(real.bodySmall)
    /** headlineMedium */
    @JvmField val headlineMedium: TextStyle = TextStyle(real.headlineMedium)
    /** headlineSmall */
    @JvmField val headlineSmall: TextStyle = TextStyle(real.headlineSmall)
    /** labelSmall */
    @JvmField val labelSmall: TextStyle = TextStyle(real.labelSmall)
    /** The colours the report and stock-report contents read off this name: material3's light defaults (grey 0xFF757575, onSurface 0xFF1C1B1F, outline 0xFF79747E). */
    @JvmField val mutedContentColor: Long = ColorUtils.fromArgb(4285887861L)
    @JvmField val onSurface: Long = ColorUtils.fromArgb(4280032031L)
    @JvmField val outline: Long = ColorUtils.fromArgb(4286149758L)
    /** bodySmall, labelSmall, titleSmall and labelMedium under the names ContentLambda2's rows read (caption, label, price, percent). */
    @JvmField val caption: TextStyle = TextStyle(real.bodySmall)
    @JvmField val label: TextStyle = TextStyle(real.labelSmall)
    @JvmField val price: TextStyle = TextStyle(real.titleSmall)
    @JvmField val percent: TextStyle = TextStyle(real.labelMedium)
}

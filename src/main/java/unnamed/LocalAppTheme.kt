package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition local of the app theme (androidx.compose.runtime.staticCompositionLocalOf). */
object LocalAppTheme {
    @JvmField
    val local: ProvidableCompositionLocal<AppTheme> =
        staticCompositionLocalOf { error("LocalAppTheme not provided") }

    val current: AppTheme
        @Composable
        @ReadOnlyComposable
        get() = local.current

    /** MaterialTheme.typography read with a decompiled composable's composer (AppFunctionHelper.readLocalFontScale). */
    @JvmStatic
    fun readLocalFontScale(composer: androidx.compose.runtime.Composer): h89 = AppFunctionHelper.readLocalFontScale(composer)

    /** The app colours read with a decompiled composable's composer (AppFunctionHelper.readLocalLayout). */
    @JvmStatic
    fun readLocalLayout(composer: androidx.compose.runtime.Composer): AppColors2 = AppFunctionHelper.readLocalLayout(composer)
}

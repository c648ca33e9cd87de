/*
 * Draws a determinate linear progress bar. The progress lambda may return any Number and is
 * converted to Float on each read. Packed colour longs are turned into Color. linearProgress
 * forwards its arguments to linear unchanged.
 */
@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's determinate LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap) as
 * linear/linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
 * default); gapSize and drawStopIndicator are not in material3 1.3.1.
 */
@Composable
fun linear(progress: () -> Any?, modifier: Modifier? = null, color: Long = 0L, trackColor: Long = 0L, strokeCap: Int = 0, gapSize: Float = 0f, drawStopIndicator: Any? = null) {
    // A colour of 0L selects the ProgressIndicatorDefaults colour. Any other value is taken as
    // Color's packed ULong bits, so it must already be a packed Color, not an ARGB int. A null or
    // non-Number progress result fails the cast when the bar reads it.
    LinearProgressIndicator(
        progress = { (progress() as Number).toFloat() },
        modifier = modifier ?: Modifier,
        color = if (color == 0L) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
        trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
    )
}

@Composable
fun linearProgress(progress: () -> Any?, modifier: Modifier? = null, color: Long = 0L, trackColor: Long = 0L, strokeCap: Int = 0, gapSize: Float = 0f, drawStopIndicator: Any? = null) {
    linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
}

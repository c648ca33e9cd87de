@file:JvmName("SizeJoins")

package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation's Modifier.defaultMinSize(minWidth, minHeight) for the Java joins (NaN = unspecified). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

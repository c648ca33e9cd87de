@file:JvmName("faa")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * foundation-layout FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
 * maxItemsInEachRow, maxLines, content) as the decompiled code calls it: a(..., composer, changed, default), the
 * later foundation-layout's overload without overflow. The served 1.7.6 FlowRow has no itemVerticalAlignment (the
 * app passes only its default, Top), so it is not handed on. The content is the compiled lambda object.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun a(
    modifier: Modifier? = Modifier,
    horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical? = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical? = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: Any?,
) {
    val lambda = content as ComposableLambda
    FlowRow(
        ModifierBox.unwrap(modifier ?: Modifier),
        horizontalArrangement ?: Arrangement.Start,
        verticalArrangement ?: Arrangement.Top,
        maxItemsInEachRow,
        maxLines,
    ) { lambda.invoke(this, currentComposer, 0) }
}

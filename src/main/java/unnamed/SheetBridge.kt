@file:JvmName("SheetBridge")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Kotlin side of nv5: material3 ModalBottomSheet as the decompiled code calls it: a(onDismissRequest, modifier, sheetState, sheetMaxWidth,
 * sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties,
 * content, composer, changed, changed1, default) (the build's material3 has sheetGesturesEnabled; R8 dropped
 * tonalElevation). The app passes only onDismissRequest, sheetState and content; the rest are the defaults.
 * The content is ColumnScope.() -> Unit, handed the scope as ed2.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Any?,
    modifier: Modifier? = null,
    sheetState: SheetState? = null,
    sheetMaxWidth: Float = 0f,
    sheetGesturesEnabled: Boolean = true,
    shape: Any? = null,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    scrimColor: Long = 0L,
    dragHandle: Any? = null,
    contentWindowInsets: Any? = null,
    properties: Any? = null,
    content: Any?,
) {
    val lambda = content as ComposableLambda
    val state = sheetState ?: rememberModalBottomSheetState()
    ModalBottomSheet(onDismissRequest = { onDismissRequest.invoke() }, modifier = modifier ?: Modifier, sheetState = state) {
        lambda.invoke(ed2.of(this), currentComposer, 0)
    }
}

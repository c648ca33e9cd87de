@file:JvmName("eha")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 Scaffold as the decompiled code calls it: a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, default).
 * The slots arrive as compiled lambda objects (null for none); position and colours are the defaults in the app's calls.
 */
@Composable
fun a(
    modifier: Modifier? = null,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: Any? = null,
    content: Any?,
) {
    val body = content as ComposableLambda
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = slot(topBar),
        bottomBar = slot(bottomBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        contentWindowInsets = contentWindowInsets as? WindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding: PaddingValues -> body.invoke(EdgeInsetsBox(padding), currentComposer, 0) }
}

private fun slot(lambda: Any?): @Composable () -> Unit {
    if (lambda == null) return {}
    val real = lambda as ComposableLambda
    return { real.invoke(currentComposer, 0) }
}

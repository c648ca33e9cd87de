@file:JvmName("ProgressKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold as the decompiled code calls it: ScreenLayout(modifier, topBar, bottomBar,
 * snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
 * contentWindowInsets, content, composer, changed, default), with Scaffold's parameter list and defaults
 * (FabPosition and the colours as their packed Int / Long values).
 * The slot lambdas arrive as the compiled lambda objects (ComposableLambdas) and are called as their Scaffold types.
 */
@Composable
fun ScreenLayout(
    modifier: Modifier? = Modifier,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 1,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: Any?,
) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = slot(topBar),
        bottomBar = slot(bottomBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        floatingActionButtonPosition = fabPositionOf(floatingActionButtonPosition),
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) },
    )
}

/** A slot lambda object as a composable slot (an empty slot when absent). */
@Suppress("UNCHECKED_CAST")
private fun slot(block: Any?): @Composable () -> Unit = (block as? @Composable () -> Unit) ?: {}

/** FabPosition from its packed value (Start 0, End 1, Center 2, EndOverlay 3). */
private fun fabPositionOf(value: Int): FabPosition = when (value) {
    0 -> FabPosition.Start
    2 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}

/** The app's card under the name the dashboard and cashier code call it: the same card as [a] (kba.kt). */
@Composable
fun card(
    modifier: Modifier? = Modifier,
    onClick: (() -> Any?)? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    flag: Boolean = false,
    elevation: Int = 0,
    containerColor: Long = 0L,
    border: androidx.compose.foundation.BorderStroke? = null,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: Any?,
) = a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content)

/** The app's card under the name the deposit form's customer header calls it: the same card as [a] (kba.kt). */
@Composable
fun Progress(
    modifier: Modifier? = Modifier,
    onClick: (() -> Any?)? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    flag: Boolean = false,
    elevation: Int = 0,
    containerColor: Long = 0L,
    border: androidx.compose.foundation.BorderStroke? = null,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: Any?,
) = a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content)

/** The app's card under the name the transaction summary calls it: the same card as [a] (kba.kt). */
@Composable
fun progressIndicator(
    modifier: Modifier? = Modifier,
    onClick: (() -> Any?)? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    flag: Boolean = false,
    elevation: Int = 0,
    containerColor: Long = 0L,
    border: androidx.compose.foundation.BorderStroke? = null,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: Any?,
) = a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content)


/** The same card as [a] under the name ContentLambdas' loading item calls it (its content is ProgressSlots.content). */
@Composable
fun indicator(
    modifier: Modifier? = Modifier,
    onClick: (() -> Any?)? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    flag: Boolean = false,
    elevation: Int = 0,
    containerColor: Long = 0L,
    border: androidx.compose.foundation.BorderStroke? = null,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: Any?,
) = a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content)

/** The app's card under the name the transaction action panel calls it: the same card as [a] (kba.kt). */
@Composable
fun showProgress(
    modifier: Modifier? = Modifier,
    onClick: (() -> Any?)? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    flag: Boolean = false,
    elevation: Int = 0,
    containerColor: Long = 0L,
    border: androidx.compose.foundation.BorderStroke? = null,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: Any?,
) = a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content)

/**
 * A card as the package lists call it: show(modifier, shape, colors, enabled, kind, color, border, selected, dense,
 * content, composer, changed, default); material3 Card(modifier) with the column content (FormJoins.card).
 */
@Composable
fun show(
    modifier: Modifier?,
    shape: Any? = null,
    colors: Any? = null,
    enabled: Boolean = true,
    kind: Int = 0,
    color: Long = 0L,
    border: Any? = null,
    selected: Boolean = false,
    dense: Boolean = false,
    content: Any?,
) {
    card(modifier, content)
}

/** The report menu's entry as ReportMenuScreen calls it: (title, description, icon, colour, onClick, badge, highlighted, enabled). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun menuItem(title: String, description: String, icon: rr4?, color: Long, onClick: yd4, badge: String?, highlighted: Boolean, enabled: Boolean) {
    ReportMenuEntry(title, description, icon, color, { onClick.b() }, enabled)
}

/** material3 Card as ProfitSummaryContent's two-card rows call it: kba.a's list (modifier, onClick, shape, flag, elevation, containerColor, border, flag, flag, content, composer, changed, default). */
fun draw(
    modifier: Modifier?, onClick: Any?, shape: Any?, flag: Boolean, elevation: Int, containerColor: Long, border: Any?, flag2: Boolean,
    flag3: Boolean, content: Any?, composer: Any?, changed: Int, defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    Cards.card(modifier, onClick as (() -> Any?)?, shape as androidx.compose.ui.graphics.Shape?, flag, elevation,
        containerColor, border as androidx.compose.foundation.BorderStroke?, flag2, flag3, content,
        composer as androidx.compose.runtime.Composer, changed, defaults)
}

/** A full-width row that is clickable when onClick is set, drawing its content lambda of (composer, changed). */
@Composable
fun ClickableRow(
    modifier: Modifier?,
    onClick: kotlin.jvm.functions.Function0<*>?,
    onLongClick: Any? = null,
    selected: Boolean = false,
    index: Int = 0,
    color: Long = 0L,
    shape: Any? = null,
    highlighted: Boolean = false,
    divider: Boolean = false,
    content: Any?,
) {
    androidx.compose.foundation.layout.Box(
        ModifierBox.unwrap(modifier ?: Modifier).then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier),
    ) { (content as? ComposableLambda)?.invoke(currentComposer, 0) }
}

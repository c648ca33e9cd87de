/*
 * Adapts plain arguments to foundation and material3 calls: colours arrive as Long and are rebuilt
 * with Color(ULong), which reads the bits as Compose's packed colour value rather than as a
 * 0xAARRGGBB integer, and border widths arrive as Float and become dp. The functions share no
 * state and need no call order, but each @Composable one must be called from inside a composition,
 * like the API it forwards to. Only the arguments each wrapper lists are passed; every other
 * library parameter keeps its default.
 */
@file:JvmName("CashierBridge")

package unnamed

// Kotlin side of the foundation / material3 joins the cashier's decompiled content classes reach (gha, wra, wb0, joa,
// moa, ooa, wc5, cna, dw9): each takes the library's own objects (the Java holders unwrap theirs) and calls the real API.

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Modifier.border(width.dp, color, shape). */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** Modifier.focusRequester(requester). */
fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

/** BasicTextField(value: String, ...) with the arguments the cashier's search field gives. */
@Composable
fun basicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    // Value and onValueChange go positionally to the String overload, so the field shows only what
    // value holds, and the caller must feed each new string back as value or typing has no visible
    // effect.
    BasicTextField(
        value, onValueChange, modifier, textStyle = textStyle, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions, singleLine = singleLine, decorationBox = decorationBox,
    )
}

/** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, content). */
@Composable
fun lazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: (LazyGridScope) -> Unit,
) {
    // The grid DSL hands its scope over as a receiver; passing this on to content lets callers
    // register items with a plain one-argument function instead of a receiver lambda.
    LazyVerticalGrid(
        columns, modifier, state, contentPadding, verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) { content(this) }
}

/** CardDefaults.cardColors(containerColor). */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** material3 Card(modifier, shape, colors, content). */
@Composable
fun card(modifier: Modifier, shape: Shape, colors: CardColors, content: @Composable ColumnScope.() -> Unit) {
    // Content is named because elevation and border come between colors and content in Card's
    // parameter list; they keep their defaults.
    Card(modifier, shape, colors, content = content)
}

/** rememberLazyListState(firstVisibleItemIndex). */
@Composable
fun rememberListState(firstVisibleItemIndex: Int): LazyListState = rememberLazyListState(firstVisibleItemIndex)

/** material3 SnackbarHost(hostState, modifier). */
@Composable
fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier) {
    // The snackbar slot keeps its default, so messages posted to hostState use the stock Snackbar.
    SnackbarHost(hostState, modifier)
}

/** material3 VerticalDivider(modifier, DividerDefaults.Thickness, color). */
@Composable
fun verticalDivider(modifier: Modifier, color: Long) {
    // Thickness is fixed to the library default; only the colour changes from call to call.
    VerticalDivider(modifier, DividerDefaults.Thickness, Color(color.toULong()))
}

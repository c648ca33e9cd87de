@file:JvmName("ioa")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation's LazyColumn (b) and LazyRow (c) as the decompiled code calls them: (modifier, state, contentPadding,
// arrangement, alignment, flingBehavior, reverseLayout, userScrollEnabled?, content, composer, changed, default). Only
// modifier, state, contentPadding and arrangement are ever given (null or false otherwise); content is the LazyListScope
// builder (ae4), handed the library's scope as jc5 (LazyListBox), the name the decompiled builders cast it to; b's state
// is a LazyListState or its wrapper vc5. The callers' default masks all set bit 8 (content), which the Compose compiler
// reads as "content static", so both run on every recomposition (never skip): a rebuilt builder reaches the list.

@Composable
@NonSkippableComposable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(
    modifier: Modifier? = null,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    arrangement: Any?,
    alignment: Any? = null,
    flingBehavior: Any? = null,
    reverseLayout: Boolean = false,
    other: Any? = null,
    content: (Any?) -> Any?,
) {
    val builder = content as (LazyListScope) -> Any?
    LazyColumn(
        modifier = ModifierBox.unwrap(modifier ?: Modifier), state = (state as? vc5)?.real ?: state as? LazyListState ?: rememberLazyListState(),
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        verticalArrangement = LayoutArgs.arrangement(arrangement, false) as? Arrangement.Vertical ?: Arrangement.Top,
    ) { builder(LazyListBox(this)) }
}

@Composable
@NonSkippableComposable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(
    modifier: Modifier? = null,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    arrangement: Any?,
    alignment: Any? = null,
    flingBehavior: Any? = null,
    reverseLayout: Boolean = false,
    other: Any? = null,
    content: (Any?) -> Any?,
) {
    val builder = content as (LazyListScope) -> Any?
    LazyRow(
        modifier = ModifierBox.unwrap(modifier ?: Modifier), state = state ?: rememberLazyListState(),
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = LayoutArgs.arrangement(arrangement, true) as? Arrangement.Horizontal ?: Arrangement.Start,
    ) { builder(LazyListBox(this)) }
}

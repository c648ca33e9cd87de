package unnamed

import androidx.compose.ui.focus.FocusRequester

/** ui's FocusRequester under the name the product list holds it by (the search field's focus). */
class ShapeProvider(@JvmField val real: FocusRequester = FocusRequester())

package unnamed

import androidx.compose.foundation.gestures.ScrollableState

/** foundation's DefaultScrollableState (internal) as ix7: the library's ScrollableState(onDelta). */
class ve3(onDelta: (Float) -> Float) : ix7, ScrollableState by ScrollableState(onDelta)

package unnamed

import androidx.compose.foundation.gestures.ScrollableState

/** foundation's ScrollableState under the name ix7. */
interface ix7 : ScrollableState

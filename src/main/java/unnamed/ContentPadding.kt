package unnamed

import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues

/** A Scaffold's inner PaddingValues under the name ContentPadding (wrapped where it enters the first commit's content). */
open class ContentPadding(real: RealPaddingValues) : PaddingValues(real)

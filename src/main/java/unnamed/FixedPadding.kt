package unnamed

import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues

/** PaddingValues(start, top, end, bottom) under the name FixedPadding (PairFactory.paddingValues makes it; a LazyColumn takes it as its PaddingValues). */
class FixedPadding(real: RealPaddingValues) : ContentPadding(real)

package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The box measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under another name: the br5 wrapper (VariantListItem reads it as br5). */
class CellRef(real: MeasurePolicy) : br5(real)

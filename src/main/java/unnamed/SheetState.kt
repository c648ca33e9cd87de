package unnamed

/** A material3 SheetState under the name SheetState (PanelLayout's bottom sheet). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SheetState(@JvmField val real: androidx.compose.material3.SheetState)

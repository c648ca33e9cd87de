package unnamed

import androidx.compose.material3.DrawerState

/** material3 DrawerState under the name LayoutState (PanelLayout's side panel: open or closed). */
class LayoutState(@JvmField val real: DrawerState)

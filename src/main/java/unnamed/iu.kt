package unnamed

import androidx.compose.ui.layout.Placeable

/** A layout lambda's placement block (kind 3: place the measured placeable at 0, 0). */
class iu(val placeable: zs6, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeable.place(0, 0) }
    }
}

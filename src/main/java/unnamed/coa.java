/*
 * Asks Compose to remeasure the given layout modifier node by forwarding it to
 * invalidateMeasurement.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/** Compose ui's invalidateMeasurement (c). */
public final class coa {
    private coa() {
    }

    public static void c(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }
}

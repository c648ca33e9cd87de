/*
 * Asks Compose to recompute the semantics of a semantics modifier node through
 * invalidateSemantics.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/** Compose ui's invalidateSemantics (e). */
public final class ana {
    private ana() {
    }

    public static void e(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }
}

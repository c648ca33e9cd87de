/*
 * Asks Compose to draw the given draw modifier node again on the next frame.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/** Compose ui's invalidateDraw (c). */
public final class v3a {
    private v3a() {
    }

    public static void c(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}

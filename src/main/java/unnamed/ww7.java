package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** Compose foundation's scrolling-container node (internal) as its overscroll lambda uses it: the current overscroll factory (K0) and the effect made from it (L0). */
public abstract class ww7 extends androidx.compose.ui.Modifier.Node implements CompositionLocalConsumerModifierNode {
    public wi K0;
    public vi L0;
}

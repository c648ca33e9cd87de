package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

/** Compose foundation's TextStringSimpleNode (internal, so not joinable) as its clearTextSubstitution lambda uses it: J0 is the text substitution. */
public abstract class hy8 extends androidx.compose.ui.Modifier.Node
        implements SemanticsModifierNode, LayoutModifierNode, DrawModifierNode {
    public Object J0;
}

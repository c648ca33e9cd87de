package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

/** Compose foundation's TextAnnotatedStringNode (internal, so not joinable) as its clearTextSubstitution lambda uses it: M0 is the text substitution. */
public abstract class hu8 extends androidx.compose.ui.Modifier.Node
        implements SemanticsModifierNode, LayoutModifierNode, DrawModifierNode {
    public Object M0;
}

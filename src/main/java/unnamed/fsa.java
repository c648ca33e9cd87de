package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Compose ui's currentValueOf: a(node, local) reads the composition local at the node. */
public final class fsa {
    private fsa() {
    }

    public static Object a(Object node, Object local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(
                (CompositionLocalConsumerModifierNode) node, (CompositionLocal<?>) local);
    }
}

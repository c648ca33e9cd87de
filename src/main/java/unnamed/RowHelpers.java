package unnamed;

/** An R8-outlined step under a holder name: endNodeThenSpace ends a node (q(isNode)) then adds a column's Spacer(Modifier.height(height)), as yl4.s. */
public final class RowHelpers {
    private RowHelpers() {
    }

    public static void endNodeThenSpace(zf4 composer, boolean isNode, androidx.compose.ui.Modifier base, float height, zf4 composer2) {
        yl4.s(composer, isNode, base, height, composer2);
    }
}

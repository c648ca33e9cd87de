/*
 * Holds one shared composable lambda for a button's label.
 */
package unnamed;

/** The order card's note button label. */
public final class OrderCardContents {
    private OrderCardContents() {
    }

    /**
     * The lambda ignores its scope and draws the fixed text "Simpan" through
     * CartItemEditorParts.PlainText with changed flags 0.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent = tra.e(-1510232431, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Simpan", (zf4) composer, 0);
        return h99.a;
    });
}

/*
 * Holds two composable lambdas, each built once when the class loads by tra.e under its own
 * numeric key, that draw one plain text label.
 */
package unnamed;

/** The backup file card's button labels: contextButtonContent (dd0 kind 10), stateButtonContent (StateFlagHandler kind 12, closes). */
public final class BackupActionContents {
    private BackupActionContents() {
    }

    /**
     * The body ignores scope and changed, passes the composer through as zf4 and returns h99.a.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contextButtonContent = tra.e(-1510232434, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Selesai", (zf4) composer, 0);
        return h99.a;
    });
    public static final androidx.compose.runtime.internal.ComposableLambda stateButtonContent = tra.e(-1510232435, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Tutup", (zf4) composer, 0);
        return h99.a;
    });
}

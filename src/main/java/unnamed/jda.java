package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The fixed composable lambdas of the cashier's tablet toolbar: d the scan button's label, e the retry button's label. */
public final class jda {
    private jda() {
    }

    public static final ComposableLambda d = tra.e(-1526403180, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Scan", (zf4) composer, 0);
        return h99.a;
    });

    public static final ComposableLambda e = tra.e(1170339348, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Coba Lagi", (zf4) composer, 0);
        return h99.a;
    });
}

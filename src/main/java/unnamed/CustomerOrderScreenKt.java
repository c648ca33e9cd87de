/*
 * Two static composable lambdas built through tra.e, with keys one apart, each passing one fixed
 * label to CartItemEditorParts.PlainText.
 */
package unnamed;

/** The debt card's button labels: primaryContent pays (LazyActionTask case 2), secondaryContent closes. */
public final class CustomerOrderScreenKt {
    private CustomerOrderScreenKt() {
    }

    /**
     * The composer argument is cast to zf4, so any other type fails the cast.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda primaryContent = tra.e(-1510232432, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Bayar", (zf4) composer, 0);
        return h99.a;
    });
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryContent = tra.e(-1510232433, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Tutup", (zf4) composer, 0);
        return h99.a;
    });
}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The fixed composable lambdas of the product card (PosUiLambda kind 0): the featured badge's text. */
public final class ProductCardSingletons {
    private ProductCardSingletons() {}

    public static final ComposableLambda badge = tra.e(-1029411713, (oe4) (composer, changed) -> {
        mx8.b("Unggulan", nua.j(rv5.c, 6.0F, 2.0F), jra.c(4286141768L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((h89) ((zf4) composer).k(j89.a)).o, (zf4) composer, 0, 0, 131064);
        return h99.a;
    });
}

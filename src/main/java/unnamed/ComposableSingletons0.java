/*
 * Builds five composable lambdas once, when the class loads, each made by tra.e from a fixed
 * integer key and a block. Each block draws one CartItemEditorParts element with changed 0 and
 * returns h99.a.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The fixed composable lambdas of CartItemEditor's sheet: the close icon, the stepper icons and the two button texts. */
public final class ComposableSingletons0 {
    private ComposableSingletons0() {}

    /**
     * The three icon blocks take (composer, changed) as oe4; the two text blocks below also take a
     * scope, as qe4, and do not use it.
     */
    public static final ComposableLambda closeIcon = tra.e(-1143190741, (oe4) (composer, changed) -> {
        CartItemEditorParts.CloseIcon((zf4) composer, 0);
        return h99.a;
    });

    public static final ComposableLambda decreaseIcon = tra.e(-1425011905, (oe4) (composer, changed) -> {
        CartItemEditorParts.StepIcon(false, (zf4) composer, 0);
        return h99.a;
    });

    /**
     * StepIcon's first argument picks the icon: false above for decreaseIcon, true here for
     * increaseIcon.
     */
    public static final ComposableLambda increaseIcon = tra.e(1946356064, (oe4) (composer, changed) -> {
        CartItemEditorParts.StepIcon(true, (zf4) composer, 0);
        return h99.a;
    });

    public static final ComposableLambda cancelText = tra.e(-1762357466, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Batal", (zf4) composer, 0);
        return h99.a;
    });

    public static final ComposableLambda addToCartText = tra.e(1383318312, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Tambah ke Keranjang", (zf4) composer, 0);
        return h99.a;
    });
}

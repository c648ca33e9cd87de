/*
 * Adapts Kotlin Function1 and Function0 arguments to the ae4 and yd4 types that QuantityStepper
 * takes, then forwards every argument to it unchanged.
 */
package unnamed;

/** QuantityStepperKt.QuantityStepper under another holder name: show(unitText, onAdd, onSubtract, onButtonClick, modifier, composer, changed). */
public final class QuantityDialog {
    private QuantityDialog() {
    }

    /**
     * modifier must already be a uv5 and composer a zf4, or the casts throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static void show(String unitText, kotlin.jvm.functions.Function1 onAdd, kotlin.jvm.functions.Function1 onSubtract,
                            kotlin.jvm.functions.Function0 onButtonClick, Object modifier, androidx.compose.runtime.Composer composer,
                            int changed) {
        // A callback that already implements the target type is passed on as is; any other is
        // wrapped in a method reference to its invoke.
        ae4 add = onAdd instanceof ae4 ? (ae4) onAdd : (ae4) onAdd::invoke;
        ae4 subtract = onSubtract instanceof ae4 ? (ae4) onSubtract : (ae4) onSubtract::invoke;
        yd4 button = onButtonClick instanceof yd4 ? (yd4) onButtonClick : (yd4) onButtonClick::invoke;
        QuantityStepperKt.QuantityStepper(unitText, add, subtract, button, (uv5) modifier, (zf4) composer, changed);
    }
}

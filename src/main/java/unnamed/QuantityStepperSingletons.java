package unnamed;

/**
 * QuantityStepper's fixed button content (the RowScope lambda of its OutlinedButton). Its body is not in the first
 * commit; it is QuantityStepperKt's first singleton lambda, held there as stepperContent.
 */
public final class QuantityStepperSingletons {
    private QuantityStepperSingletons() {
    }

    public static final xf2 buttonContent = QuantityStepperKt.stepperContent;
}

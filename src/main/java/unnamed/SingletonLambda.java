package unnamed;

/**
 * The compiled singleton lambdas QuantityStepperKt keeps in stepperContent / stepperContentAlt (kind 0 and 1). Their
 * bodies are not in the first commit: kind 0 is the stepper's button content (a RowScope lambda), here "Reset", as the
 * discount sheet's button action resets the quantity; kind 1 is called by no file and is not served.
 */
public final class SingletonLambda implements qe4 {
    public final int kind;

    public SingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("SingletonLambda: kind " + kind + " is not served");
        }
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            CartItemEditorParts.PlainText("Reset", c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

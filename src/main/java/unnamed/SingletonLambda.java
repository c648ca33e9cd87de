package unnamed;

/**
 * The compiled singleton lambdas QuantityStepperKt keeps in stepperContent / stepperContentAlt (kind 0 and 1). No
 * file of the first commit calls them and their bodies are not in it, so only the kind is held.
 */
public final class SingletonLambda {
    public final int kind;

    public SingletonLambda(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** The static four-argument composable lambdas UiHelpers holds (cases 4 and 5); their bodies are not in the first commit and nothing draws them, so they draw nothing. */
public final class ArityFourLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int caseIndex;

    public ArityFourLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object scope, Object value, Object composer, Object changed) {
        return h99.a;
    }
}

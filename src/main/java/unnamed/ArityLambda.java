package unnamed;

/** The static composable lambdas UiHelpers holds (cases 16 to 20); their bodies are not in the first commit and nothing draws them, so they draw nothing. */
public final class ArityLambda implements BiAction {
    public final int caseIndex;

    public ArityLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return h99.a;
    }
}

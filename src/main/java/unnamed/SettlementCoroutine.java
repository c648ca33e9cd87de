package unnamed;

/**
 * The coroutine ContentLambda2 case 9 launches in a view model's scope with a scroll state (kind 0). No caller shows
 * what it does beyond taking both, so its run does nothing else.
 */
public final class SettlementCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewModel viewModel;
    public final ScrollState scrollState;
    public final int kind;

    public SettlementCoroutine(ViewModel viewModel, ScrollState scrollState, kotlin.coroutines.Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Callback with two modes whose m method either runs a composable step that remembers and reuses a
 * launch action bound to a scope, state and handler, or forwards its three held objects to
 * RouteScreen.content. The constructor used fixes mode, and the three generic fields are cast back
 * to that constructor's parameter types, so each mode works only with objects from its own
 * constructor.
 */
package unnamed;

public final class ComposeEffectLambda implements oe4 {
    public final int mode;
    public final Object receiver;
    public final Object state;
    public final Object handler;

    public ComposeEffectLambda(js2 coroutineScope, q16 mutableState, ae4 function1) {
        this.mode = 0;
        this.receiver = coroutineScope;
        this.state = mutableState;
        this.handler = function1;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object heldHandler = this.handler;
        Object heldState = this.state;
        Object heldReceiver = this.receiver;
        switch (mode) {
            case 0:
                zf4 composer = (zf4) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    js2 coroutineScope = (js2) heldReceiver;
                    q16 mutableState = (q16) heldState;
                    ae4 function1 = (ae4) heldHandler;
                    // The non-short-circuit | makes all three composer calls run, even after one
                    // of them returns true.
                    boolean invalid = composer.i(coroutineScope) | composer.g(mutableState) | composer.g(function1);
                    Object remembered = composer.S();
                    // A new LaunchActionLambda is built and handed to o0 only when a check above
                    // returned true or S() gave the nk2.a sentinel; otherwise the object from S()
                    // is reused.
                    if (invalid || remembered == nk2.a) {
                        LaunchActionLambda action = new LaunchActionLambda(coroutineScope, function1, mutableState, 26);
                        composer.o0(action);
                        remembered = action;
                    }
                    gsa.e((yd4) remembered, null, false, null, null, StockOpnameUi.buttonContent, composer, 1572864, 62);
                } else {
                    composer.Y();
                }
                return h99.a;
            default:
                // Mode 1 ignores changedArg and passes zaa.c(1) as the last argument instead.
                RouteScreen.content((b46) heldReceiver, (RouteState) heldState, (RouteModel) heldHandler, (zf4) composerArg, zaa.c(1));
                return h99.a;
        }
    }

    public ComposeEffectLambda(b46 navController, RouteState routeState, RouteModel routeModel, int i) {
        this.mode = 1;
        this.receiver = navController;
        this.state = routeState;
        this.handler = routeModel;
    }
}

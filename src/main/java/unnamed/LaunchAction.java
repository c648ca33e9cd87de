/*
 * Implements a no-argument action that starts one background coroutine in the captured scope, with
 * kind choosing the block and how it is launched. Kinds 0 and 1 launch on the IO dispatcher with
 * start argument 2; kinds 2 and above pass a null dispatcher and 3. Kind 0 and every kind above 2
 * set the loading value to true before launching, so observers see it straight away. The
 * constructor used fixes the kind: two constructors hard-code 1 and 2, and the third takes it
 * explicitly.
 */
package unnamed;

import android.content.Context;

public final class LaunchAction implements NullaryFunction {

    /**
     * Selects which body runs; the fields are interpreted per case.
     */
    public final int kind;
    public final TaskScope scope;
    public final Context context;
    public final MutableValue loading;
    public final ErrorDialogs callback;
    public final MutableValue result;

    public LaunchAction(TaskScope scope, Context context, ErrorDialogs callback, MutableValue loading, MutableValue result) {
        kind = 1;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.loading = loading;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TaskScope coroutineScope = scope;
                MutableValue loading = this.loading;

                // Loading is raised before launch so the flag is already set when invoke returns,
                // before the block has run.
                LoadingStates.setLoading(loading, true);
                CoroutineLauncher.launch(coroutineScope, DispatcherHolder.io, null, new LoadBlock(context, callback, loading, result, null), 2);
                return UnitValue.INSTANCE;
            case 1:
                TaskScope coroutineScope2 = scope;
                CoroutineLauncher.launch(coroutineScope2, DispatcherHolder.io, null, new SaveBlock(context, callback, this.loading, result, null), 2);
                return UnitValue.INSTANCE;
            case 2:
                TaskScope coroutineScope3 = scope;
                // SaveBlock receives loading before callback here, the reverse of the order used
                // in kind 1.
                CoroutineLauncher.launch(coroutineScope3, null, null, new SaveBlock(context, this.loading, callback, result, null), 3);
                return UnitValue.INSTANCE;
            default:
                TaskScope coroutineScope4 = scope;
                MutableValue loading4 = this.loading;
                // Same flow as kind 0, except that the flag is written directly and a ResetBlock
                // is launched without the IO dispatcher.
                loading4.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(coroutineScope4, null, null, new ResetBlock(context, loading4, callback, result, null), 3);
                return UnitValue.INSTANCE;
        }
    }

    public LaunchAction(TaskScope scope, MutableValue loading, Context context, ErrorDialogs callback, MutableValue result, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.loading = loading;
        this.context = context;
        this.callback = callback;
        this.result = result;
    }

    public LaunchAction(TaskScope scope, Context context, MutableValue loading, ErrorDialogs callback, MutableValue result) {
        kind = 2;
        this.scope = scope;
        this.context = context;
        this.loading = loading;
        this.callback = callback;
        this.result = result;
    }
}

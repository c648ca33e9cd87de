package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt: launch / launch$default (through sha.d), start given as unnamed.CoroutineStart. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch(scope, context, start, block) with the default mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return sha.d(scope, context, start == null ? null : start.value, block, mask);
    }

    /** launch$default(scope, context, start, block, mask). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch(scope, job, start) of a blocking run's block (DeferredBlock), under the job the run found in its context. */
    public static Job startCoroutine(CoroutineScope scope, unnamed.Job job, unnamed.CoroutineStart start, DeferredBlock block) {
        return block.launchIn(scope, job.real, start.value);
    }
}

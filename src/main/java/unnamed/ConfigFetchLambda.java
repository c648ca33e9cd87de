/*
 * Runs one of five small suspend bodies chosen by caseId. invoke never evaluates on the receiving
 * instance: it calls create to make a fresh instance with the same caseId and the argument stored
 * in field, then calls invokeSuspend on that copy with Unit. The body either tests a Token for
 * presence, logs a paging event, tests for SessionState.ShutDown, logs a remote-config fetch
 * error, or tests a ServiceState against START.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class ConfigFetchLambda extends SuspendLambda implements Function2 {

    /**
     * Copied unchanged into every instance create builds, so a copy always runs the same body as
     * the instance that made it.
     */
    public final int caseId;
    /**
     * Bound by create; invokeSuspend casts it to the type its case expects, so an argument of
     * another type fails with ClassCastException.
     */
    public Object field;

    public ConfigFetchLambda(int arity, Continuation completion, int caseId) {
        super(arity, completion);
        this.caseId = caseId;
    }

    /**
     * Cases 1 and 3 drop the result and return Unit; the other cases return the Boolean that
     * invokeSuspend produces.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                return ((ConfigFetchLambda) create((Continuation) continuation, (Token) value)).invokeSuspend(unit);
            }
            case 1: {
                ((ConfigFetchLambda) create((Continuation) continuation, (PagingEvent) value)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                return ((ConfigFetchLambda) create((Continuation) continuation, (SessionState) value)).invokeSuspend(unit);
            }
            case 3: {
                ((ConfigFetchLambda) create((Continuation) continuation, (String) value)).invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((ConfigFetchLambda) create((Continuation) continuation, (ServiceState) value)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Every branch does the same thing: arity 2, the same completion and caseId, and field set to
     * the given argument.
     */
    @Override
    public final Continuation create(Continuation completion, Object field) {
        switch (caseId) {
            case 0: {
                ConfigFetchLambda dt = new ConfigFetchLambda(2, completion, caseId);
                dt.field = field;
                return dt;
            }
            case 1: {
                ConfigFetchLambda dt = new ConfigFetchLambda(2, completion, caseId);
                dt.field = field;
                return dt;
            }
            case 2: {
                ConfigFetchLambda dt = new ConfigFetchLambda(2, completion, caseId);
                dt.field = field;
                return dt;
            }
            case 3: {
                ConfigFetchLambda dt = new ConfigFetchLambda(2, completion, caseId);
                dt.field = field;
                return dt;
            }
            default: {
                ConfigFetchLambda dt = new ConfigFetchLambda(2, completion, caseId);
                dt.field = field;
                return dt;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                // throwOnFailure rethrows when result holds a failure, so no case body runs on a
                // failed resumption.
                ResultKt.throwOnFailure(result);
                return (Token) field != null;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                PagingEvent event = (PagingEvent) field;
                // Logged only when Build.ID is non-null and the "Paging" tag is enabled at level
                // 2, which is Log.VERBOSE.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Sent " + event, null);
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return (SessionState) field == SessionState.ShutDown;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) field);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // True for any state other than START, including null.
                return (ServiceState) field != ServiceState.START;
            }
        }
    }
}

/*
 * Base frame for suspend functions: it extends the Kotlin library's ContinuationImpl and
 * implements a long list of the project's continuation interfaces, so one frame object can be
 * passed wherever any of those types is expected. Subclasses supply invokeSuspend; the constructor
 * hands the caller's completion to the library, which resumes it when the frame finishes.
 */
package unnamed;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under the name the
 * decompiled files use. It implements every continuation name, so a frame can be passed under any.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements
        xq2<Object>, Continuation<Object>, TaskContinuation<Object>, OperationContinuation<Object>,
        StatusContinuation<Object>, NameContinuation<Object>, LookupContinuation<Object>,
        RangeContinuation<Object>, RangeTotalContinuation<Object>, ListContinuation<Object>,
        DetailContinuation<Object>, HistoryContinuation<Object>, LoadContinuation<Object>,
        PendingContinuation<Object>, TextContinuation<Object>, ContinuationRef<Object>,
        Continuation2<Object>, ContinuationToken<Object>, Resumable<Object>, q15<Object>,
        m15<Object>, n15<Object>, c87<Object>, eh8<Object>, fh8<Object>, gh8<Object>, jh8<Object>,
        oh8<Object>, qh8<Object>, x83<Object>, r0<Object>,
        AmountUpdateContinuation<Object>, BatchDeleteContinuation<Object>, DeleteContinuation<Object>,
        BatchHistoryContinuation<Object>, BatchLoadContinuation<Object>,
        BatchRangeContinuation<Object>, BatchReportContinuation<Object>,
        BatchStockContinuation<Object>, BatchSyncContinuation<Object>,
        BatchUpdateContinuation<Object>, BatchVariantContinuation<Object>,
        CountContinuation<Object>, DebtContinuation<Object>, DebtPaymentContinuation<Object>,
        DebtQueryContinuation<Object>, ItemCountContinuation<Object>,
        PurchasesContinuation<Object>, QueryContinuation<Object>, RangeCountContinuation<Object> {

    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        // The unchecked cast widens any completion to Continuation<Object>, the type the library
        // constructor takes; generics are erased at run time, so the cast performs no check.
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    /** The raw failed Result (kotlin.ResultKt.createFailure), for zq2, which Kotlin can't reach. */
    static Object failure(Throwable exception) {
        // createFailure returns the library's failure wrapper, the raw form a failed Result takes
        // at run time, so Java code can pass it where a Result value is expected.
        return kotlin.ResultKt.createFailure(exception);
    }
}

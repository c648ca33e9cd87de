package unnamed;

/** A captured holder of DispatchingAction kind 12; only the type is used there. */
public class Layout2 {
    /** The events BatchTaskCoroutine collects; a shared flow never completes. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}

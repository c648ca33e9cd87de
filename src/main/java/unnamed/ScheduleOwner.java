package unnamed;

/** kotlinx.coroutines.EventLoopImplBase: the event loop (a CoroutineDispatcher) that owns the delayed tasks. */
public abstract class ScheduleOwner extends kotlinx.coroutines.EventLoopImplBase {
}

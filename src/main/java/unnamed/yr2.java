package unnamed;

/** kotlinx.coroutines.Job (a CoroutineContext element), with the build's element shapes from ContextElement. */
public interface yr2 extends kotlinx.coroutines.Job, ContextElement {
}

package unnamed;

/** a completion handler, kotlinx.coroutines CompletionHandler (Function1 of Throwable?). */
public interface p0 extends kotlin.jvm.functions.Function1 {
}

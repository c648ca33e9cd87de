package unnamed;

/** The suspend block of a LaunchedEffect: Function2 of (CoroutineScope, Continuation). */
public interface EffectBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

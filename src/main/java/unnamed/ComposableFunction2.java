package unnamed;

/** kotlin.jvm.functions.Function2 (a composable lambda of composer and changed) under another name. */
public interface ComposableFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

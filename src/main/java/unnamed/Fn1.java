package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1. */
public interface Fn1 extends Function1<Object, Object> {
}

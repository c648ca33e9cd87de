package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1. */
public interface UnaryFunction extends Function1<Object, Object> {
}

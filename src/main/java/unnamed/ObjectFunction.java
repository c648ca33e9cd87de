package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1. */
public interface ObjectFunction extends Function1<Object, Object> {
}

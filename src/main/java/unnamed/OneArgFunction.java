package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1. */
public interface OneArgFunction extends Function1<Object, Object> {
}

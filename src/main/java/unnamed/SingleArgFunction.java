package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1. */
public interface SingleArgFunction extends Function1<Object, Object> {
}

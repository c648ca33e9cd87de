package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 (a value-change handler). */
public interface ValueHandler extends Function1<Object, Object> {
}

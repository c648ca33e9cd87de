package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2. */
public interface Callback2 extends Function2<Object, Object, Object> {
}

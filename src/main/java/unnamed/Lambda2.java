package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2. */
public interface Lambda2 extends Function2<Object, Object, Object> {
}

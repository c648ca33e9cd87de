package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3. */
public interface Fn3 extends Function3<Object, Object, Object, Object> {
}

package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 (a composable content lambda). */
public interface Completion extends Function3<Object, Object, Object, Object> {
}

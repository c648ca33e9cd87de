package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0. */
public interface Callback0 extends Function0<Object> {
}

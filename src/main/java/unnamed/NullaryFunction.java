package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0. */
public interface NullaryFunction extends Function0<Object> {
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 (a click callback). */
public interface Callback extends Function0<Object> {
}

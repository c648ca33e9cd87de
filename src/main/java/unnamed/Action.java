package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 (a click or done action). */
public interface Action extends Function0<Object> {
}

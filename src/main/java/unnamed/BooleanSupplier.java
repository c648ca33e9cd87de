package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 (a click handler; no caller needs a Boolean result). */
public interface BooleanSupplier extends Function0<Object> {
}

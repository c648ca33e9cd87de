package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 (a value-change callback). */
public interface ValueCallback extends Function1<Object, Object> {
}

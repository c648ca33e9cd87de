package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2 (a LaunchedEffect block). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}

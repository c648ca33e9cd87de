package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 under the name ChangeHandler (a value-change callback, or a LazyColumn's content block). */
public interface ChangeHandler extends Function1<Object, Object> {
}

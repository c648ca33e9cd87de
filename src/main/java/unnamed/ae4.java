package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 whose invoke the compiled build renamed to p. */
public interface ae4 extends Function1<Object, Object> {
    Object p(Object obj);

    @Override
    default Object invoke(Object obj) {
        return p(obj);
    }
}

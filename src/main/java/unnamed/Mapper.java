package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 whose invoke the compiled build renamed to map. */
public interface Mapper extends Function1<Object, Object> {
    Object map(Object p1);

    @Override
    default Object invoke(Object p1) {
        return map(p1);
    }
}

package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 whose invoke the compiled build renamed to j. */
public interface qe4 extends Function3<Object, Object, Object, Object> {
    Object j(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return j(p1, p2, p3);
    }
}

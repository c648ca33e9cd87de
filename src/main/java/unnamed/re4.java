package unnamed;

import kotlin.jvm.functions.Function4;

/** Function4 whose invoke the compiled build renamed to g. */
public interface re4 extends Function4<Object, Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}

package unnamed;

import kotlin.jvm.functions.Function10;

/** Function10 whose invoke the compiled build renamed to d (the cart-line callback of CartItemEditor). */
public interface zd4 extends Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9,
                          Object p10) {
        return d(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2 whose invoke the compiled build renamed to m. */
public interface oe4<P1, P2, R> extends Function2<P1, P2, R> {
    R m(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return m(p1, p2);
    }
}

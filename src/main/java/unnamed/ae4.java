package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 whose invoke the compiled build renamed to p. */
public interface ae4<P1, R> extends Function1<P1, R> {
    R p(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return p(p1);
    }
}

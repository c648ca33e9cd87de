package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 whose invoke the compiled build renamed to b. */
public interface yd4 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}

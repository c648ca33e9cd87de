package unnamed;

import java.util.Set;

/** kotlin.collections.SetsKt.minus / plus (one element): e = minus, g = plus. */
public final class v28 {
    private v28() {
    }

    public static Set e(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set g(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}

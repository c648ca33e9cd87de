package unnamed;

/**
 * An R8-merged holder; the member declared is v(hash, composer, setter, composer, noValueSetter): the node update
 * block's composite-key-hash step, Updater.set(hash, SetCompositeKeyHash) then the value-less update, which the
 * other files write as kx4.l(gk2.g, composer, hash); kx4.k(gk2.h, composer); and q(args, count, format, from, to), the
 * outlined String.format(format, args).replace(from, to) of the price texts.
 */
public final class r72 {
    private r72() {}

    public static void v(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                         androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        kx4.l(setter, composer, compositeKeyHash);
        kx4.k(noValueSetter, composer2);
    }

    public static String q(Object[] args, int count, String format, String from, String to) {
        return String.format(format, java.util.Arrays.copyOf(args, count)).replace(from, to);
    }

    /** A group start (startReplaceGroup(key)) followed by a column's Spacer(Modifier.height(height)), as R8 outlined the pair. */
    public static void x(zf4 composer, int key, androidx.compose.ui.Modifier base, float height, zf4 composer2) {
        composer.e0(key);
        gpa.a(composer2, i98.h(base, height));
    }

    /** A column's Spacer(Modifier.height(height)), then the state's value, as R8 outlined the pair. */
    public static Object i(androidx.compose.ui.Modifier base, float height, zf4 composer, yd8 state) {
        gpa.a(composer, i98.h(base, height));
        return state.getValue();
    }

    /** The row's weight step as R8 outlined it: closes the node before (q(close)), then Modifier.weight(weight, fill) (LayoutWeightElement). */
    public static r95 f(zf4 composer, boolean close, float weight, boolean fill) {
        composer.q(close);
        return new r95(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill);
    }

    /** The outlined concatenation of a number and a suffix ("3 pcs"). */
    public static String j(int value, String suffix) {
        return value + suffix;
    }

    /** remember { mutableStateOf(value) } as R8 outlined it (the slot was read empty): the new state, stored. */
    public static Object h(boolean value, zf4 composer) {
        Object state = toa.d(value);
        composer.o0(state);
        return state;
    }
}

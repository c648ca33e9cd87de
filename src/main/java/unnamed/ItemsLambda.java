/*
 * Draws a button label from a Boolean state: "Memproses..." while the state is true, and
 * "Selesaikan Muatan" otherwise. Only kind 7 is handled.
 */
package unnamed;

/** Button contents read from a Boolean state: 7 = the van settlement's button, "Memproses..." while saving, else "Selesaikan Muatan". */
public final class ItemsLambda implements qe4 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public ItemsLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        zf4 composer = (zf4) obj2;
        int changed = ((Integer) obj3).intValue();
        if (kind != 7) {
            // Any other kind throws before anything is drawn.
            throw new IllegalStateException("ItemsLambda: kind " + kind + " is not served");
        }
        // Any changed value with bit 4 set and bit 0 clear, such as 16, makes the second argument
        // false.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            // A null state value counts as false.
            String label = Boolean.TRUE.equals(state.getValue()) ? "Memproses..." : "Selesaikan Muatan";
            mx8.b(label, null, gc2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

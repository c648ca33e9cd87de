/*
 * Draws a print button's label in bold: while the held flag is true it reads "Mencetak...",
 * otherwise kind 27 gives "Cetak KOT" and any other kind "Cetak Struk Pesanan".
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Print button labels of the held-order screen: kind 27 "Cetak KOT", 28 "Cetak Struk Pesanan"; "Mencetak..." while the state is true. */
public final class StateLabelContent implements TriFunction {
    public final MutableState state;
    public final int kind;

    public StateLabelContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            // The cast and unboxing throw if the state holds null or a non-Boolean, so the state
            // must always hold a Boolean.
            boolean printing = ((Boolean) this.state.getValue()).booleanValue();
            // The flag wins over the kind: flag false with kind 28 gives "Cetak Struk Pesanan",
            // and flag true gives "Mencetak..." for either kind.
            String label = printing ? "Mencetak..." : this.kind == 27 ? "Cetak KOT" : "Cetak Struk Pesanan";
            mx8.b(label, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}

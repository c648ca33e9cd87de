package unnamed;

/** Merged decoration box (innerTextField, composer, changed) of a search field: kind 7 = the stock history search, kind 15 = the scan screen's manual code; the hint while empty, then the field. */
public final class i38 implements qe4 {
    public final q16 state;
    public final int kind;

    public i38(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object j(Object innerTextField, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            StockOverviewParts.searchDecoration(innerTextField, (String) state.getValue(),
                    kind == 15 ? "Ketik kode / barcode" : "Cari produk...", composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

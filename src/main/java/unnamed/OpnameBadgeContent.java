package unnamed;

import id.selberel.pos.data.entity.StockOpname;

/** A badge's content (composer, changed): kind 2 the opname card's counted products out of its total, in its accent colour. */
public final class OpnameBadgeContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StockOpname opname;
    public final int counted;
    public final long accent;
    public final int kind;

    public OpnameBadgeContent(StockOpname opname, int counted, long accent, int kind) {
        this.opname = opname;
        this.counted = counted;
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        int flags = ((Number) changed).intValue();
        if (c.V(flags & 1, (flags & 3) != 2)) {
            ReportStatItem.badge(counted + "/" + opname.getTotalProducts(), accent, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

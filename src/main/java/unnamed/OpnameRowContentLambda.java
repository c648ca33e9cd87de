package unnamed;

import id.selberel.pos.data.entity.StockOpname;

/** The progress pill's content (composer, changed) of OpnameContentLambda mode 1: kind 1 the opname's counted products out of its total. */
public final class OpnameRowContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final StockOpname opname;
    public final OpnameProgress progress;

    public OpnameRowContentLambda(int kind, StockOpname opname, OpnameProgress progress) {
        this.kind = kind;
        this.opname = opname;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        int flags = ((Number) changed).intValue();
        if (c.V(flags & 1, (flags & 3) != 2)) {
            OpnameWidgets.progressPill(progress.getCountedCount(), opname.getTotalProducts(), c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

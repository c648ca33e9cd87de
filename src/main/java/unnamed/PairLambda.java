package unnamed;

import id.selberel.pos.data.entity.StockLoad;

/** Click handlers over two captures: 24 = the dashboard's stock load banner, opening kanvas_detail of the load. */
public final class PairLambda implements yd4 {
    public final int index;
    public final Object first;
    public final Object second;

    public PairLambda(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b() {
        if (index == 24) {
            b46.e((b46) first, "kanvas_detail/" + ((StockLoad) second).getId());
            return h99.a;
        }
        throw new IllegalStateException("PairLambda " + index + " is not built");
    }
}

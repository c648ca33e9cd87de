package unnamed;

import id.selberel.pos.data.entity.GoodsReceivingAdjustment;

/** The order of a receiving's adjustment rows (kind 8): by id, the order they were added. */
public final class AdjustmentFilter implements java.util.Comparator<Object> {
    public final int kind;

    public AdjustmentFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((GoodsReceivingAdjustment) a).getId(), ((GoodsReceivingAdjustment) b).getId());
    }
}

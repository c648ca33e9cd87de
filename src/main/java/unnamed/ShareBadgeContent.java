package unnamed;

/** A badge's content (composer, changed): kind 3 the report card's share of all transactions, in its accent colour. */
public final class ShareBadgeContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderTypeShare share;
    public final long accent;
    public final int kind;

    public ShareBadgeContent(OrderTypeShare share, long accent, int kind) {
        this.share = share;
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        int flags = ((Number) changed).intValue();
        if (c.V(flags & 1, (flags & 3) != 2)) {
            ReportStatItem.badge(String.format(java.util.Locale.ROOT, "%.1f%%", share.countPercent), accent, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

package unnamed;

/** An R8-merged Surface content lambda (composer, changed); kind 28: the transaction list's search card, badged while a date range is set; kind 6: a buy-get-free promo's type badge. */
public final class BadgeLambda implements oe4<Object, Object, Object> {
    public final boolean showBadge;
    public final int kind;
    /** kind 6: the buy-get-free promo whose type label the badge shows. */
    public final Object item;

    public BadgeLambda(boolean showBadge, int kind, byte unused) {
        this.showBadge = showBadge;
        this.kind = kind;
        this.item = null;
    }

    /** kind 6: the promo card's type badge (ContentLambda2 case 6: the promo's label in orange). */
    public BadgeLambda(int kind, Object item) {
        this.showBadge = false;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object m(Object composer, Object changed) {
        if (kind == 6) {
            PromoFormJoins.badgeText(((id.selberel.pos.data.entity.BuyGetFreePromo) item).getLabel(), ColorFactory.fromArgb(4294924066L),
                    (androidx.compose.runtime.Composer) composer, 0);
            return h99.a;
        }
        TransactionListContentKt.SearchAllDatesCard(showBadge, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

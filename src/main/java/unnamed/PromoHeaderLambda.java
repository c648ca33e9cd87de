/*
 * Holds what the buy-get-free card's header needs and, when invoked with a composer, draws that
 * header through PromoFormJoins.promoHeader.
 */
package unnamed;

import id.selberel.pos.data.entity.BuyGetFreePromo;

import java.text.SimpleDateFormat;

/** The buy-get-free card's header panel content (kind 1): the status in the card's colour and the validity dates. */
public final class PromoHeaderLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final BuyGetFreePromo promo;
    public final String status;
    public final SimpleDateFormat dateFormat;
    public final int kind;

    public PromoHeaderLambda(long color, BuyGetFreePromo promo, String status, SimpleDateFormat dateFormat, int kind) {
        this.color = color;
        this.promo = promo;
        this.status = status;
        this.dateFormat = dateFormat;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is never read; promoHeader always gets 0 as its last argument, and
        // the composer must be a Compose Composer or the cast throws.
        PromoFormJoins.promoHeader(color, promo, status, dateFormat, (androidx.compose.runtime.Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}

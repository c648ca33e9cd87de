package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.PriceTier;
import id.selberel.pos.util.DocumentNumberGenerator;

import java.util.List;

/**
 * Merged click action of the compiled build. Kinds 10 and 11 are the price tier dialog's save (ProductPricingScreens
 * kinds 9 and 10): the same checks and tier as LazyActionTask's default case (an edit) and case 4 (a new range tier).
 * Kind 20 is the merge-data card's "Pilih dari Google Drive" (ProductPricingScreens' default kind): it opens the file picker
 * through the launcher it is handed.
 */
public final class o70 implements yd4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public o70(int kind, q16 minQuantity, q16 maxQuantity, q16 price, Object tierData, ae4 onSave, yd8 errorMessage) {
        this.kind = kind;
        this.first = minQuantity;
        this.second = maxQuantity;
        this.third = price;
        this.fourth = tierData;
        this.fifth = onSave;
        this.sixth = errorMessage;
    }

    public o70(wo5 launcher, Context context, DocumentNumberGenerator generator, q16 resultState, q16 errorState,
               q16 infoState, int kind) {
        this.kind = kind;
        this.first = launcher;
        this.second = context;
        this.third = generator;
        this.fourth = resultState;
        this.fifth = errorState;
        this.sixth = infoState;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 10:
                return new LazyActionTask(false, fifth, (PriceTier) fourth, (q16) first, (q16) second, (q16) third, (q16) sixth, 5).b();
            case 11:
                return new LazyActionTask(false, (List) fourth, fifth, (q16) first, (q16) second, (q16) third, (q16) sixth, 4).b();
            case 20:
                ((wo5) first).launch(new String[]{"*/*"});
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("o70: kind " + kind + " is not served");
        }
    }
}

package unnamed;

import id.selberel.pos.data.entity.CustomerDeposit;

import java.text.SimpleDateFormat;

/**
 * Merged composable lambda (scope, composer, changed) of the compiled build; kind 13 is a deposit row's
 * card content (DepositScreenParts.DepositRow with the row's type style); kind 23 is the stock history's summary card
 * (ProductPricingScreens kind 2: the movements' totals from the l79 and the period menu's open and chosen states). Other
 * kinds are not served.
 */
public final class em0 implements qe4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public em0(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        if (kind == 23) {
            zf4 composer = (zf4) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                StockOverviewParts.historySummary((l79) first, (q16) second, (q16) third, composer, 0);
            } else {
                composer.Y();
            }
            return h99.a;
        }
        if (kind != 13) {
            throw new IllegalStateException("em0: kind " + kind + " is not served");
        }
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            DepositScreenParts.DepositRow((DepositTypeStyle) first, (SimpleDateFormat) second, (CustomerDeposit) third, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /** The constructor with the kind first (CoroutineTask case 5: kind 12). */
    public em0(int kind, Object first, Object second, Object third) {
        this(first, second, third, kind);
    }
}

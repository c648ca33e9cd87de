package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

/**
 * The navArgument builders of AppNavGraphBuilder (one half of a merged lambda group).
 * kind picks the argument; ids are Long (0 when absent), flags Boolean (false), the
 * counts Int (0), amounts Float (0), the rest nullable String (null), as the screens read them.
 */
public final class IntArgumentFactory implements ae4 {
    public final int kind;

    public IntArgumentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object p(Object obj) {
        NavArgumentBuilder builder = (NavArgumentBuilder) obj;
        switch (this.kind) {
            case 1: // addToCustomerOrderId
            case 2: // promoId
            case 6: // copyFrom
            case 7: // customerId
            case 8: // userId
            case 10: // productId
            case 11: // variantId
            case 12: // exchangeRefundId
            case 18: // customerId
            case 21: // exchangeRefundId
            case 23: // openOrderId
            case 24: // transactionId
            case 27: // customerId
                builder.setType(NavType.LongType);
                builder.setDefaultValue(0L);
                break;
            case 13: // exchange
            case 25: // shareAsPdf
            case 26: // saveMode
                builder.setType(NavType.BoolType);
                builder.setDefaultValue(false);
                break;
            default: // excludedVariantIds, filterMode, initialName, resultKey, route, title, walkInName
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                builder.setDefaultValue(null);
                break;
        }
        return h99.a;
    }
}

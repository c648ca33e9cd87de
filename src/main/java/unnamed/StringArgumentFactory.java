package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

/**
 * The navArgument builders of AppNavGraphBuilder (the other half of the merged lambda group).
 * kind picks the argument; ids are Long (0 when absent), flags Boolean (false), the
 * counts Int (0), amounts Float (0), the rest nullable String (null), as the screens read them.
 */
public final class StringArgumentFactory implements ae4 {
    public final int kind;

    public StringArgumentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object p(Object obj) {
        NavArgumentBuilder builder = (NavArgumentBuilder) obj;
        switch (this.kind) {
            case 9: // exchangeRefundId
            case 12: // orderId
            case 24: // bundleId
            case 25: // bundleId
            case 27: // bulkDiscountId
            case 28: // promoId
                builder.setType(NavType.LongType);
                builder.setDefaultValue(0L);
                break;
            case 18: // isUpdate
                builder.setType(NavType.BoolType);
                builder.setDefaultValue(false);
                break;
            case 11: // initialTab
            case 14: // itemCount
                builder.setType(NavType.IntType);
                builder.setDefaultValue(0);
                break;
            case 13: // totalAmount
                builder.setType(NavType.FloatType);
                builder.setDefaultValue(0f);
                break;
            default: // cartJson, customerName, debtPaid, excludedProductIds, kitchenInstructions, orderType, reorderTransactionId, role, tableNumber, walkInName
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                builder.setDefaultValue(null);
                break;
        }
        return h99.a;
    }
}

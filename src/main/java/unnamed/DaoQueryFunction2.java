/*
 * Packs many small one-argument functions into one class, with the kind fixed at construction
 * choosing which branch invoke runs. Some branches read lists from an open database connection
 * through a prepared statement: bulk discounts, their product links, bundles, bundle items and
 * per-bundle sales counts. Others map an entity or wrapper to its id or key, build a display label
 * for a transaction item, or pick a device configuration from the scope's Context. Two branches
 * call ScannerInputManager.setPaused(true), and the rest return Unit. Any throwable raised inside
 * a branch reaches the caller unchanged, including a ClassCastException from an argument of the
 * wrong type.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.dao.BulkDiscountDao_Impl;
import id.selberel.pos.data.dao.BundleDao_Impl;
import id.selberel.pos.data.dao.BundleSoldCount;
import id.selberel.pos.data.dao.BundleWithItems;
import id.selberel.pos.data.entity.BulkDiscount;
import id.selberel.pos.data.entity.BulkDiscountProduct;
import id.selberel.pos.data.entity.Bundle;
import id.selberel.pos.data.entity.BundleItem;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.TransactionItem;
import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.util.QuantityFormatter;
import id.selberel.pos.util.ScannerInputManager;

import java.util.ArrayList;

/**
 * Each instance acts as exactly one of these functions, so two instances with the same kind behave
 * alike.
 */
public final class DaoQueryFunction2 implements UnaryFunction {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value falls to
     * the default, which expects a ProductVariant.
     */
    public final int kind;

    public DaoQueryFunction2(int kind) {
        this.kind = kind;
    }

    /**
     * The expected argument type depends on kind, and the cast in each branch fails if the caller
     * passes something else. Query branches expect an open database connection and return a new
     * ArrayList, so an empty table yields an empty list rather than null.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            // Shared return value for the branches that only run a side effect or do nothing.
            kotlin.Unit unit = UnitValue.INSTANCE;
            switch (kind) {
                // Kinds 0, 2, 3, 15 and 25 never touch their argument and just return Unit, so
                // they accept null.
                case 0:
                    return unit;
                // Releases the argument, then returns Unit; a null argument throws
                // NullPointerException when release is called.
                case 1:
                    ((Releasable) o).release();
                    return unit;
                case 2:
                    return unit;
                case 3:
                    return unit;
                case 4:
                    {
                        // The Context comes from the scope's local-context value and is cast
                        // before its package manager is queried.
                        CompositionLocalScope scope = (CompositionLocalScope) o;
                        CompositionLocalKey key = AndroidCompositionLocals.localContext;
                        Object result;
                        // TV devices get the leanback configuration
                        if (!((Context) CompositionLocalReader.currentValue(scope, key)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                            // Any device lacking the leanback feature ends up with the standard
                            // configuration.
                            result = StandardDeviceConfig.DEFAULT;
                        } else {
                            result = LeanbackDeviceConfig.DEFAULT;
                        }
                        return result;
                    }
                case 5:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BulkDiscountDao_Impl.Companion companion = BulkDiscountDao_Impl.Companion;
                        // Active discounts come first because isActive 1 sorts before 0 in DESC
                        // order, and within each group the newest createdAt comes first. For
                        // example, rows (active, t=5), (inactive, t=9) and (active, t=7) come back
                        // as t=7, t=5, t=9.
                        SqlStatement statement = connection.prepareStatement("SELECT `bulk_discounts`.`id` AS `id`, `bulk_discounts`.`name` AS `name`, `bulk_discounts`.`discountType` AS `discountType`, `bulk_discounts`.`discountValue` AS `discountValue`, `bulk_discounts`.`isActive` AS `isActive`, `bulk_discounts`.`description` AS `description`, `bulk_discounts`.`createdAt` AS `createdAt`, `bulk_discounts`.`updatedAt` AS `updatedAt` FROM bulk_discounts ORDER BY isActive DESC, createdAt DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            // step moves to the next row and returns false after the last one, so
                            // an empty result skips the loop and the empty list is returned.
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                String discountType = statement.getText(2);
                                double discountValue = statement.getDouble(3);
                                // isActive is stored as an integer and any nonzero value reads as
                                // true, so a stored 2 also counts as active.
                                boolean isActive = (int) statement.getLong(4) != 0;
                                // The nullable column is checked first so that SQL NULL stays null
                                // in the entity.
                                String description = statement.isNull(5) ? null : statement.getText(5);
                                long createdAt = statement.getLong(6);
                                long updatedAt = statement.getLong(7);
                                list.add(new BulkDiscount(id, name, discountType, discountValue, isActive, description, createdAt, updatedAt));
                            }
                        } finally {
                            // Closing in finally releases the statement even when mapping a row
                            // throws; in that case the exception propagates and no partial list is
                            // returned.
                            statement.close();
                        }
                        return list;
                    }
                case 6:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BulkDiscountDao_Impl.Companion companion = BulkDiscountDao_Impl.Companion;
                        // Same columns and mapping as kind 5, but sorted only by createdAt, newest
                        // first, so active and inactive discounts are interleaved.
                        SqlStatement statement = connection.prepareStatement("SELECT `bulk_discounts`.`id` AS `id`, `bulk_discounts`.`name` AS `name`, `bulk_discounts`.`discountType` AS `discountType`, `bulk_discounts`.`discountValue` AS `discountValue`, `bulk_discounts`.`isActive` AS `isActive`, `bulk_discounts`.`description` AS `description`, `bulk_discounts`.`createdAt` AS `createdAt`, `bulk_discounts`.`updatedAt` AS `updatedAt` FROM bulk_discounts ORDER BY createdAt DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                String discountType = statement.getText(2);
                                double discountValue = statement.getDouble(3);
                                boolean isActive = (int) statement.getLong(4) != 0;
                                String description = statement.isNull(5) ? null : statement.getText(5);
                                long createdAt = statement.getLong(6);
                                long updatedAt = statement.getLong(7);
                                list.add(new BulkDiscount(id, name, discountType, discountValue, isActive, description, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BulkDiscountDao_Impl.Companion companion = BulkDiscountDao_Impl.Companion;
                        // Returns every product link of every discount, ordered by row id, with no
                        // filter on the discount.
                        SqlStatement statement = connection.prepareStatement("SELECT `bulk_discount_products`.`id` AS `id`, `bulk_discount_products`.`bulkDiscountId` AS `bulkDiscountId`, `bulk_discount_products`.`productId` AS `productId`, `bulk_discount_products`.`variantId` AS `variantId`, `bulk_discount_products`.`productUnitId` AS `productUnitId`, `bulk_discount_products`.`createdAt` AS `createdAt`, `bulk_discount_products`.`updatedAt` AS `updatedAt` FROM bulk_discount_products ORDER BY id ASC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                long bulkDiscountId = statement.getLong(1);
                                long productId = statement.getLong(2);
                                // The boxed Long lets a NULL column be told apart from an id of 0.
                                Long variantId = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                                Long productUnitId = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                                long createdAt = statement.getLong(5);
                                long updatedAt = statement.getLong(6);
                                list.add(new BulkDiscountProduct(id, bulkDiscountId, productId, variantId, productUnitId, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Kinds 8, 11, 12, 14 and 21 are the same Product id extractor. Kinds 9, 10, 24,
                // 28 and the default do the same for other types, each returning whatever getId
                // gives.
                case 8:
                    {
                        Product product = (Product) o;
                        return product.getId();
                    }
                case 9:
                    {
                        Category category = (Category) o;
                        return category.getId();
                    }
                case 10:
                    {
                        BulkDiscount discount = (BulkDiscount) o;
                        return discount.getId();
                    }
                case 11:
                    {
                        Product product = (Product) o;
                        return product.getId();
                    }
                case 12:
                    {
                        Product product = (Product) o;
                        return product.getId();
                    }
                case 13:
                    {
                        // Unlike the neighbouring branches, this one returns the entry's key and
                        // not an id.
                        KeyedEntry entry = (KeyedEntry) o;
                        return entry.getKey();
                    }
                case 14:
                    {
                        Product product = (Product) o;
                        return product.getId();
                    }
                case 15:
                    return unit;
                case 16:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BundleDao_Impl.Companion companion = BundleDao_Impl.Companion;
                        // Returns all bundles, active or not, sorted alphabetically by name; kind
                        // 19 reads the same columns with no ORDER BY.
                        SqlStatement statement = connection.prepareStatement("SELECT `bundles`.`id` AS `id`, `bundles`.`name` AS `name`, `bundles`.`description` AS `description`, `bundles`.`price` AS `price`, `bundles`.`photoPath` AS `photoPath`, `bundles`.`barcode` AS `barcode`, `bundles`.`categoryId` AS `categoryId`, `bundles`.`isActive` AS `isActive`, `bundles`.`createdAt` AS `createdAt`, `bundles`.`updatedAt` AS `updatedAt` FROM bundles ORDER BY name ASC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                String description = statement.isNull(2) ? null : statement.getText(2);
                                double price = statement.getDouble(3);
                                String photoPath = statement.isNull(4) ? null : statement.getText(4);
                                String barcode = statement.isNull(5) ? null : statement.getText(5);
                                // categoryId is optional, so a bundle with no category keeps null
                                // here.
                                Long categoryId = statement.isNull(6) ? null : Long.valueOf(statement.getLong(6));
                                boolean isActive = (int) statement.getLong(7) != 0;
                                long createdAt = statement.getLong(8);
                                long updatedAt = statement.getLong(9);
                                list.add(new Bundle(id, name, description, price, photoPath, barcode, categoryId, isActive, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 17:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BundleDao_Impl.Companion companion = BundleDao_Impl.Companion;
                        // Each sold bundle leaves several component rows that share one
                        // bundleInstanceId, so counting distinct instance ids counts bundles
                        // rather than components. For example, one three-product bundle sold twice
                        // gives 6 rows with 2 instance ids, so soldCount is 2. Transactions whose
                        // type is NULL count as sales too, and a bundle that was never sold gets
                        // no row at all.
                        SqlStatement statement = connection.prepareStatement("\n        SELECT ti.bundleId AS bundleId, COUNT(DISTINCT ti.bundleInstanceId) AS soldCount\n        FROM transaction_items ti\n        INNER JOIN transactions t ON t.id = ti.transactionId\n        WHERE ti.isBundleComponent = 1 AND ti.bundleId IS NOT NULL\n          AND (t.type = 'SALE' OR t.type IS NULL)\n        GROUP BY ti.bundleId\n    ");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long bundleId = statement.getLong(0);
                                // The count arrives as a long and is cast to int for
                                // BundleSoldCount.
                                int soldCount = (int) statement.getLong(1);
                                list.add(new BundleSoldCount(bundleId, soldCount));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 18:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BundleDao_Impl.Companion companion = BundleDao_Impl.Companion;
                        // Reads every item of every bundle with no ORDER BY, so rows come back in
                        // whatever order the database returns; sortOrder travels on each item.
                        SqlStatement statement = connection.prepareStatement("SELECT `bundle_items`.`id` AS `id`, `bundle_items`.`bundleId` AS `bundleId`, `bundle_items`.`productId` AS `productId`, `bundle_items`.`quantity` AS `quantity`, `bundle_items`.`variantId` AS `variantId`, `bundle_items`.`variantName` AS `variantName`, `bundle_items`.`unitId` AS `unitId`, `bundle_items`.`unitName` AS `unitName`, `bundle_items`.`conversionRate` AS `conversionRate`, `bundle_items`.`sortOrder` AS `sortOrder`, `bundle_items`.`createdAt` AS `createdAt`, `bundle_items`.`updatedAt` AS `updatedAt` FROM bundle_items");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                long bundleId = statement.getLong(1);
                                long productId = statement.getLong(2);
                                // quantity and conversionRate are doubles, so fractional amounts
                                // such as 0.5 are kept.
                                double quantity = statement.getDouble(3);
                                Long variantId = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                                String variantName = statement.isNull(5) ? null : statement.getText(5);
                                Long unitId = statement.isNull(6) ? null : Long.valueOf(statement.getLong(6));
                                String unitName = statement.isNull(7) ? null : statement.getText(7);
                                double conversionRate = statement.getDouble(8);
                                int sortOrder = (int) statement.getLong(9);
                                long createdAt = statement.getLong(10);
                                long updatedAt = statement.getLong(11);
                                list.add(new BundleItem(id, bundleId, productId, quantity, variantId, variantName, unitId, unitName, conversionRate, sortOrder, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 19:
                    {
                        SqlDatabase connection = (SqlDatabase) o;
                        BundleDao_Impl.Companion companion = BundleDao_Impl.Companion;
                        // Same mapping as kind 16 but without ORDER BY, so bundles come back in no
                        // guaranteed order.
                        SqlStatement statement = connection.prepareStatement("SELECT `bundles`.`id` AS `id`, `bundles`.`name` AS `name`, `bundles`.`description` AS `description`, `bundles`.`price` AS `price`, `bundles`.`photoPath` AS `photoPath`, `bundles`.`barcode` AS `barcode`, `bundles`.`categoryId` AS `categoryId`, `bundles`.`isActive` AS `isActive`, `bundles`.`createdAt` AS `createdAt`, `bundles`.`updatedAt` AS `updatedAt` FROM bundles");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                String description = statement.isNull(2) ? null : statement.getText(2);
                                double price = statement.getDouble(3);
                                String photoPath = statement.isNull(4) ? null : statement.getText(4);
                                String barcode = statement.isNull(5) ? null : statement.getText(5);
                                Long categoryId = statement.isNull(6) ? null : Long.valueOf(statement.getLong(6));
                                boolean isActive = (int) statement.getLong(7) != 0;
                                long createdAt = statement.getLong(8);
                                long updatedAt = statement.getLong(9);
                                list.add(new Bundle(id, name, description, price, photoPath, barcode, categoryId, isActive, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 20:
                    {
                        // Builds a display label for a transaction item from its product name,
                        // variant, unit and quantity.
                        TransactionItem item = (TransactionItem) o;
                        String variantName = item.getVariantName();
                        // A blank variant name, such as one of only spaces, is treated like a
                        // missing one and left out.
                        String shownVariant = variantName == null || StringChecks.isBlank(variantName) ? null : variantName;
                        String unitName = item.getUnitName();
                        // The unit name counts only when the item also has a unit id, and
                        // filterNotNull then drops the missing parts. parts therefore holds zero,
                        // one or two names, in the order variant then unit. For example, variant
                        // "Large" with unit name "pcs" but no unit id leaves just "Large".
                        ArrayList parts = ArrayHelpers.filterNotNull(new String[]{shownVariant, unitName != null && item.getUnitId() != null ? unitName : null});
                        String label;
                        // With neither a variant nor a unit, the label is the bare product name,
                        // with no parentheses.
                        if (parts.isEmpty()) {
                            label = item.getProductName();
                        } else {
                            label = FourPartConcat.concat(item.getProductName(), " (", CollectionJoin.joinToString(parts, "", null, null, null, 62), ")");
                        }
                        // Only a quantity of exactly 1.0 leaves the label alone; any other value,
                        // including 0.5 or 0, gets the formatted quantity appended.
                        if (item.getQuantity() != 1.0) {
                            double quantity = item.getQuantity();
                            label = ThreePartConcat.concat(label, "", QuantityFormatter.format(quantity));
                        }
                        return label;
                    }
                case 21:
                    {
                        Product product = (Product) o;
                        return product.getId();
                    }
                case 22:
                    {
                        // Pauses scanner input as a side effect before returning. Kind 27 does the
                        // same and differs only in the number passed to DisposeAction.
                        ScannerInputManager.setPaused(true);
                        return new DisposeAction(2);
                    }
                case 23:
                    {
                        BundleWithItems items = (BundleWithItems) o;
                        // Combines the bundle id with the "bundle-" prefix, whereas kind 24
                        // returns the bare id from the same input.
                        return KeyFormat.prefixed(items.getBundle().getId(), "bundle-");
                    }
                case 24:
                    {
                        BundleWithItems items = (BundleWithItems) o;
                        return items.getBundle().getId();
                    }
                case 25:
                    return unit;
                case 26:
                    // Applies PropertySetters with 0 to the receiver, then returns Unit.
                    PropertySetters.apply((PropertyReceiver) o, 0);
                    return unit;
                case 27:
                    {
                        ScannerInputManager.setPaused(true);
                        return new DisposeAction(3);
                    }
                case 28:
                    {
                        ProductWithCategory entry = (ProductWithCategory) o;
                        return entry.getProduct().getId();
                    }
                default:
                    {
                        // Every kind not listed above lands here, so an unknown kind shows up only
                        // as a cast failure when the argument is not a ProductVariant.
                        ProductVariant variant = (ProductVariant) o;
                        return variant.getId();
                    }
            }
        } catch (Throwable thrown) {
            // The throw keyword is only there for the compiler, because sneakyThrow always throws.
            // This lets checked exceptions leave invoke even though its signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}

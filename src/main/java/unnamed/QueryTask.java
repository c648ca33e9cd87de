/*
 * Turns one input into one result, with the branch chosen by a kind code that is fixed when the
 * object is built. Most branches take a database connection and run one fixed SQL statement: a
 * SELECT whose rows are read by column position into entity objects collected in a list, a
 * single-value COUNT or MAX, or a DELETE. The other branches change flag holders, configure an arc
 * or shape builder, or format a string. Each branch that opens a cursor closes it in a finally
 * block, so a cursor is released even when reading a row throws. Any exception leaves p through
 * rethrow as the same object, without being wrapped.
 */
package unnamed;

import id.selberel.pos.data.dao.CategoryProductCount;
import id.selberel.pos.data.dao.ProductDao_Impl;
import id.selberel.pos.data.dao.ProductSerialNumberDao_Impl;
import id.selberel.pos.data.dao.ProductUnitDao_Impl;
import id.selberel.pos.data.dao.ProductVariantDao;
import id.selberel.pos.data.dao.ProductVariantDao_Impl;
import id.selberel.pos.data.dao.PurchaseOrderDao_Impl;
import id.selberel.pos.data.entity.Bundle;
import id.selberel.pos.data.entity.ProductSerialNumber;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.StockHistory;
import id.selberel.pos.util.ScannerInputManager;

import java.util.ArrayList;

/**
 * Each instance does one operation through p, so one class can stand behind many callbacks that
 * differ only in the kind they were given.
 */
public final class QueryTask implements ae4 {
    /**
     * Selects the branch of p. Values 0 to 28 pick a numbered case, and every other value,
     * negative ones included, falls to the default branch that reads the highest purchase order
     * number.
     */
    public final int kind;

    /**
     * The kind is stored without any check, so an out-of-range value is not rejected here and is
     * served by the default branch of p.
     */
    public QueryTask(int kind) {
        this.kind = kind;
    }

    /**
     * Returns every purchase order, newest orderDate first, as a list of PurchaseOrder; an empty
     * table gives an empty list, not null. Reached from p through kind 27.
     */
    private final Object loadPurchaseOrdersByDate(Object db) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) db;
        PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
        connection.getClass();
        // The column indexes read below must follow this SELECT list in order: id is 0, poNumber
        // is 1, and so on up to deviceId at 13. Adding or moving a column here means shifting
        // every later index.
        DatabaseCursor cursor = connection.query("SELECT `purchase_orders`.`id` AS `id`, `purchase_orders`.`poNumber` AS `poNumber`, `purchase_orders`.`supplierId` AS `supplierId`, `purchase_orders`.`status` AS `status`, `purchase_orders`.`totalAmount` AS `totalAmount`, `purchase_orders`.`receivedAmount` AS `receivedAmount`, `purchase_orders`.`notes` AS `notes`, `purchase_orders`.`orderDate` AS `orderDate`, `purchase_orders`.`expectedDate` AS `expectedDate`, `purchase_orders`.`completedAt` AS `completedAt`, `purchase_orders`.`createdAt` AS `createdAt`, `purchase_orders`.`updatedAt` AS `updatedAt`, `purchase_orders`.`type` AS `type`, `purchase_orders`.`deviceId` AS `deviceId` FROM purchase_orders ORDER BY orderDate DESC");
        try {
            ArrayList result = new ArrayList();
            // Each call to next() moves to the next row, so the list keeps the ORDER BY order of
            // the query.
            while (cursor.next()) {
                long id = cursor.getLong(0);
                String orderNumber = cursor.getText(1);
                long supplierId = cursor.getLong(2);
                String status = cursor.getText(3);
                double totalAmount = cursor.getDouble(4);
                double receivedAmount = cursor.getDouble(5);
                // Only notes, expectedDate, completedAt and deviceId are tested with isNull and
                // can be null in the entity. The other columns are read straight into primitives
                // or strings.
                String notes = cursor.isNull(6) ? null : cursor.getText(6);
                long orderDate = cursor.getLong(7);
                Long expectedDate = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                Long completedAt = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                long createdAt = cursor.getLong(10);
                long updatedAt = cursor.getLong(11);
                String type = cursor.getText(12);
                String deviceId = cursor.isNull(13) ? null : cursor.getText(13);
                result.add(new PurchaseOrder(id, orderNumber, supplierId, status, totalAmount, receivedAmount, notes, orderDate, expectedDate, completedAt, createdAt, updatedAt, type, deviceId));
            }
            return result;
        } finally {
            // Runs on both the normal return and an exception thrown while reading, so the cursor
            // never stays open after this method.
            cursor.close();
        }
    }

    /**
     * Counts orders whose status is SUBMITTED or PARTIAL and returns that number as an Integer;
     * reached through kind 28.
     */
    private final Object countPendingPurchaseOrders(Object db) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) db;
        PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
        connection.getClass();
        DatabaseCursor cursor = connection.query("\n        SELECT COUNT(*) FROM purchase_orders\n        WHERE status IN ('SUBMITTED', 'PARTIAL')\n    ");
        try {
            // Null is returned only when the cursor yields no row or the single value is SQL NULL.
            // Otherwise the long is cast to int, which keeps only its low 32 bits, so a count
            // above Integer.MAX_VALUE would not come back intact.
            if (cursor.next()) {
                if (!cursor.isNull(0)) {
                    return Integer.valueOf((int) cursor.getLong(0));
                }
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the branch chosen by kind on input, whose expected type differs per branch: a
     * connection, a String, a flag holder, an entity or a builder. Input of the wrong type throws
     * ClassCastException, and a null input fails at the first getClass() or field access with
     * NullPointerException. Both reach the catch below.
     */
    @Override
    public final Object p(Object input) {
        // All branches share one try so that every failure, checked or not, goes through rethrow.
        try {
            switch (this.kind) {
                // Counts active products per category. GROUP BY puts every product with a null
                // categoryId into one group, which comes out as a CategoryProductCount whose
                // categoryId is null.
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductDao_Impl.Companion companion = ProductDao_Impl.Companion;
                    connection.getClass();
                    // Products with isActive other than 1 are left out, so a category whose
                    // products are all inactive gives no row at all instead of a count of zero.
                    DatabaseCursor cursor = connection.query("\n        SELECT categoryId, COUNT(*) as count\n        FROM products\n        WHERE isActive = 1\n        GROUP BY categoryId\n    ");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            Long categoryId = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                            // COUNT(*) cannot be NULL, so this column is read without an isNull
                            // check; the cast to int keeps only the low 32 bits.
                            int count = (int) cursor.getLong(1);
                            result.add(new CategoryProductCount(categoryId, count));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Prefixes the text with a bullet and a space, so "Milk" becomes "• Milk". A null
                // string throws at getClass() before concat is reached.
                case 1: {
                    String line = (String) input;
                    line.getClass();
                    return "\u2022 ".concat(line);
                }
                // Kinds 2 and 3 only require a non-null String and ignore its content; both return
                // h99.a.
                case 2: {
                    String name = (String) input;
                    name.getClass();
                    return h99.a;
                }
                case 3: {
                    String query = (String) input;
                    query.getClass();
                    return h99.a;
                }
                // Records the "products_list" key with -1 through DigitFilter.track, then sets the
                // three flags. The track call comes first and runs before any flag changes.
                case 4: {
                    ChangeFlagHolder flags = (ChangeFlagHolder) input;
                    DigitFilter.track(flags, "products_list", -1);
                    // After this, changed and enabled are true and pending is false, whatever
                    // values they held before.
                    flags.changed = true;
                    flags.pending = false;
                    flags.enabled = true;
                    return h99.a;
                }
                // Requires a Bundle and returns the result of g() on it; any other input type
                // fails at the cast.
                case 5: {
                    Bundle bundle = (Bundle) input;
                    return bundle.g();
                }
                // Calls reset(0) first and then marks the holder as changed and not pending, so
                // flags set by reset are replaced by these two assignments. Kind 7 does exactly
                // the same.
                case 6: {
                    ChangeFlagHolder flags = (ChangeFlagHolder) input;
                    flags.getClass();
                    flags.reset(0);
                    flags.changed = true;
                    flags.pending = false;
                    return h99.a;
                }
                case 7: {
                    ChangeFlagHolder flags = (ChangeFlagHolder) input;
                    flags.getClass();
                    flags.reset(0);
                    flags.changed = true;
                    flags.pending = false;
                    return h99.a;
                }
                // Requires a ScopeReceiver but uses it only for the null check. The call to
                // ScannerInputManager.f with true happens before the new CounterState(11) is built
                // and returned.
                case 8: {
                    ScopeReceiver scope = (ScopeReceiver) input;
                    scope.getClass();
                    ScannerInputManager.INSTANCE.getClass();
                    ScannerInputManager.f(true);
                    return new CounterState(11);
                }
                // Loads every serial number row, oldest createdAt first, as ProductSerialNumber
                // entities.
                case 9: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductSerialNumberDao_Impl.Companion companion = ProductSerialNumberDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("SELECT `product_serial_numbers`.`id` AS `id`, `product_serial_numbers`.`productId` AS `productId`, `product_serial_numbers`.`variantId` AS `variantId`, `product_serial_numbers`.`batchId` AS `batchId`, `product_serial_numbers`.`serialNumber` AS `serialNumber`, `product_serial_numbers`.`status` AS `status`, `product_serial_numbers`.`transactionItemId` AS `transactionItemId`, `product_serial_numbers`.`notes` AS `notes`, `product_serial_numbers`.`createdAt` AS `createdAt`, `product_serial_numbers`.`updatedAt` AS `updatedAt` FROM product_serial_numbers ORDER BY createdAt ASC");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            long productId = cursor.getLong(1);
                            // variantId, batchId, transactionItemId and notes are nullable and are
                            // boxed only when present. productId, serialNumber, status and the
                            // timestamps are read directly.
                            Long variantId = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                            Long batchId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                            String serialNumber = cursor.getText(4);
                            String status = cursor.getText(5);
                            Long transactionItemId = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                            String notes = cursor.isNull(7) ? null : cursor.getText(7);
                            long createdAt = cursor.getLong(8);
                            long updatedAt = cursor.getLong(9);
                            result.add(new ProductSerialNumber(id, productId, variantId, batchId, serialNumber, status, transactionItemId, notes, createdAt, updatedAt));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Removes every row of product_serial_numbers with no condition, then returns
                // h99.a.
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductSerialNumberDao_Impl.Companion companion = ProductSerialNumberDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("DELETE FROM product_serial_numbers");
                    try {
                        // The boolean from next() is ignored, because a DELETE returns no rows to
                        // read; this is the only step taken on the cursor before finally closes
                        // it.
                        cursor.next();
                        return h99.a;
                    } finally {
                        cursor.close();
                    }
                }
                // Requires a StockHistory and returns the result of f() on it.
                case 11: {
                    StockHistory query = (StockHistory) input;
                    query.getClass();
                    return query.f();
                }
                // Loads all product units grouped by productId, and within a product by sortOrder,
                // as ProductUnit entities.
                case 12: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductUnitDao_Impl.Companion companion = ProductUnitDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("SELECT `product_units`.`id` AS `id`, `product_units`.`productId` AS `productId`, `product_units`.`variantId` AS `variantId`, `product_units`.`unitName` AS `unitName`, `product_units`.`conversionRate` AS `conversionRate`, `product_units`.`isBaseUnit` AS `isBaseUnit`, `product_units`.`barcode` AS `barcode`, `product_units`.`sellingPrice` AS `sellingPrice`, `product_units`.`creditPrice` AS `creditPrice`, `product_units`.`purchasePrice` AS `purchasePrice`, `product_units`.`minOrderQty` AS `minOrderQty`, `product_units`.`isActive` AS `isActive`, `product_units`.`sortOrder` AS `sortOrder`, `product_units`.`createdAt` AS `createdAt`, `product_units`.`updatedAt` AS `updatedAt` FROM product_units ORDER BY productId, sortOrder");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long unitId = cursor.getLong(0);
                            long productId = cursor.getLong(1);
                            Long variantId = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                            String unitName = cursor.getText(3);
                            double conversionRate = cursor.getDouble(4);
                            // SQL booleans are stored as integers here: 1 becomes true and 0
                            // becomes false. The long is cast to int before the comparison, so the
                            // test is made on its low 32 bits.
                            boolean isBaseUnit = ((int) cursor.getLong(5)) != 0;
                            String barcode = cursor.isNull(6) ? null : cursor.getText(6);
                            // The three prices can each be absent on their own and stay null.
                            // conversionRate and minOrderQty are read as plain doubles and are
                            // never null.
                            Double sellingPrice = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                            Double creditPrice = cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8));
                            Double purchasePrice = cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9));
                            double minOrderQty = cursor.getDouble(10);
                            boolean isActive = ((int) cursor.getLong(11)) != 0;
                            int sortOrder = (int) cursor.getLong(12);
                            long createdAt = cursor.getLong(13);
                            long updatedAt = cursor.getLong(14);
                            result.add(new ProductUnit(unitId, productId, variantId, unitName, conversionRate, isBaseUnit, barcode, sellingPrice, creditPrice, purchasePrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Deletes every product unit without a filter; the cursor is stepped once and then
                // closed.
                case 13: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductUnitDao_Impl.Companion companion = ProductUnitDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("DELETE FROM product_units");
                    try {
                        cursor.next();
                        return h99.a;
                    } finally {
                        cursor.close();
                    }
                }
                // Returns the id of each product that has at least one active unit with a barcode
                // that is not null and not empty. DISTINCT keeps a product with several such units
                // to a single entry.
                case 14: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductUnitDao_Impl.Companion companion = ProductUnitDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("SELECT DISTINCT productId FROM product_units WHERE isActive = 1 AND barcode IS NOT NULL AND barcode != ''");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            // Each id is boxed into a Long, and the ids come back in whatever
                            // order the database returns, since the query has no ORDER BY.
                            result.add(Long.valueOf(cursor.getLong(0)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Deletes all product variants, using the same single-step cursor pattern as the
                // other DELETE branches.
                case 15: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductVariantDao_Impl.Companion companion = ProductVariantDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("DELETE FROM product_variants");
                    try {
                        cursor.next();
                        return h99.a;
                    } finally {
                        cursor.close();
                    }
                }
                // Lists low-stock variants: stock above zero but at or below minStock. For
                // example, stock 3 with minStock 5 is included, stock 0 is not (kind 17 covers
                // that), and a variant with a null minStock is never included.
                case 16: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductVariantDao_Impl.Companion companion = ProductVariantDao_Impl.Companion;
                    connection.getClass();
                    // The inner join together with the three isActive/isStockTracked filters means
                    // only active variants of active, stock-tracked products appear. The lowest
                    // stock comes first.
                    DatabaseCursor cursor = connection.query("\n        SELECT\n            `pv`.`id`, `pv`.`productId`, `pv`.`sku`, `pv`.`barcode`, `pv`.`variant1Type`, `pv`.`variant1Value`, `pv`.`variant2Type`, `pv`.`variant2Value`, `pv`.`price`, `pv`.`purchasePrice`, `pv`.`stock`, `pv`.`minStock`, `pv`.`photo`, `pv`.`isActive`,\n            p.name as productName,\n            p.unit as productUnit,\n            p.allowDecimalQuantity as productAllowDecimal\n        FROM product_variants pv\n        INNER JOIN products p ON pv.productId = p.id\n        WHERE p.isActive = 1\n        AND p.isStockTracked = 1\n        AND pv.isActive = 1\n        AND pv.minStock IS NOT NULL\n        AND pv.stock > 0\n        AND pv.stock <= pv.minStock\n        ORDER BY pv.stock ASC\n    ");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            long productId = cursor.getLong(1);
                            String sku = cursor.isNull(2) ? null : cursor.getText(2);
                            String barcode = cursor.isNull(3) ? null : cursor.getText(3);
                            String variant1Type = cursor.getText(4);
                            String variant1Value = cursor.getText(5);
                            String variant2Type = cursor.isNull(6) ? null : cursor.getText(6);
                            String variant2Value = cursor.isNull(7) ? null : cursor.getText(7);
                            double price = cursor.getDouble(8);
                            double purchasePrice = cursor.getDouble(9);
                            double stock = cursor.getDouble(10);
                            // minStock is read with an isNull check even though the WHERE clause
                            // here excludes null minStock, because the same row mapping is also
                            // used by the out-of-stock query.
                            Double minStock = cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11));
                            String photo = cursor.isNull(12) ? null : cursor.getText(12);
                            // Indexes 14 to 16 hold the joined product columns, aliased as
                            // productName, productUnit and productAllowDecimal, and fill the
                            // product fields of VariantWithProductInfo.
                            boolean isActive = ((int) cursor.getLong(13)) != 0;
                            String productName = cursor.getText(14);
                            String productUnit = cursor.getText(15);
                            boolean productAllowDecimal = ((int) cursor.getLong(16)) != 0;
                            result.add(new ProductVariantDao.VariantWithProductInfo(id, productId, sku, barcode, variant1Type, variant1Value, variant2Type, variant2Value, price, purchasePrice, stock, minStock, photo, isActive, productName, productUnit, productAllowDecimal));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Lists out-of-stock variants, meaning stock at or below zero, negative stock
                // included, for active stock-tracked products. Rows are sorted by product name and
                // then by first variant value.
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductVariantDao_Impl.Companion companion = ProductVariantDao_Impl.Companion;
                    connection.getClass();
                    // This query has no minStock condition, so minStock in the results may be
                    // null.
                    DatabaseCursor cursor = connection.query("\n        SELECT\n            `pv`.`id`, `pv`.`productId`, `pv`.`sku`, `pv`.`barcode`, `pv`.`variant1Type`, `pv`.`variant1Value`, `pv`.`variant2Type`, `pv`.`variant2Value`, `pv`.`price`, `pv`.`purchasePrice`, `pv`.`stock`, `pv`.`minStock`, `pv`.`photo`, `pv`.`isActive`,\n            p.name as productName,\n            p.unit as productUnit,\n            p.allowDecimalQuantity as productAllowDecimal\n        FROM product_variants pv\n        INNER JOIN products p ON pv.productId = p.id\n        WHERE p.isActive = 1\n        AND p.isStockTracked = 1\n        AND pv.isActive = 1\n        AND pv.stock <= 0\n        ORDER BY p.name, pv.variant1Value\n    ");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            long productId = cursor.getLong(1);
                            String sku = cursor.isNull(2) ? null : cursor.getText(2);
                            String barcode = cursor.isNull(3) ? null : cursor.getText(3);
                            String variant1Type = cursor.getText(4);
                            String variant1Value = cursor.getText(5);
                            String variant2Type = cursor.isNull(6) ? null : cursor.getText(6);
                            String variant2Value = cursor.isNull(7) ? null : cursor.getText(7);
                            double price = cursor.getDouble(8);
                            double purchasePrice = cursor.getDouble(9);
                            double stock = cursor.getDouble(10);
                            Double minStock = cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11));
                            String photo = cursor.isNull(12) ? null : cursor.getText(12);
                            boolean isActive = ((int) cursor.getLong(13)) != 0;
                            String productName = cursor.getText(14);
                            String productUnit = cursor.getText(15);
                            boolean productAllowDecimal = ((int) cursor.getLong(16)) != 0;
                            result.add(new ProductVariantDao.VariantWithProductInfo(id, productId, sku, barcode, variant1Type, variant1Value, variant2Type, variant2Value, price, purchasePrice, stock, minStock, photo, isActive, productName, productUnit, productAllowDecimal));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Runs the same low-stock query and mapping as kind 16: variants with stock above
                // zero and at most minStock, lowest stock first.
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductVariantDao_Impl.Companion companion = ProductVariantDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("\n        SELECT\n            `pv`.`id`, `pv`.`productId`, `pv`.`sku`, `pv`.`barcode`, `pv`.`variant1Type`, `pv`.`variant1Value`, `pv`.`variant2Type`, `pv`.`variant2Value`, `pv`.`price`, `pv`.`purchasePrice`, `pv`.`stock`, `pv`.`minStock`, `pv`.`photo`, `pv`.`isActive`,\n            p.name as productName,\n            p.unit as productUnit,\n            p.allowDecimalQuantity as productAllowDecimal\n        FROM product_variants pv\n        INNER JOIN products p ON pv.productId = p.id\n        WHERE p.isActive = 1\n        AND p.isStockTracked = 1\n        AND pv.isActive = 1\n        AND pv.minStock IS NOT NULL\n        AND pv.stock > 0\n        AND pv.stock <= pv.minStock\n        ORDER BY pv.stock ASC\n    ");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            long productId = cursor.getLong(1);
                            String sku = cursor.isNull(2) ? null : cursor.getText(2);
                            String barcode = cursor.isNull(3) ? null : cursor.getText(3);
                            String variant1Type = cursor.getText(4);
                            String variant1Value = cursor.getText(5);
                            String variant2Type = cursor.isNull(6) ? null : cursor.getText(6);
                            String variant2Value = cursor.isNull(7) ? null : cursor.getText(7);
                            double price = cursor.getDouble(8);
                            double purchasePrice = cursor.getDouble(9);
                            double stock = cursor.getDouble(10);
                            Double minStock = cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11));
                            String photo = cursor.isNull(12) ? null : cursor.getText(12);
                            boolean isActive = ((int) cursor.getLong(13)) != 0;
                            String productName = cursor.getText(14);
                            String productUnit = cursor.getText(15);
                            boolean productAllowDecimal = ((int) cursor.getLong(16)) != 0;
                            result.add(new ProductVariantDao.VariantWithProductInfo(id, productId, sku, barcode, variant1Type, variant1Value, variant2Type, variant2Value, price, purchasePrice, stock, minStock, photo, isActive, productName, productUnit, productAllowDecimal));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Loads every product variant as a ProductVariant entity, ordered by product and
                // then by both variant values.
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    ProductVariantDao_Impl.Companion companion = ProductVariantDao_Impl.Companion;
                    connection.getClass();
                    // Unlike the joined queries, this SELECT includes creditPrice, createdAt and
                    // updatedAt, so stock moves to index 11 and all later indexes shift by one
                    // compared with those branches.
                    DatabaseCursor cursor = connection.query("SELECT `product_variants`.`id` AS `id`, `product_variants`.`productId` AS `productId`, `product_variants`.`sku` AS `sku`, `product_variants`.`barcode` AS `barcode`, `product_variants`.`variant1Type` AS `variant1Type`, `product_variants`.`variant1Value` AS `variant1Value`, `product_variants`.`variant2Type` AS `variant2Type`, `product_variants`.`variant2Value` AS `variant2Value`, `product_variants`.`price` AS `price`, `product_variants`.`purchasePrice` AS `purchasePrice`, `product_variants`.`creditPrice` AS `creditPrice`, `product_variants`.`stock` AS `stock`, `product_variants`.`minStock` AS `minStock`, `product_variants`.`photo` AS `photo`, `product_variants`.`isActive` AS `isActive`, `product_variants`.`createdAt` AS `createdAt`, `product_variants`.`updatedAt` AS `updatedAt` FROM product_variants ORDER BY productId, variant1Value, variant2Value");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            long productId = cursor.getLong(1);
                            String sku = cursor.isNull(2) ? null : cursor.getText(2);
                            String barcode = cursor.isNull(3) ? null : cursor.getText(3);
                            String variant1Type = cursor.getText(4);
                            String variant1Value = cursor.getText(5);
                            String variant2Type = cursor.isNull(6) ? null : cursor.getText(6);
                            String variant2Value = cursor.isNull(7) ? null : cursor.getText(7);
                            double price = cursor.getDouble(8);
                            double purchasePrice = cursor.getDouble(9);
                            // creditPrice is nullable while price and purchasePrice are not, so
                            // only creditPrice is boxed.
                            Double creditPrice = cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10));
                            double stock = cursor.getDouble(11);
                            Double minStock = cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12));
                            String photo = cursor.isNull(13) ? null : cursor.getText(13);
                            boolean isActive = ((int) cursor.getLong(14)) != 0;
                            long createdAt = cursor.getLong(15);
                            long updatedAt = cursor.getLong(16);
                            result.add(new ProductVariant(id, productId, sku, barcode, variant1Type, variant1Value, variant2Type, variant2Value, price, purchasePrice, creditPrice, stock, minStock, photo, isActive, createdAt, updatedAt));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Fills in a timeline of 6000 time units that holds at each quarter-turn value.
                // Each step to the next value takes 300 units and is then held for 1200: 90 is
                // reached at 300 and held to 1500, 180 from 1800 to 3000, 270 from 3300 to 4500,
                // and 360 from 4800 to 6000.
                case 20: {
                    ArcBuilder builder = (ArcBuilder) input;
                    builder.limit = 6000;
                    Float direction = Float.valueOf(90.0f);
                    // The easing is set only on the stop that addStop returns for time 300; the
                    // later stops keep whatever easing the builder gives them by default.
                    builder.addStop(direction, 300).easing = Easings.STANDARD;
                    builder.addStop(direction, 1500);
                    Float out = Float.valueOf(180.0f);
                    builder.addStop(out, 1800);
                    builder.addStop(out, 3000);
                    Float in = Float.valueOf(270.0f);
                    builder.addStop(in, 3300);
                    builder.addStop(in, 4500);
                    Float out2 = Float.valueOf(360.0f);
                    builder.addStop(out2, 4800);
                    // The last stop falls exactly on limit, so the timeline ends on the hold at
                    // 360.
                    builder.addStop(out2, 6000);
                    return h99.a;
                }
                // Sets the PRESET style on the builder under the STYLE anchor; setStyle is the
                // only call this branch makes on the builder.
                case 21: {
                    ShapeBuilder builder = (ShapeBuilder) input;
                    Style style = Style.PRESET;
                    Shape[] shapes = d08.a;
                    Anchor anchor = Anchors.STYLE;
                    Shape shape = d08.a[1];
                    builder.setStyle(anchor, style);
                    return h99.a;
                }
                // Loads all purchase orders in id order, oldest id first. Kind 27 reads the same
                // columns but sorts by orderDate, newest first.
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("SELECT `purchase_orders`.`id` AS `id`, `purchase_orders`.`poNumber` AS `poNumber`, `purchase_orders`.`supplierId` AS `supplierId`, `purchase_orders`.`status` AS `status`, `purchase_orders`.`totalAmount` AS `totalAmount`, `purchase_orders`.`receivedAmount` AS `receivedAmount`, `purchase_orders`.`notes` AS `notes`, `purchase_orders`.`orderDate` AS `orderDate`, `purchase_orders`.`expectedDate` AS `expectedDate`, `purchase_orders`.`completedAt` AS `completedAt`, `purchase_orders`.`createdAt` AS `createdAt`, `purchase_orders`.`updatedAt` AS `updatedAt`, `purchase_orders`.`type` AS `type`, `purchase_orders`.`deviceId` AS `deviceId` FROM purchase_orders ORDER BY id ASC");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            String orderNumber = cursor.getText(1);
                            long supplierId = cursor.getLong(2);
                            String status = cursor.getText(3);
                            double totalAmount = cursor.getDouble(4);
                            double receivedAmount = cursor.getDouble(5);
                            String notes = cursor.isNull(6) ? null : cursor.getText(6);
                            long orderDate = cursor.getLong(7);
                            Long expectedDate = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                            Long completedAt = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                            long createdAt = cursor.getLong(10);
                            long updatedAt = cursor.getLong(11);
                            String type = cursor.getText(12);
                            String deviceId = cursor.isNull(13) ? null : cursor.getText(13);
                            result.add(new PurchaseOrder(id, orderNumber, supplierId, status, totalAmount, receivedAmount, notes, orderDate, expectedDate, completedAt, createdAt, updatedAt, type, deviceId));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Deletes every purchase order row, with no status or type condition.
                case 23: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("DELETE FROM purchase_orders");
                    try {
                        cursor.next();
                        return h99.a;
                    } finally {
                        cursor.close();
                    }
                }
                // Lists consignment orders whose status is SUBMITTED, PARTIAL or COMPLETED, newest
                // orderDate first. Any other status, and any type other than CONSIGNMENT, is left
                // out.
                case 24: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("\n        SELECT `purchase_orders`.`id` AS `id`, `purchase_orders`.`poNumber` AS `poNumber`, `purchase_orders`.`supplierId` AS `supplierId`, `purchase_orders`.`status` AS `status`, `purchase_orders`.`totalAmount` AS `totalAmount`, `purchase_orders`.`receivedAmount` AS `receivedAmount`, `purchase_orders`.`notes` AS `notes`, `purchase_orders`.`orderDate` AS `orderDate`, `purchase_orders`.`expectedDate` AS `expectedDate`, `purchase_orders`.`completedAt` AS `completedAt`, `purchase_orders`.`createdAt` AS `createdAt`, `purchase_orders`.`updatedAt` AS `updatedAt`, `purchase_orders`.`type` AS `type`, `purchase_orders`.`deviceId` AS `deviceId` FROM purchase_orders\n        WHERE type = 'CONSIGNMENT'\n        AND status IN ('SUBMITTED', 'PARTIAL', 'COMPLETED')\n        ORDER BY orderDate DESC\n    ");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            String orderNumber = cursor.getText(1);
                            long supplierId = cursor.getLong(2);
                            String status = cursor.getText(3);
                            double totalAmount = cursor.getDouble(4);
                            double receivedAmount = cursor.getDouble(5);
                            String notes = cursor.isNull(6) ? null : cursor.getText(6);
                            long orderDate = cursor.getLong(7);
                            Long expectedDate = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                            Long completedAt = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                            long createdAt = cursor.getLong(10);
                            long updatedAt = cursor.getLong(11);
                            String type = cursor.getText(12);
                            String deviceId = cursor.isNull(13) ? null : cursor.getText(13);
                            result.add(new PurchaseOrder(id, orderNumber, supplierId, status, totalAmount, receivedAmount, notes, orderDate, expectedDate, completedAt, createdAt, updatedAt, type, deviceId));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Counts the same consignment orders that kind 24 lists, using identical WHERE
                // conditions, so the count matches the size of that list when both run on the same
                // data.
                case 25: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("\n        SELECT COUNT(*) FROM purchase_orders\n        WHERE type = 'CONSIGNMENT'\n        AND status IN ('SUBMITTED', 'PARTIAL', 'COMPLETED')\n    ");
                    try {
                        if (cursor.next()) {
                            if (!cursor.isNull(0)) {
                                // As in the other count branch, null comes back only when there is
                                // no row or the value is NULL; the int cast keeps the low 32 bits
                                // of the count.
                                return Integer.valueOf((int) cursor.getLong(0));
                            }
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                // Lists the orders that kind 28 counts, those with status SUBMITTED or PARTIAL,
                // but oldest orderDate first.
                case 26: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
                    connection.getClass();
                    DatabaseCursor cursor = connection.query("\n        SELECT `purchase_orders`.`id` AS `id`, `purchase_orders`.`poNumber` AS `poNumber`, `purchase_orders`.`supplierId` AS `supplierId`, `purchase_orders`.`status` AS `status`, `purchase_orders`.`totalAmount` AS `totalAmount`, `purchase_orders`.`receivedAmount` AS `receivedAmount`, `purchase_orders`.`notes` AS `notes`, `purchase_orders`.`orderDate` AS `orderDate`, `purchase_orders`.`expectedDate` AS `expectedDate`, `purchase_orders`.`completedAt` AS `completedAt`, `purchase_orders`.`createdAt` AS `createdAt`, `purchase_orders`.`updatedAt` AS `updatedAt`, `purchase_orders`.`type` AS `type`, `purchase_orders`.`deviceId` AS `deviceId` FROM purchase_orders\n        WHERE status IN ('SUBMITTED', 'PARTIAL')\n        ORDER BY orderDate ASC\n    ");
                    try {
                        ArrayList result = new ArrayList();
                        while (cursor.next()) {
                            long id = cursor.getLong(0);
                            String orderNumber = cursor.getText(1);
                            long supplierId = cursor.getLong(2);
                            String status = cursor.getText(3);
                            double totalAmount = cursor.getDouble(4);
                            double receivedAmount = cursor.getDouble(5);
                            String notes = cursor.isNull(6) ? null : cursor.getText(6);
                            long orderDate = cursor.getLong(7);
                            Long expectedDate = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                            Long completedAt = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                            long createdAt = cursor.getLong(10);
                            long updatedAt = cursor.getLong(11);
                            String type = cursor.getText(12);
                            String deviceId = cursor.isNull(13) ? null : cursor.getText(13);
                            result.add(new PurchaseOrder(id, orderNumber, supplierId, status, totalAmount, receivedAmount, notes, orderDate, expectedDate, completedAt, createdAt, updatedAt, type, deviceId));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                // Kinds 27 and 28 are handled by the private methods above; their results are
                // returned unchanged.
                case 27:
                    return loadPurchaseOrdersByDate(input);
                case 28:
                    return countPendingPurchaseOrders(input);
                // Reached for kind 29 and for every other value not listed, negative values
                // included.
                default: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    PurchaseOrderDao_Impl.Companion companion = PurchaseOrderDao_Impl.Companion;
                    connection.getClass();
                    // Returns the largest poNumber as text, or null when the cursor gives no row
                    // or MAX is NULL, which happens when no order has a poNumber.
                    DatabaseCursor cursor = connection.query("SELECT MAX(poNumber) FROM purchase_orders WHERE poNumber IS NOT NULL");
                    try {
                        if (cursor.next()) {
                            if (!cursor.isNull(0)) {
                                return cursor.getText(0);
                            }
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The throw here is never reached, since rethrow always throws first. It is there so
            // the compiler treats this path as ending and does not require a return after the
            // catch.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument as it is. Because T is inferred as RuntimeException at the call site and
     * the cast is erased at run time, a checked exception can leave p without being declared or
     * wrapped, and callers receive the original object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Prepares SQL statements on a DatabaseConnection, binds positional arguments by their Java type,
 * runs them, and turns result rows into Transaction and TransactionItem objects. Every helper that
 * takes a connection goes through prepare, then steps the statement and closes it in a finally
 * block, so the statement is released whether the read returns or throws. The helpers that take a
 * statement (transactions, items, firstTransaction) only step and read, and leave the statement
 * open for whoever prepared it. Each row read finds its column indexes by name, so a query only
 * has to return the expected column names, in any order.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import id.selberel.pos.data.entity.Transaction;
import id.selberel.pos.data.entity.TransactionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row readers shared by the TransactionDao_Impl query lambdas (the per-query cursor reads Room
 * generates, by column name through androidx.room.util.getColumnIndexOrThrow).
 */
final class TransactionRows {
    /**
     * Private, so the class only holds static helpers and is never instantiated.
     */
    private TransactionRows() {
    }

    /**
     * Prepares sql on the connection and binds args to its placeholders in order (1-based): Long or
     * Integer through bindLong, Double through bindDouble(index, value), String through bindText,
     * null through bindNull. The caller closes the statement; it is closed here if binding fails.
     */
    static DatabaseStatement prepare(DatabaseConnection connection, String sql, Object... args) {
        // The statement is created before the try block. If prepare throws, no statement exists
        // yet, so the try only has to guard the binding steps.
        DatabaseStatement stmt = connection.prepare(sql);
        try {
            // Placeholders are 1-based and args is 0-based, so args[0] goes to placeholder 1. When
            // args is empty, nothing is bound and the statement is returned as prepared.
            for (int i = 0; i < args.length; i++) {
                bind(stmt, i + 1, args[i]);
            }
            return stmt;
        } catch (Throwable t) {
            // Any failure while binding, such as the IllegalArgumentException for an unsupported
            // type, closes the statement first so it is not left open. The same throwable is then
            // rethrown unchanged.
            stmt.close();
            throw t;
        }
    }

    private static void bind(DatabaseStatement stmt, int index, Object value) {
        // null is tested before the instanceof checks. Those checks are all false for null, so
        // null would otherwise reach the last branch, where value.getClass() would fail.
        if (value == null) {
            stmt.bindNull(index);
        } else if (value instanceof Long || value instanceof Integer) {
            // Integer is widened through Number.longValue, so an Integer 5 and a Long 5L bind
            // identically.
            stmt.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Double) {
            stmt.bindDouble(index, ((Double) value).doubleValue());
        } else if (value instanceof String) {
            stmt.bindText(index, (String) value);
        } else {
            // Every other type is rejected here, for example Boolean, Float or Short. Flags must
            // be passed as Long or Integer (1 or 0) and decimals as Double.
            throw new IllegalArgumentException("TransactionRows: cannot bind " + value.getClass().getName());
        }
    }

    /** Runs a write (UPDATE / DELETE) once and closes the statement. */
    static kotlin.Unit execute(DatabaseConnection connection, String sql, Object... args) {
        // If binding fails, prepare has already closed the statement, so this try only covers the
        // step.
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            // One step executes the write. Its boolean result is ignored because an UPDATE or
            // DELETE produces no row.
            stmt.step();
            return UnitValue.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /** The first column of the first row as an int (a COUNT), or 0 without a row. */
    static int count(DatabaseConnection connection, String sql, Object... args) {
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            // The stored long is narrowed to int, so a count above Integer.MAX_VALUE would wrap. A
            // query whose first column is 42 yields 42, and a query that produces no row yields 0
            // without reading any column.
            return stmt.step() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    /** The first column of the first row as a double (a SUM / AVG), or 0.0 without a row. */
    static double sum(DatabaseConnection connection, String sql, Object... args) {
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            // A row holding 12500.5 returns 12500.5. When step reports no row, 0.0 is returned and
            // column 0 is never read.
            return stmt.step() ? stmt.getDouble(0) : 0.0;
        } finally {
            stmt.close();
        }
    }

    /** The first column of the first row as text, or null without a row or for SQL NULL. */
    static String text(DatabaseConnection connection, String sql, Object... args) {
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            // The && short-circuits, so isNull(0) is only checked once step has produced a row. A
            // missing row and a NULL value both give null, so callers cannot tell them apart.
            return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
        } finally {
            stmt.close();
        }
    }

    /** All rows of the query read as transactions. */
    static List<Transaction> transactionList(DatabaseConnection connection, String sql, Object... args) {
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            // transactions steps through every row but does not close, so the close stays here in
            // the finally.
            return transactions(stmt);
        } finally {
            stmt.close();
        }
    }

    /** All rows of the query read as transaction items. */
    static List<TransactionItem> itemList(DatabaseConnection connection, String sql, Object... args) {
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            return items(stmt);
        } finally {
            stmt.close();
        }
    }

    /** The first row of the query read as a transaction, or null. */
    static Transaction firstTransaction(DatabaseConnection connection, String sql, Object... args) {
        DatabaseStatement stmt = prepare(connection, sql, args);
        try {
            // This resolves to the DatabaseStatement overload, which reads at most one row. Any
            // further rows the query returns are never read before the statement is closed.
            return firstTransaction(stmt);
        } finally {
            stmt.close();
        }
    }

    /**
     * Maps the row the statement currently stands on. It never steps itself, so it may only be
     * called after step() has returned true.
     */
    static Transaction readTransaction(DatabaseStatement stmt) {
        // Each index is looked up by column name, and the lookup throws when the name is absent.
        // Every query passed to this reader must therefore select all 29 columns below, for
        // instance with SELECT *. The lookups are repeated for every row read.
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
        int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "totalAmount");
        int paymentMethodIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paymentMethodId");
        int paymentAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paymentAmount");
        int changeAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "changeAmount");
        int discountAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "discountAmount");
        int taxAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "taxAmount");
        int additionalFeeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "additionalFee");
        int deliveryFeeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deliveryFee");
        int roundingAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "roundingAmount");
        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userId");
        int customerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "customerId");
        int customerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "customerName");
        int debtAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "debtAmount");
        int originalDebtAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "originalDebtAmount");
        int isPaidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isPaid");
        int orderTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderType");
        int shiftIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shiftId");
        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
        int refundedTransactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "refundedTransactionId");
        int refundReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "refundReason");
        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
        int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notes");
        int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deviceId");
        int documentNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "documentNumber");
        int isSplitPaymentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isSplitPayment");
        int stockLoadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stockLoadId");
        int exchangeRefundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exchangeRefundId");
        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updatedAt");
        long idValue = stmt.getLong(idIndex);
        double totalAmountValue = stmt.getDouble(totalAmountIndex);
        long paymentMethodIdValue = stmt.getLong(paymentMethodIdIndex);
        double paymentAmountValue = stmt.getDouble(paymentAmountIndex);
        double changeAmountValue = stmt.getDouble(changeAmountIndex);
        double discountAmountValue = stmt.getDouble(discountAmountIndex);
        double taxAmountValue = stmt.getDouble(taxAmountIndex);
        double additionalFeeValue = stmt.getDouble(additionalFeeIndex);
        double deliveryFeeValue = stmt.getDouble(deliveryFeeIndex);
        double roundingAmountValue = stmt.getDouble(roundingAmountIndex);
        // Nullable columns are checked with isNull before reading, so a SQL NULL becomes a null
        // Long or String rather than whatever getLong or getText would return.
        Long userIdValue = stmt.isNull(userIdIndex) ? null : stmt.getLong(userIdIndex);
        Long customerIdValue = stmt.isNull(customerIdIndex) ? null : stmt.getLong(customerIdIndex);
        String customerNameValue = stmt.isNull(customerNameIndex) ? null : stmt.getText(customerNameIndex);
        double debtAmountValue = stmt.getDouble(debtAmountIndex);
        double originalDebtAmountValue = stmt.getDouble(originalDebtAmountIndex);
        // Booleans are stored as integers and any nonzero value reads as true: 1 gives true, 0
        // gives false.
        boolean isPaidValue = stmt.getLong(isPaidIndex) != 0;
        String orderTypeValue = stmt.isNull(orderTypeIndex) ? null : stmt.getText(orderTypeIndex);
        Long shiftIdValue = stmt.isNull(shiftIdIndex) ? null : stmt.getLong(shiftIdIndex);
        // type is read without an isNull check, as are the primitive number columns. These columns
        // are therefore taken to hold a value in every row.
        String typeValue = stmt.getText(typeIndex);
        Long refundedTransactionIdValue = stmt.isNull(refundedTransactionIdIndex) ? null : stmt.getLong(refundedTransactionIdIndex);
        String refundReasonValue = stmt.isNull(refundReasonIndex) ? null : stmt.getText(refundReasonIndex);
        long createdAtValue = stmt.getLong(createdAtIndex);
        String notesValue = stmt.isNull(notesIndex) ? null : stmt.getText(notesIndex);
        String deviceIdValue = stmt.isNull(deviceIdIndex) ? null : stmt.getText(deviceIdIndex);
        String documentNumberValue = stmt.isNull(documentNumberIndex) ? null : stmt.getText(documentNumberIndex);
        boolean isSplitPaymentValue = stmt.getLong(isSplitPaymentIndex) != 0;
        Long stockLoadIdValue = stmt.isNull(stockLoadIdIndex) ? null : stmt.getLong(stockLoadIdIndex);
        Long exchangeRefundIdValue = stmt.isNull(exchangeRefundIdIndex) ? null : stmt.getLong(exchangeRefundIdIndex);
        long updatedAtValue = stmt.getLong(updatedAtIndex);
        // The arguments are positional and must follow the parameter order of the Transaction
        // constructor. The run of doubles from paymentAmount to roundingAmount would still compile
        // if two of them were swapped, so the order has to be kept by hand.
        return new Transaction(idValue, totalAmountValue, paymentMethodIdValue, paymentAmountValue, changeAmountValue, discountAmountValue, taxAmountValue, additionalFeeValue, deliveryFeeValue, roundingAmountValue, userIdValue, customerIdValue, customerNameValue, debtAmountValue, originalDebtAmountValue, isPaidValue, orderTypeValue, shiftIdValue, typeValue, refundedTransactionIdValue, refundReasonValue, createdAtValue, notesValue, deviceIdValue, documentNumberValue, isSplitPaymentValue, stockLoadIdValue, exchangeRefundIdValue, updatedAtValue);
    }

    /**
     * Like readTransaction, this maps the current row and needs a prior successful step. Every one
     * of the 41 named columns must be present in the result set.
     */
    static TransactionItem readTransactionItem(DatabaseStatement stmt) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
        int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "transactionId");
        int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productId");
        int productNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productName");
        int productPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productPrice");
        int productPurchasePriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productPurchasePrice");
        int quantityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quantity");
        int subtotalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subtotal");
        int productPhotoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productPhotoPath");
        int productUnitIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productUnitId");
        int unitNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "unitName");
        int unitQuantityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "unitQuantity");
        int baseQuantityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "baseQuantity");
        int unitPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "unitPrice");
        int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "variantId");
        int variantNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "variantName");
        int useCreditPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useCreditPrice");
        int isUsingTieredPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isUsingTieredPrice");
        int discountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "discountId");
        int discountNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "discountName");
        int discountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "discountType");
        int discountValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "discountValue");
        int discountAmountPerUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "discountAmountPerUnit");
        int originalUnitPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "originalUnitPrice");
        int isRedemptionItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isRedemptionItem");
        int isFreePromoItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFreePromoItem");
        int itemDiscountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "itemDiscountType");
        int itemDiscountValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "itemDiscountValue");
        int itemDiscountAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "itemDiscountAmount");
        int refundedQuantityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "refundedQuantity");
        int serialNumbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "serialNumbers");
        int itemNotesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "itemNotes");
        int originalPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "originalPrice");
        int isCustomPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isCustomPrice");
        int allocatedTransactionDiscountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "allocatedTransactionDiscount");
        int bundleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bundleId");
        int bundleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bundleName");
        int bundleItemIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bundleItemIndex");
        int bundleInstanceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bundleInstanceId");
        int isBundleComponentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isBundleComponent");
        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updatedAt");
        long idValue = stmt.getLong(idIndex);
        long transactionIdValue = stmt.getLong(transactionIdIndex);
        long productIdValue = stmt.getLong(productIdIndex);
        // productName, itemDiscountType and the primitive columns are read without an isNull
        // check. For this mapping, only the columns read through isNull are treated as possibly
        // NULL.
        String productNameValue = stmt.getText(productNameIndex);
        double productPriceValue = stmt.getDouble(productPriceIndex);
        double productPurchasePriceValue = stmt.getDouble(productPurchasePriceIndex);
        double quantityValue = stmt.getDouble(quantityIndex);
        double subtotalValue = stmt.getDouble(subtotalIndex);
        String productPhotoPathValue = stmt.isNull(productPhotoPathIndex) ? null : stmt.getText(productPhotoPathIndex);
        Long productUnitIdValue = stmt.isNull(productUnitIdIndex) ? null : stmt.getLong(productUnitIdIndex);
        String unitNameValue = stmt.isNull(unitNameIndex) ? null : stmt.getText(unitNameIndex);
        Double unitQuantityValue = stmt.isNull(unitQuantityIndex) ? null : stmt.getDouble(unitQuantityIndex);
        Double baseQuantityValue = stmt.isNull(baseQuantityIndex) ? null : stmt.getDouble(baseQuantityIndex);
        Double unitPriceValue = stmt.isNull(unitPriceIndex) ? null : stmt.getDouble(unitPriceIndex);
        Long variantIdValue = stmt.isNull(variantIdIndex) ? null : stmt.getLong(variantIdIndex);
        String variantNameValue = stmt.isNull(variantNameIndex) ? null : stmt.getText(variantNameIndex);
        boolean useCreditPriceValue = stmt.getLong(useCreditPriceIndex) != 0;
        boolean isUsingTieredPriceValue = stmt.getLong(isUsingTieredPriceIndex) != 0;
        Long discountIdValue = stmt.isNull(discountIdIndex) ? null : stmt.getLong(discountIdIndex);
        String discountNameValue = stmt.isNull(discountNameIndex) ? null : stmt.getText(discountNameIndex);
        String discountTypeValue = stmt.isNull(discountTypeIndex) ? null : stmt.getText(discountTypeIndex);
        Double discountValueValue = stmt.isNull(discountValueIndex) ? null : stmt.getDouble(discountValueIndex);
        double discountAmountPerUnitValue = stmt.getDouble(discountAmountPerUnitIndex);
        Double originalUnitPriceValue = stmt.isNull(originalUnitPriceIndex) ? null : stmt.getDouble(originalUnitPriceIndex);
        boolean isRedemptionItemValue = stmt.getLong(isRedemptionItemIndex) != 0;
        boolean isFreePromoItemValue = stmt.getLong(isFreePromoItemIndex) != 0;
        String itemDiscountTypeValue = stmt.getText(itemDiscountTypeIndex);
        double itemDiscountValueValue = stmt.getDouble(itemDiscountValueIndex);
        double itemDiscountAmountValue = stmt.getDouble(itemDiscountAmountIndex);
        double refundedQuantityValue = stmt.getDouble(refundedQuantityIndex);
        String serialNumbersValue = stmt.isNull(serialNumbersIndex) ? null : stmt.getText(serialNumbersIndex);
        String itemNotesValue = stmt.isNull(itemNotesIndex) ? null : stmt.getText(itemNotesIndex);
        double originalPriceValue = stmt.getDouble(originalPriceIndex);
        boolean isCustomPriceValue = stmt.getLong(isCustomPriceIndex) != 0;
        double allocatedTransactionDiscountValue = stmt.getDouble(allocatedTransactionDiscountIndex);
        Long bundleIdValue = stmt.isNull(bundleIdIndex) ? null : stmt.getLong(bundleIdIndex);
        String bundleNameValue = stmt.isNull(bundleNameIndex) ? null : stmt.getText(bundleNameIndex);
        // bundleItemIndex is read as a long, but the entity takes an Integer, so the value is
        // narrowed with a cast. A stored value outside the int range would wrap.
        Integer bundleItemIndexValue = stmt.isNull(bundleItemIndexIndex) ? null : (int) stmt.getLong(bundleItemIndexIndex);
        Long bundleInstanceIdValue = stmt.isNull(bundleInstanceIdIndex) ? null : stmt.getLong(bundleInstanceIdIndex);
        boolean isBundleComponentValue = stmt.getLong(isBundleComponentIndex) != 0;
        long updatedAtValue = stmt.getLong(updatedAtIndex);
        // Positional like the Transaction call: the order must match TransactionItem's parameters.
        // Its runs of doubles and of nullable Longs would accept a swapped argument without a
        // compile error.
        return new TransactionItem(idValue, transactionIdValue, productIdValue, productNameValue, productPriceValue, productPurchasePriceValue, quantityValue, subtotalValue, productPhotoPathValue, productUnitIdValue, unitNameValue, unitQuantityValue, baseQuantityValue, unitPriceValue, variantIdValue, variantNameValue, useCreditPriceValue, isUsingTieredPriceValue, discountIdValue, discountNameValue, discountTypeValue, discountValueValue, discountAmountPerUnitValue, originalUnitPriceValue, isRedemptionItemValue, isFreePromoItemValue, itemDiscountTypeValue, itemDiscountValueValue, itemDiscountAmountValue, refundedQuantityValue, serialNumbersValue, itemNotesValue, originalPriceValue, isCustomPriceValue, allocatedTransactionDiscountValue, bundleIdValue, bundleNameValue, bundleItemIndexValue, bundleInstanceIdValue, isBundleComponentValue, updatedAtValue);
    }

    /** All rows of a prepared statement (bound already) read as transactions. */
    static List<Transaction> transactions(DatabaseStatement stmt) {
        // A new list is created on each call, so a query with no rows returns an empty list, never
        // null.
        List<Transaction> result = new ArrayList<>();
        // step() both advances the statement and reports whether a row is available. The loop
        // therefore reads each row exactly once and stops after the last one.
        while (stmt.step()) {
            result.add(readTransaction(stmt));
        }
        return result;
    }

    /** All rows of a prepared statement (bound already) read as transaction items. */
    static List<TransactionItem> items(DatabaseStatement stmt) {
        // Same loop as transactions. The statement is left open after its last row, and the caller
        // still has to close it.
        List<TransactionItem> result = new ArrayList<>();
        while (stmt.step()) {
            result.add(readTransactionItem(stmt));
        }
        return result;
    }

    /** The first row read as a transaction, or null. */
    static Transaction firstTransaction(DatabaseStatement stmt) {
        // Steps at most once. With no row the result is null; otherwise only the first row is
        // read, and the statement stays open for the caller to close.
        return stmt.step() ? readTransaction(stmt) : null;
    }
}

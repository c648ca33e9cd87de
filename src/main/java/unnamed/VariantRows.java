/*
 * Every query helper follows one order: prepare binds the arguments, the statement is stepped once
 * or until it runs out of rows, each row is mapped by variant or withProduct, and the statement is
 * closed in a finally block. The mappers look each column up by name, so any SELECT works as long
 * as it yields those column names.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import id.selberel.pos.data.dao.VariantWithProduct;
import id.selberel.pos.data.entity.ProductVariant;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ProductVariantDao_Impl query blocks (LongArgTask, StringQueryTask, LongStringsTask,
 * StringLongTask, LongUpdateTask, DoubleUpdateTask, VariantUpdateTask) share: statements on the
 * connection the block gets, arguments bound in order, product_variants rows read by column name.
 */
final class VariantRows {
    /** A variant with its product's name, unit and decimal flag (the product columns as aliases). */
    static final String WITH_PRODUCT = "SELECT pv.*, p.name AS productName, p.unit AS productUnit, p.allowDecimalQuantity AS productAllowDecimal FROM product_variants pv INNER JOIN products p ON pv.productId = p.id";

    private VariantRows() {
    }

    /**
     * Binds args left to right to parameters 1, 2, 3 and so on by runtime type: null as NULL,
     * String as text, Double as real, and any other value cast to Number and bound through
     * longValue; ("sku", 2.5, 7L) binds text, double, long. Any other non-Number value throws
     * ClassCastException.
     */
    static SQLiteStatement prepare(Object connection, String sql, Object... args) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof String) {
                statement.bindText(i + 1, (String) arg);
            } else if (arg instanceof Double) {
                statement.bindDouble(i + 1, (Double) arg);
            } else {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return statement;
    }

    /**
     * Nullable columns go through text and real, which turn SQL NULL into Java null; variant1Type,
     * variant1Value, price, stock and the timestamps are read directly. isActive is stored as an
     * integer, and any nonzero value reads as true.
     */
    static ProductVariant variant(SQLiteStatement s) {
        return new ProductVariant(s.getLong(index(s, "id")), s.getLong(index(s, "productId")), text(s, "sku"),
                text(s, "barcode"), s.getText(index(s, "variant1Type")), s.getText(index(s, "variant1Value")),
                text(s, "variant2Type"), text(s, "variant2Value"), s.getDouble(index(s, "price")),
                s.getDouble(index(s, "purchasePrice")), real(s, "creditPrice"), s.getDouble(index(s, "stock")),
                real(s, "minStock"), text(s, "photo"), s.getLong(index(s, "isActive")) != 0L,
                s.getLong(index(s, "createdAt")), s.getLong(index(s, "updatedAt")));
    }

    /**
     * Works only on rows that also carry the productName, productUnit and productAllowDecimal
     * aliases, as WITH_PRODUCT selects them.
     */
    static VariantWithProduct withProduct(SQLiteStatement s) {
        return new VariantWithProduct(variant(s), s.getText(index(s, "productName")),
                s.getText(index(s, "productUnit")), s.getLong(index(s, "productAllowDecimal")) != 0L);
    }

    static ProductVariant firstVariant(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            // Only the first row is stepped; no rows gives null, and any further rows are never
            // read.
            return statement.step() ? variant(statement) : null;
        } finally {
            // Closing in finally releases the statement even when stepping or mapping a row
            // throws.
            statement.close();
        }
    }

    static List<ProductVariant> variants(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            // Returns an empty list, never null, when the query has no rows.
            List<ProductVariant> list = new ArrayList<>();
            while (statement.step()) {
                list.add(variant(statement));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    static VariantWithProduct firstWithProduct(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            return statement.step() ? withProduct(statement) : null;
        } finally {
            statement.close();
        }
    }

    static List<VariantWithProduct> withProducts(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            List<VariantWithProduct> list = new ArrayList<>();
            while (statement.step()) {
                list.add(withProduct(statement));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    static int count(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            // Reads column 0 of the first row as a long and narrows it to int; no row gives 0.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /** The first column of the first row, null when it is NULL (a SUM over no rows). */
    static Double total(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            // step runs before isNull, so the column is checked only when a row exists.
            return statement.step() && !statement.isNull(0) ? statement.getDouble(0) : null;
        } finally {
            statement.close();
        }
    }

    /** Runs a write statement; the DAO methods it serves return Unit. */
    static kotlin.Unit execute(Object connection, String sql, Object... args) {
        SQLiteStatement statement = prepare(connection, sql, args);
        try {
            // The step result is ignored; one step runs an UPDATE or other write, which yields no
            // rows.
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static int index(SQLiteStatement s, String column) {
        return ColumnIndexes.indexOf(s, column);
    }

    private static String text(SQLiteStatement s, String column) {
        int i = index(s, column);
        // isNull is checked first so a NULL column comes back as Java null instead of going
        // through getText.
        return s.isNull(i) ? null : s.getText(i);
    }

    private static Double real(SQLiteStatement s, String column) {
        int i = index(s, column);
        return s.isNull(i) ? null : s.getDouble(i);
    }
}

/*
 * Turns one integer selector, fixed at construction, into one of thirty behaviours behind the
 * single method p, which casts its Object argument to the type the chosen case expects and returns
 * an Object. Cases 0, 2, 10, 12, 25 and 27 and the default case read a table through the driver
 * they are given. They build one entity per row from columns read by position and return an
 * ArrayList. Cases 1, 11 and 26 empty a whole table, and the remaining cases map a single value to
 * a name, key, quoted string or placeholder, or change the state of the object passed in. Each
 * statement is closed in a finally block, and any throwable from any case leaves p through rethrow
 * as the same object.
 */
package unnamed;

import id.selberel.pos.data.entity.BuyGetFreePromo;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.ConsignmentSettlement;
import id.selberel.pos.data.entity.ConsignmentSettlementItem;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.TransactionPayment;
import id.selberel.pos.sync.cloud.CloudPull;
import id.selberel.pos.sync.cloud.CloudRestore;
import id.selberel.pos.util.CSVHelper;
import id.selberel.pos.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * One of several small functions, picked by {@link #selector}: Room queries on the
 * promo, category and consignment tables, and key and label mappers.
 */
public final class DaoQueryFunction implements ae4 {

    /**
     * Picks the branch of p. It is final and is the only field, so an instance keeps one behaviour
     * for its whole life, and a different behaviour needs a new instance.
     */
    public final int selector;

    /**
     * Any int is accepted here. Values 0 to 28 select their own case, and every other value,
     * negative or above 28, reaches the default settlement-item query.
     */
    public DaoQueryFunction(int selector) {
        this.selector = selector;
    }

    /**
     * A wrong input type raises ClassCastException inside the try, and it leaves through rethrow
     * like any other failure. Query cases return a new ArrayList, which stays empty when the loop
     * body never runs.
     */
    @Override
    public final Object p(Object input) {
        // Throwable is caught so that checked exceptions from the calls below can leave p, whose
        // signature declares none, without being wrapped in another exception.
        try {
                switch (selector) {
                    case 0: {
                        // Every query and delete case expects the driver as input. The statement B
                        // returns is closed in the finally block, whether the loop finishes or
                        // throws.
                        ms7 driver = (ms7) input;
                        // Columns are read back by position, so indices 0 to 19 below rely on the
                        // order of the aliases in this SELECT. Adding or reordering a column means
                        // shifting every later index. Rows come out by ascending id.
                        ss7 _stmt = driver.B("SELECT `buy_get_free_promos`.`id` AS `id`, `buy_get_free_promos`.`name` AS `name`, `buy_get_free_promos`.`promoType` AS `promoType`, `buy_get_free_promos`.`buyProductId` AS `buyProductId`, `buy_get_free_promos`.`buyVariantId` AS `buyVariantId`, `buy_get_free_promos`.`buyQuantity` AS `buyQuantity`, `buy_get_free_promos`.`buyProductId2` AS `buyProductId2`, `buy_get_free_promos`.`buyVariantId2` AS `buyVariantId2`, `buy_get_free_promos`.`buyQuantity2` AS `buyQuantity2`, `buy_get_free_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `buy_get_free_promos`.`freeProductId` AS `freeProductId`, `buy_get_free_promos`.`freeVariantId` AS `freeVariantId`, `buy_get_free_promos`.`freeQuantity` AS `freeQuantity`, `buy_get_free_promos`.`maxUsagePerTransaction` AS `maxUsagePerTransaction`, `buy_get_free_promos`.`effectiveFrom` AS `effectiveFrom`, `buy_get_free_promos`.`effectiveTo` AS `effectiveTo`, `buy_get_free_promos`.`isActive` AS `isActive`, `buy_get_free_promos`.`description` AS `description`, `buy_get_free_promos`.`createdAt` AS `createdAt`, `buy_get_free_promos`.`updatedAt` AS `updatedAt` FROM buy_get_free_promos ORDER BY id ASC");

                        try {
                            ArrayList list = new ArrayList();

                            // Each pass of the loop that z() allows reads columns 0 to 19 and adds
                            // exactly one BuyGetFreePromo. If z() is false on the first call, the
                            // empty list is returned.
                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                String name = _stmt.getText(1);
                                String promoType = _stmt.getText(2);
                                // nullableLong is reused for every nullable integer column. Each
                                // value is filled from isNull and getLong, then copied into its
                                // named local before the next column overwrites it, so each copy
                                // must stay right after its if block.
                                Long nullableLong;
                                // isNull is checked before reading so that a SQL NULL becomes a
                                // null Long. A plain getLong read would leave no null to pass to
                                // the constructor.
                                if (_stmt.isNull(3)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(3);
                                }

                                Long buyProductId = nullableLong;
                                if (_stmt.isNull(4)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(4);
                                }

                                Long buyVariantId = nullableLong;
                                // Quantities are read as long and narrowed with an int cast, which
                                // keeps only the low 32 bits. A stored 4294967297 becomes 1.
                                int buyQuantity = (int)_stmt.getLong(5);
                                if (_stmt.isNull(6)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(6);
                                }

                                Long buyProductId2 = nullableLong;
                                if (_stmt.isNull(7)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(7);
                                }

                                Long buyVariantId2 = nullableLong;
                                int buyQuantity2 = (int)_stmt.getLong(8);
                                // Columns with no isNull step, such as minPurchaseAmount here and
                                // freeProductId next, go straight into primitives.
                                double minPurchaseAmount = _stmt.getDouble(9);
                                long freeProductId = _stmt.getLong(10);
                                if (_stmt.isNull(11)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(11);
                                }

                                Long freeVariantId = nullableLong;
                                int freeQuantity = (int)_stmt.getLong(12);
                                int maxUsagePerTransaction = (int)_stmt.getLong(13);
                                if (_stmt.isNull(14)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(14);
                                }

                                // effectiveFrom and effectiveTo are passed on as null Long values
                                // whenever their column is NULL.
                                Long effectiveFrom = nullableLong;
                                if (_stmt.isNull(15)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(15);
                                }

                                Long effectiveTo = nullableLong;
                                boolean activeFlag;
                                // isActive is stored as an integer. Any nonzero value after the
                                // int cast, such as 1 or -1, gives true, and 0 gives false.
                                if ((int)_stmt.getLong(16) != 0) {
                                    activeFlag = true;
                                } else {
                                    activeFlag = false;
                                }

                                String description;
                                // description is the only nullable text column in this table, and
                                // it stays null when the column is NULL.
                                if (_stmt.isNull(17)) {
                                    description = null;
                                } else {
                                    description = _stmt.getText(17);
                                }

                                boolean isActive = activeFlag;
                                long createdAt = _stmt.getLong(18);
                                long updatedAt = _stmt.getLong(19);
                                // Arguments are matched to the constructor by position, not by
                                // name. Two Long ids passed in the wrong order would still
                                // compile.
                                BuyGetFreePromo promo = new BuyGetFreePromo(id, name, promoType, buyProductId, buyVariantId, buyQuantity, buyProductId2, buyVariantId2, buyQuantity2, minPurchaseAmount, freeProductId, freeVariantId, freeQuantity, maxUsagePerTransaction, effectiveFrom, effectiveTo, isActive, description, createdAt, updatedAt);
                                list.add(promo);
                            }

                            // The list is returned from inside the try, so the finally block still
                            // closes the statement before the caller receives it.
                            return (Object)list;
                        } finally {
                            // This runs on the normal return and on any exception, so a failing
                            // column read or constructor call does not leave the statement open.
                            _stmt.close();
                        }
                    }

                    case 1: {
                        ms7 driver = (ms7) input;
                        // Removes every promo row, since the statement has no WHERE clause.
                        ss7 _stmt = driver.B("DELETE FROM buy_get_free_promos");

                        try {
                            // One z() call is enough here because no rows are read back; its
                            // boolean result is ignored.
                            _stmt.z();
                        } finally {
                            _stmt.close();
                        }

                        // h99.a is returned rather than a count of deleted rows.
                        return h99.a;
                    }

                    case 2: {
                        ms7 driver = (ms7) input;
                        // Uses the same columns and mapping as case 0, but orders newest createdAt
                        // first. For example, promos created at 100, 300 and 200 come back as 300,
                        // 200, 100.
                        ss7 _stmt = driver.B("SELECT `buy_get_free_promos`.`id` AS `id`, `buy_get_free_promos`.`name` AS `name`, `buy_get_free_promos`.`promoType` AS `promoType`, `buy_get_free_promos`.`buyProductId` AS `buyProductId`, `buy_get_free_promos`.`buyVariantId` AS `buyVariantId`, `buy_get_free_promos`.`buyQuantity` AS `buyQuantity`, `buy_get_free_promos`.`buyProductId2` AS `buyProductId2`, `buy_get_free_promos`.`buyVariantId2` AS `buyVariantId2`, `buy_get_free_promos`.`buyQuantity2` AS `buyQuantity2`, `buy_get_free_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `buy_get_free_promos`.`freeProductId` AS `freeProductId`, `buy_get_free_promos`.`freeVariantId` AS `freeVariantId`, `buy_get_free_promos`.`freeQuantity` AS `freeQuantity`, `buy_get_free_promos`.`maxUsagePerTransaction` AS `maxUsagePerTransaction`, `buy_get_free_promos`.`effectiveFrom` AS `effectiveFrom`, `buy_get_free_promos`.`effectiveTo` AS `effectiveTo`, `buy_get_free_promos`.`isActive` AS `isActive`, `buy_get_free_promos`.`description` AS `description`, `buy_get_free_promos`.`createdAt` AS `createdAt`, `buy_get_free_promos`.`updatedAt` AS `updatedAt` FROM buy_get_free_promos ORDER BY createdAt DESC");

                        try {
                            ArrayList list = new ArrayList();

                            // Row handling is identical to case 0, so any change to the promo
                            // column list must be made in both loops.
                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                String name = _stmt.getText(1);
                                String promoType = _stmt.getText(2);
                                Long nullableLong;
                                if (_stmt.isNull(3)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(3);
                                }

                                Long buyProductId = nullableLong;
                                if (_stmt.isNull(4)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(4);
                                }

                                Long buyVariantId = nullableLong;
                                int buyQuantity = (int)_stmt.getLong(5);
                                if (_stmt.isNull(6)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(6);
                                }

                                Long buyProductId2 = nullableLong;
                                if (_stmt.isNull(7)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(7);
                                }

                                Long buyVariantId2 = nullableLong;
                                int buyQuantity2 = (int)_stmt.getLong(8);
                                double minPurchaseAmount = _stmt.getDouble(9);
                                long freeProductId = _stmt.getLong(10);
                                if (_stmt.isNull(11)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(11);
                                }

                                Long freeVariantId = nullableLong;
                                int freeQuantity = (int)_stmt.getLong(12);
                                int maxUsagePerTransaction = (int)_stmt.getLong(13);
                                if (_stmt.isNull(14)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(14);
                                }

                                Long effectiveFrom = nullableLong;
                                if (_stmt.isNull(15)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(15);
                                }

                                Long effectiveTo = nullableLong;
                                boolean activeFlag;
                                if ((int)_stmt.getLong(16) != 0) {
                                    activeFlag = true;
                                } else {
                                    activeFlag = false;
                                }

                                String description;
                                if (_stmt.isNull(17)) {
                                    description = null;
                                } else {
                                    description = _stmt.getText(17);
                                }

                                boolean isActive = activeFlag;
                                long createdAt = _stmt.getLong(18);
                                long updatedAt = _stmt.getLong(19);
                                BuyGetFreePromo promo = new BuyGetFreePromo(id, name, promoType, buyProductId, buyVariantId, buyQuantity, buyProductId2, buyVariantId2, buyQuantity2, minPurchaseAmount, freeProductId, freeVariantId, freeQuantity, maxUsagePerTransaction, effectiveFrom, effectiveTo, isActive, description, createdAt, updatedAt);
                                list.add(promo);
                            }

                            return (Object)list;
                        } finally {
                            _stmt.close();
                        }
                    }

                    case 3: {
                        // The input is only cast. A non-String throws ClassCastException, which
                        // rethrow passes on, and any String, including an empty one, yields h99.a.
                        String text = (String) input;
                        return (Object)h99.a;
                    }

                    case 4: {
                        // Behaves the same as case 3.
                        String text = (String) input;
                        return (Object)h99.a;
                    }

                    case 5: {
                        BuyGetFreePromo promo = (BuyGetFreePromo) input;
                        // Maps a promo to its name, with no ordering or deduplication of its own.
                        return (Object)promo.getName();
                    }

                    case 6: {
                        // Capitalizes the first character
                        String text = (String) input;
                        CSVHelper helper = CSVHelper.INSTANCE;
                        // An empty string is returned as is, because charAt(0) would throw on it.
                        // A null input throws NullPointerException at length() and leaves through
                        // rethrow.
                        if (text.length() <= 0) {
                            return (Object)text;
                        } else {
                            StringBuilder builder = new StringBuilder();
                            char first = text.charAt(0);
                            String head = String.valueOf(first);
                            // Locale.ROOT keeps the result independent of the device language, so
                            // "ice" becomes "Ice" everywhere, including where a Turkish default
                            // locale would map i to a dotted capital.
                            head = head.toUpperCase(Locale.ROOT);
                            // substring(1) keeps the rest unchanged, so "hELLO" becomes "HELLO",
                            // and "a" becomes "A" with an empty rest.
                            String rest = text.substring(1);
                            return (Object)builder.append(head).append(rest).toString();
                        }
                    }

                    case 7: {
                        Resolver blueprint = (Resolver) input;
                        // The resolver is used only for the cast, and a new Resolution is created
                        // on every call.
                        return (Object)(new Resolution());
                    }

                    case 8: {
                        // Folds all point values with Pricing.combine; 1.0 when there are none
                        PriceSeries series = (PriceSeries) input;
                        // result starts as null to mark that no point has been seen yet, so the
                        // first value is taken as is without calling combine.
                        Double result = null;

                        for (Iterator iterator = series.points.iterator(); iterator.hasNext(); ) {
                            double value = ((PricePoint) iterator.next()).getValue();
                            if (result != null) {
                                // For example, values 2, 3 and 4 give combine(combine(2, 3), 4),
                                // while a single value 5 is returned unchanged.
                                value = Pricing.combine(result, value);
                            }

                            result = value;
                        }

                        if (result != null) {
                            return result;
                        }

                        // 1.0 is boxed to a Double, matching the type of the folded result
                        // returned above.
                        return 1.0;
                    }

                    case 9: {
                        TransactionPayment payment = (TransactionPayment) input;
                        String label = payment.getPaymentMethod();
                        String method;
                        // A null payment method is labelled "Cash". Any other label, even an empty
                        // one, is passed through unchanged.
                        if (label == null) {
                            method = "Cash";
                        } else {
                            method = label;
                        }

                        // Passes the label, a single space and the amount formatted by
                        // CurrencyFormatter to Logger.concat, in that order.
                        return Logger.concat(method, " ", CurrencyFormatter.format(payment.getAmount()));
                    }

                    case 10: {
                        ms7 driver = (ms7) input;
                        // Categories come back sorted by name ascending. The nullable columns are
                        // color and icon, at indices 3 and 4.
                        ss7 _stmt = driver.B("SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`type` AS `type`, `categories`.`color` AS `color`, `categories`.`icon` AS `icon`, `categories`.`createdAt` AS `createdAt`, `categories`.`updatedAt` AS `updatedAt` FROM categories ORDER BY name ASC");

                        try {
                            ArrayList list = new ArrayList();

                            // Each pass adds one Category, built from columns 0 to 6 in SELECT
                            // order.
                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                String name = _stmt.getText(1);
                                String type = _stmt.getText(2);
                                // nullableText is reused for color and then icon, each value being
                                // copied to its named local before the next read overwrites it.
                                String nullableText;
                                if (_stmt.isNull(3)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(3);
                                }

                                String color = nullableText;
                                if (_stmt.isNull(4)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(4);
                                }

                                String icon = nullableText;
                                long createdAt = _stmt.getLong(5);
                                long updatedAt = _stmt.getLong(6);
                                Category category = new Category(id, name, type, color, icon, createdAt, updatedAt);
                                list.add(category);
                            }

                            // The list is returned inside the try, so the finally block closes the
                            // statement first.
                            return list;
                        } finally {
                            _stmt.close();
                        }
                    }

                    case 11: {
                        ms7 driver = (ms7) input;
                        // Removes every category row, with no WHERE clause.
                        ss7 _stmt = driver.B("DELETE FROM categories");

                        try {
                            // No rows are read back, so the single z() result is ignored.
                            _stmt.z();
                        } finally {
                            _stmt.close();
                        }

                        return (Object)h99.a;
                    }

                    case 12: {
                        ms7 driver = (ms7) input;
                        // Uses the same query, ordering and mapping as case 10, so both return
                        // equal lists for the same table contents.
                        ss7 _stmt = driver.B("SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`type` AS `type`, `categories`.`color` AS `color`, `categories`.`icon` AS `icon`, `categories`.`createdAt` AS `createdAt`, `categories`.`updatedAt` AS `updatedAt` FROM categories ORDER BY name ASC");

                        try {
                            ArrayList list = new ArrayList();

                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                String name = _stmt.getText(1);
                                String type = _stmt.getText(2);
                                String nullableText;
                                if (_stmt.isNull(3)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(3);
                                }

                                String color = nullableText;
                                if (_stmt.isNull(4)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(4);
                                }

                                String icon = nullableText;
                                long createdAt = _stmt.getLong(5);
                                long updatedAt = _stmt.getLong(6);
                                Category category = new Category(id, name, type, color, icon, createdAt, updatedAt);
                                list.add(category);
                            }

                            return (Object)list;
                        } finally {
                            _stmt.close();
                        }
                    }

                    case 13: {
                        Category category = (Category) input;
                        // Maps a category to its name.
                        return (Object)category.getName();
                    }

                    case 14: {
                        Category category = (Category) input;
                        // Gives the same mapping as case 13.
                        return (Object) category.getName();
                    }

                    case 15: {
                        FlagTarget target = (FlagTarget) input;
                        // The target is only cast and is neither read nor changed.
                        return (Object) h99.a;
                    }

                    case 16: {
                        Savable savable = (Savable) input;
                        // The Savable must be a SaveRecord, or the cast throws and rethrow passes
                        // the ClassCastException on.
                        SaveRecord record = (SaveRecord) savable;
                        // enabled is cleared before Saver.update runs, so update receives the
                        // record already disabled.
                        record.enabled = false;
                        Saver.update(record);
                        // Returns a boxed false rather than h99.a, unlike the neighbouring
                        // state-changing cases.
                        return (Object) false;
                    }

                    case 17: {
                        // Calls setFlag with 0; case 18 differs only in passing 1.
                        FlagSetter.setFlag((FlagTarget) input, 0);
                        return (Object) h99.a;
                    }

                    case 18: {
                        FlagSetter.setFlag((FlagTarget) input, 1);
                        return (Object) h99.a;
                    }

                    case 19: {
                        String name = (String) input;
                        CloudPull pull = CloudPull.INSTANCE;
                        // Wraps the name in backticks, so id becomes `id`, the same quoting the
                        // SELECT strings in this class use.
                        return (Object)("`" + name + "`");
                    }

                    case 20: {
                        String name = (String) input;
                        CloudRestore restore = CloudRestore.INSTANCE;
                        // Quotes the name in the same way as case 19.
                        return (Object)("`" + name + "`");
                    }

                    case 21: {
                        // One bind placeholder per column
                        String column = (String) input;
                        CloudRestore restore = CloudRestore.INSTANCE;
                        // The column name is ignored, so mapping three names gives three "?"
                        // strings.
                        return (Object)("?");
                    }

                    case 22: {
                        ChangeFlagHolder holder = (ChangeFlagHolder) input;
                        // Changes the holder in place: the state is set to 0, then changed is set
                        // to true and handled to false, and h99.a is returned.
                        holder.setState(0);
                        holder.changed = true;
                        holder.handled = false;
                        return h99.a;
                    }

                    case 23: {
                        PurchaseOrder order = (PurchaseOrder) input;
                        // Maps a purchase order to its order number.
                        return (Object) order.getOrderNumber();
                    }

                    case 24: {
                        GoodsReceivingRow row = (GoodsReceivingRow) input;
                        // Passes the item id and "ret_" to Logger.withPrefix. If row.item is null,
                        // a NullPointerException leaves through rethrow.
                        return (Object) (Logger.withPrefix(row.item.getId(), "ret_"));
                    }

                    case 25: {
                        ms7 driver = (ms7) input;
                        // Settlements come back by ascending id. The nullable columns are notes at
                        // 12, completedAt at 14 and deviceId at 15.
                        ss7 _stmt = driver.B("SELECT `consignment_settlements`.`id` AS `id`, `consignment_settlements`.`settlementNumber` AS `settlementNumber`, `consignment_settlements`.`supplierId` AS `supplierId`, `consignment_settlements`.`purchaseOrderId` AS `purchaseOrderId`, `consignment_settlements`.`totalReceived` AS `totalReceived`, `consignment_settlements`.`totalSold` AS `totalSold`, `consignment_settlements`.`totalSoldAmount` AS `totalSoldAmount`, `consignment_settlements`.`totalReturned` AS `totalReturned`, `consignment_settlements`.`totalReturnedAmount` AS `totalReturnedAmount`, `consignment_settlements`.`totalRemaining` AS `totalRemaining`, `consignment_settlements`.`netPayableAmount` AS `netPayableAmount`, `consignment_settlements`.`status` AS `status`, `consignment_settlements`.`notes` AS `notes`, `consignment_settlements`.`createdAt` AS `createdAt`, `consignment_settlements`.`completedAt` AS `completedAt`, `consignment_settlements`.`deviceId` AS `deviceId`, `consignment_settlements`.`updatedAt` AS `updatedAt` FROM consignment_settlements ORDER BY id ASC");

                        try {
                            ArrayList list = new ArrayList();

                            // Each pass adds one ConsignmentSettlement, built from columns 0 to 16
                            // in SELECT order.
                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                String settlementNumber = _stmt.getText(1);
                                long supplierId = _stmt.getLong(2);
                                long purchaseOrderId = _stmt.getLong(3);
                                // All totals and amounts are read as doubles with no isNull step.
                                double totalReceived = _stmt.getDouble(4);
                                double totalSold = _stmt.getDouble(5);
                                double totalSoldAmount = _stmt.getDouble(6);
                                double totalReturned = _stmt.getDouble(7);
                                double totalReturnedAmount = _stmt.getDouble(8);
                                double totalRemaining = _stmt.getDouble(9);
                                double netPayableAmount = _stmt.getDouble(10);
                                String status = _stmt.getText(11);
                                String nullableText;
                                if (_stmt.isNull(12)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(12);
                                }

                                String notes = nullableText;
                                long createdAt = _stmt.getLong(13);
                                // nullableText serves notes and later deviceId, while nullableLong
                                // serves completedAt. Each value is copied to its named local
                                // before the temporary is reused.
                                Long nullableLong;
                                if (_stmt.isNull(14)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(14);
                                }

                                Long completedAt = nullableLong;
                                if (_stmt.isNull(15)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(15);
                                }

                                String deviceId = nullableText;
                                long updatedAt = _stmt.getLong(16);
                                // Arguments are positional and follow the SELECT order.
                                ConsignmentSettlement settlement = new ConsignmentSettlement(id, settlementNumber, supplierId, purchaseOrderId, totalReceived, totalSold, totalSoldAmount, totalReturned, totalReturnedAmount, totalRemaining, netPayableAmount, status, notes, createdAt, completedAt, deviceId, updatedAt);
                                list.add(settlement);
                            }

                            return (Object)list;
                        } finally {
                            _stmt.close();
                        }
                    }

                    case 26: {
                        ms7 driver = (ms7) input;
                        // Removes every settlement row, with no WHERE clause.
                        ss7 _stmt = driver.B("DELETE FROM consignment_settlements");

                        try {
                            _stmt.z();
                        } finally {
                            _stmt.close();
                        }

                        return h99.a;
                    }

                    case 27: {
                        ms7 driver = (ms7) input;
                        // Uses the same columns and mapping as case 25, with the newest createdAt
                        // first.
                        ss7 _stmt = driver.B("SELECT `consignment_settlements`.`id` AS `id`, `consignment_settlements`.`settlementNumber` AS `settlementNumber`, `consignment_settlements`.`supplierId` AS `supplierId`, `consignment_settlements`.`purchaseOrderId` AS `purchaseOrderId`, `consignment_settlements`.`totalReceived` AS `totalReceived`, `consignment_settlements`.`totalSold` AS `totalSold`, `consignment_settlements`.`totalSoldAmount` AS `totalSoldAmount`, `consignment_settlements`.`totalReturned` AS `totalReturned`, `consignment_settlements`.`totalReturnedAmount` AS `totalReturnedAmount`, `consignment_settlements`.`totalRemaining` AS `totalRemaining`, `consignment_settlements`.`netPayableAmount` AS `netPayableAmount`, `consignment_settlements`.`status` AS `status`, `consignment_settlements`.`notes` AS `notes`, `consignment_settlements`.`createdAt` AS `createdAt`, `consignment_settlements`.`completedAt` AS `completedAt`, `consignment_settlements`.`deviceId` AS `deviceId`, `consignment_settlements`.`updatedAt` AS `updatedAt` FROM consignment_settlements ORDER BY createdAt DESC");

                        try {
                            ArrayList list = new ArrayList();

                            // Row handling is identical to case 25, so a change to the settlement
                            // columns must be made in both loops.
                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                String settlementNumber = _stmt.getText(1);
                                long supplierId = _stmt.getLong(2);
                                long purchaseOrderId = _stmt.getLong(3);
                                double totalReceived = _stmt.getDouble(4);
                                double totalSold = _stmt.getDouble(5);
                                double totalSoldAmount = _stmt.getDouble(6);
                                double totalReturned = _stmt.getDouble(7);
                                double totalReturnedAmount = _stmt.getDouble(8);
                                double totalRemaining = _stmt.getDouble(9);
                                double netPayableAmount = _stmt.getDouble(10);
                                String status = _stmt.getText(11);
                                String nullableText;
                                if (_stmt.isNull(12)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(12);
                                }

                                String notes = nullableText;
                                long createdAt = _stmt.getLong(13);
                                Long nullableLong;
                                if (_stmt.isNull(14)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(14);
                                }

                                Long completedAt = nullableLong;
                                if (_stmt.isNull(15)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(15);
                                }

                                String deviceId = nullableText;
                                long updatedAt = _stmt.getLong(16);
                                ConsignmentSettlement settlement = new ConsignmentSettlement(id, settlementNumber, supplierId, purchaseOrderId, totalReceived, totalSold, totalSoldAmount, totalReturned, totalReturnedAmount, totalRemaining, netPayableAmount, status, notes, createdAt, completedAt, deviceId, updatedAt);
                                list.add(settlement);
                            }

                            return (Object)list;
                        } finally {
                            _stmt.close();
                        }
                    }

                    case 28: {
                        ConsignmentSettlementItem item = (ConsignmentSettlementItem) input;
                        // Passes the item id and "stl_item_" to Logger.withPrefix.
                        return (Object) Logger.withPrefix(item.getId(), "stl_item_");
                    }

                    default: {
                        // Any selector not matched above lands here, so this query also runs for
                        // values such as 29 or -1.
                        ms7 driver = (ms7) input;
                        // Items come back by ascending id. The nullable columns are variantId at
                        // 5, variantName at 6 and batchId at 7.
                        ss7 _stmt = driver.B("SELECT `consignment_settlement_items`.`id` AS `id`, `consignment_settlement_items`.`settlementId` AS `settlementId`, `consignment_settlement_items`.`goodsReceivingItemId` AS `goodsReceivingItemId`, `consignment_settlement_items`.`productId` AS `productId`, `consignment_settlement_items`.`productName` AS `productName`, `consignment_settlement_items`.`variantId` AS `variantId`, `consignment_settlement_items`.`variantName` AS `variantName`, `consignment_settlement_items`.`batchId` AS `batchId`, `consignment_settlement_items`.`quantityReceived` AS `quantityReceived`, `consignment_settlement_items`.`quantitySold` AS `quantitySold`, `consignment_settlement_items`.`quantityReturned` AS `quantityReturned`, `consignment_settlement_items`.`quantityRemaining` AS `quantityRemaining`, `consignment_settlement_items`.`unitPrice` AS `unitPrice`, `consignment_settlement_items`.`soldAmount` AS `soldAmount`, `consignment_settlement_items`.`returnedAmount` AS `returnedAmount`, `consignment_settlement_items`.`updatedAt` AS `updatedAt` FROM consignment_settlement_items ORDER BY id ASC");

                        try {
                            ArrayList list = new ArrayList();

                            while(_stmt.z()) {
                                long id = _stmt.getLong(0);
                                long settlementId = _stmt.getLong(1);
                                long goodsReceivingItemId = _stmt.getLong(2);
                                long productId = _stmt.getLong(3);
                                String productName = _stmt.getText(4);
                                // Both temporaries are declared before any read: nullableLong
                                // serves variantId and then batchId, and nullableText serves
                                // variantName.
                                String nullableText;
                                Long nullableLong;
                                if (_stmt.isNull(5)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(5);
                                }

                                Long variantId = nullableLong;
                                if (_stmt.isNull(6)) {
                                    nullableText = null;
                                } else {
                                    nullableText = _stmt.getText(6);
                                }

                                String variantName = nullableText;
                                if (_stmt.isNull(7)) {
                                    nullableLong = null;
                                } else {
                                    nullableLong = _stmt.getLong(7);
                                }

                                Long batchId = nullableLong;
                                // Quantities here are read as doubles, unlike the int-cast
                                // quantities of the promo table.
                                double quantityReceived = _stmt.getDouble(8);
                                double quantitySold = _stmt.getDouble(9);
                                double quantityReturned = _stmt.getDouble(10);
                                double quantityRemaining = _stmt.getDouble(11);
                                double unitPrice = _stmt.getDouble(12);
                                double soldAmount = _stmt.getDouble(13);
                                double returnedAmount = _stmt.getDouble(14);
                                long updatedAt = _stmt.getLong(15);
                                // Arguments are positional and follow the SELECT order of columns
                                // 0 to 15.
                                ConsignmentSettlementItem item = new ConsignmentSettlementItem(id, settlementId, goodsReceivingItemId, productId, productName, variantId, variantName, batchId, quantityReceived, quantitySold, quantityReturned, quantityRemaining, unitPrice, soldAmount, returnedAmount, updatedAt);
                                list.add(item);
                            }

                            return (Object)list;
                        } finally {
                            _stmt.close();
                        }
                    }
                }
            } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw exists only to tell the compiler that
            // p ends here. The exception that actually leaves is the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. Because T is
        // inferred as an unchecked type at the call site, the compiler does not require p to
        // declare the checked exception.
        throw (T) thrown;
    }

}

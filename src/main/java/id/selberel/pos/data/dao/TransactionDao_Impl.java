/*
 * Stores and reads rows of the transactions and transaction_items tables through a LocalDatabase.
 * The constructor builds three statement adapters: two INSERT OR REPLACE adapters that copy every
 * field of a Transaction or TransactionItem into positional parameters, and a delete adapter keyed
 * by id. The static ...InConnection helpers let write lambdas reach these adapters on a
 * DatabaseConnection they are handed. Each one-shot method passes a lambda and a continuation to
 * RoomCoroutines.performSuspending, with reads using the flag pair true,false and writes
 * false,true. Each observe method asks the database tracker for a flow tied to a list of table
 * names, and getTransactionsPaged alone carries its SQL inline and wraps it in a paging source.
 * The only state is the database and the three adapters, all set once in the constructor and never
 * reassigned.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.Transaction;
import id.selberel.pos.data.entity.TransactionItem;

import java.util.ArrayList;

import unnamed.AmountLambda;
import unnamed.AmountUpdateContinuation;
import unnamed.CoroutineState;
import unnamed.CountContinuation;
import unnamed.CountRangeLambda;
import unnamed.DatabaseConnection;
import unnamed.DebtContinuation;
import unnamed.DeleteAdapter;
import unnamed.DeleteContinuation;
import unnamed.DetailContinuation;
import unnamed.DispatchingAction;
import unnamed.FilterLambda;
import unnamed.HistoryContinuation;
import unnamed.IdLambda;
import unnamed.InsertAdapter;
import unnamed.ItemCountContinuation;
import unnamed.ListContinuation;
import unnamed.LoadContinuation;
import unnamed.LocalDatabase;
import unnamed.LookupContinuation;
import unnamed.NameLambda;
import unnamed.NoArgLambda;
import unnamed.NoArgTaskLambda;
import unnamed.PendingContinuation;
import unnamed.QueryPagingSource;
import unnamed.QueryRowsLambda;
import unnamed.RangeContinuation;
import unnamed.RangeCountContinuation;
import unnamed.RangeLambda;
import unnamed.RangeQueryLambda;
import unnamed.RangeTotalContinuation;
import unnamed.RoomCoroutines;
import unnamed.SingleIdLambda;
import unnamed.SqlQuery;
import unnamed.SqlStatement;
import unnamed.SuspendContinuation;
import unnamed.TaskContinuation;
import unnamed.TextContinuation;
import unnamed.ToggleLambda;
import unnamed.TransactionLambda;
import unnamed.TransactionsFlow;
import unnamed.TripleRangeLambda;
import unnamed.UnitValue;
import unnamed.UserRangeLambda;

public final class TransactionDao_Impl implements TransactionDao {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Database that every read, write, flow and paging source in this class runs against; it is
     * also where the tracker behind the observe methods comes from.
     */
    private final LocalDatabase __db;
    /**
     * Deletes a transactions row matched only by the entity's id; the other fields of the
     * Transaction passed in are ignored.
     */
    private final DeleteAdapter __deleteAdapterOfTransaction;
    /**
     * Writes a whole Transaction into the 29 columns of transactions, replacing any row that
     * already has the same id.
     */
    private final InsertAdapter __insertAdapterOfTransaction;
    /**
     * Writes a whole TransactionItem into the 41 columns of transaction_items, with the same
     * replace-on-id rule as the transaction adapter.
     */
    private final InsertAdapter __insertAdapterOfTransactionItem;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Builds the three adapters once per DAO. The anonymous adapter classes declare no fields of
     * their own, so the same instances are reused by every call that goes through the helpers
     * below.
     */
    public TransactionDao_Impl(LocalDatabase database) {
        super();
        this.__db = database;
        // The bind index of each value is its column's position in the INSERT column list, so
        // adding, removing or reordering a column means renumbering every bind after it and
        // editing the SQL to match.
        this.__insertAdapterOfTransaction = new InsertAdapter() {
            @Override
            public void bind(SqlStatement stmt, Object entity) {
                // The adapter receives Object, so the entity is cast here; anything other than a
                // Transaction fails with ClassCastException before any value is bound.
                Transaction value = (Transaction) entity;
                stmt.bindLong(1, value.getId());
                // bindDouble takes the value first and the index second, the reverse of bindLong
                // and bindText, so copy the argument order of the neighbouring line when adding a
                // numeric column.
                stmt.bindDouble(value.getTotalAmount(), 2);
                stmt.bindLong(3, value.getPaymentMethodId());
                stmt.bindDouble(value.getPaymentAmount(), 4);
                stmt.bindDouble(value.getChangeAmount(), 5);
                stmt.bindDouble(value.getDiscountAmount(), 6);
                stmt.bindDouble(value.getTaxAmount(), 7);
                stmt.bindDouble(value.getAdditionalFee(), 8);
                stmt.bindDouble(value.getDeliveryFee(), 9);
                stmt.bindDouble(value.getRoundingAmount(), 10);
                // userId is a boxed value; the (long) cast unboxes it, so the null test has to
                // come first or a missing user would throw NullPointerException instead of storing
                // NULL. Every nullable column below follows the same test-then-bind pattern.
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, (long) value.getUserId());
                }
                if (value.getCustomerId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, (long) value.getCustomerId());
                }
                if (value.getCustomerName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindText(13, value.getCustomerName());
                }
                stmt.bindDouble(value.getDebtAmount(), 14);
                stmt.bindDouble(value.getOriginalDebtAmount(), 15);
                // Booleans are stored as the integers 1 and 0, so SQL that filters on isPaid
                // compares against those numbers.
                stmt.bindLong(16, (long) ((value.isPaid() ? 1 : 0)));
                if (value.getOrderType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, value.getOrderType());
                }
                if (value.getShiftId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) value.getShiftId());
                }
                // type has no null branch, unlike the other text columns, so the getter's value is
                // always bound directly.
                stmt.bindText(19, value.getType());
                if (value.getRefundedTransactionId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, (long) value.getRefundedTransactionId());
                }
                if (value.getRefundReason() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindText(21, value.getRefundReason());
                }
                stmt.bindLong(22, value.getCreatedAt());
                if (value.getNotes() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindText(23, value.getNotes());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindText(24, value.getDeviceId());
                }
                if (value.getDocumentNumber() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindText(25, value.getDocumentNumber());
                }
                // isSplitPayment uses the same 1/0 encoding as isPaid.
                stmt.bindLong(26, (long) ((value.isSplitPayment() ? 1 : 0)));
                if (value.getStockLoadId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, (long) value.getStockLoadId());
                }
                if (value.getExchangeRefundId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, (long) value.getExchangeRefundId());
                }
                stmt.bindLong(29, value.getUpdatedAt());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before the insert, so a new Transaction
                // with id 0 is stored without that 0 and the id column is filled by the database;
                // a non-zero id such as 42 is kept, and OR REPLACE then overwrites any existing
                // row 42.
                return "INSERT OR REPLACE INTO `transactions` (`id`,`totalAmount`,`paymentMethodId`,`paymentAmount`,`changeAmount`,`discountAmount`,`taxAmount`,`additionalFee`,`deliveryFee`,`roundingAmount`,`userId`,`customerId`,`customerName`,`debtAmount`,`originalDebtAmount`,`isPaid`,`orderType`,`shiftId`,`type`,`refundedTransactionId`,`refundReason`,`createdAt`,`notes`,`deviceId`,`documentNumber`,`isSplitPayment`,`stockLoadId`,`exchangeRefundId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Items are written with the same positional scheme as transactions: index equals column
        // position, 41 in total, with updatedAt last.
        this.__insertAdapterOfTransactionItem = new InsertAdapter() {
            @Override
            public void bind(SqlStatement stmt, Object entity) {
                // Same cast rule as the transaction adapter: only a TransactionItem may reach this
                // adapter.
                TransactionItem value = (TransactionItem) entity;
                stmt.bindLong(1, value.getId());
                // The link to the parent transaction is only this transactionId value, which is
                // bound as the item holds it; nothing in this adapter looks up or fills in the
                // parent id.
                stmt.bindLong(2, value.getTransactionId());
                stmt.bindLong(3, value.getProductId());
                stmt.bindText(4, value.getProductName());
                stmt.bindDouble(value.getProductPrice(), 5);
                stmt.bindDouble(value.getProductPurchasePrice(), 6);
                stmt.bindDouble(value.getQuantity(), 7);
                stmt.bindDouble(value.getSubtotal(), 8);
                if (value.getProductPhotoPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindText(9, value.getProductPhotoPath());
                }
                if (value.getProductUnitId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long) value.getProductUnitId());
                }
                if (value.getUnitName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindText(11, value.getUnitName());
                }
                if (value.getUnitQuantity() == null) {
                    stmt.bindNull(12);
                } else {
                    // unitQuantity is a boxed Double; passing it to bindDouble unboxes it, which
                    // is why the null test sits in front of this call.
                    stmt.bindDouble(value.getUnitQuantity(), 12);
                }
                if (value.getBaseQuantity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(value.getBaseQuantity(), 13);
                }
                if (value.getUnitPrice() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(value.getUnitPrice(), 14);
                }
                if (value.getVariantId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, (long) value.getVariantId());
                }
                if (value.getVariantName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindText(16, value.getVariantName());
                }
                // useCreditPrice and isUsingTieredPrice are both stored as 1 or 0.
                stmt.bindLong(17, (long) ((value.getUseCreditPrice() ? 1 : 0)));
                stmt.bindLong(18, (long) ((value.isUsingTieredPrice() ? 1 : 0)));
                if (value.getDiscountId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, (long) value.getDiscountId());
                }
                if (value.getDiscountName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindText(20, value.getDiscountName());
                }
                if (value.getDiscountType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindText(21, value.getDiscountType());
                }
                if (value.getDiscountValue() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindDouble(value.getDiscountValue(), 22);
                }
                // discountAmountPerUnit has no null branch, so it is always a number here, while
                // discountValue above may be NULL.
                stmt.bindDouble(value.getDiscountAmountPerUnit(), 23);
                if (value.getOriginalUnitPrice() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(value.getOriginalUnitPrice(), 24);
                }
                stmt.bindLong(25, (long) ((value.isRedemptionItem() ? 1 : 0)));
                stmt.bindLong(26, (long) ((value.isFreePromoItem() ? 1 : 0)));
                // itemDiscountType is bound with no null branch, unlike discountType, so this text
                // column always receives the getter's value.
                stmt.bindText(27, value.getItemDiscountType());
                stmt.bindDouble(value.getItemDiscountValue(), 28);
                stmt.bindDouble(value.getItemDiscountAmount(), 29);
                stmt.bindDouble(value.getRefundedQuantity(), 30);
                if (value.getSerialNumbers() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindText(31, value.getSerialNumbers());
                }
                if (value.getItemNotes() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindText(32, value.getItemNotes());
                }
                // originalPrice is always a number, while originalUnitPrice above may be NULL; the
                // two are separate columns at positions 33 and 24.
                stmt.bindDouble(value.getOriginalPrice(), 33);
                stmt.bindLong(34, (long) ((value.isCustomPrice() ? 1 : 0)));
                stmt.bindDouble(value.getAllocatedTransactionDiscount(), 35);
                if (value.getBundleId() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, (long) value.getBundleId());
                }
                if (value.getBundleName() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindText(37, value.getBundleName());
                }
                if (value.getBundleItemIndex() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, (long) value.getBundleItemIndex());
                }
                if (value.getBundleInstanceId() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, (long) value.getBundleInstanceId());
                }
                // isBundleComponent is stored as 1 or 0, independent of whether the nullable
                // bundle columns above are set.
                stmt.bindLong(40, (long) ((value.isBundleComponent() ? 1 : 0)));
                stmt.bindLong(41, value.getUpdatedAt());
            }

            @Override
            public String createQuery() {
                // The same nullif(?, 0) rule applies, so an item built with id 0 does not keep
                // that 0, while a non-zero id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `transaction_items` (`id`,`transactionId`,`productId`,`productName`,`productPrice`,`productPurchasePrice`,`quantity`,`subtotal`,`productPhotoPath`,`productUnitId`,`unitName`,`unitQuantity`,`baseQuantity`,`unitPrice`,`variantId`,`variantName`,`useCreditPrice`,`isUsingTieredPrice`,`discountId`,`discountName`,`discountType`,`discountValue`,`discountAmountPerUnit`,`originalUnitPrice`,`isRedemptionItem`,`isFreePromoItem`,`itemDiscountType`,`itemDiscountValue`,`itemDiscountAmount`,`refundedQuantity`,`serialNumbers`,`itemNotes`,`originalPrice`,`isCustomPrice`,`allocatedTransactionDiscount`,`bundleId`,`bundleName`,`bundleItemIndex`,`bundleInstanceId`,`isBundleComponent`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfTransaction = new DeleteAdapter() {
            @Override
            public void bind(SqlStatement stmt, Object entity) {
                // Only the id is read from the entity, so a Transaction object holding just the
                // right id deletes the same row as a fully loaded one.
                Transaction value = (Transaction) entity;
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `transactions` WHERE `id` = ?";
            }
        };
    }

    /**
     * Static accessor for the private database field, used by the anonymous paging source in
     * getTransactionsPaged to reach the outer DAO's database.
     */
    public static final LocalDatabase getDatabase(TransactionDao_Impl dao) {
        return dao.__db;
    }

    // The following helpers run on the connection handed to the write lambdas.
    public static final void deleteTransactionInConnection(TransactionDao_Impl dao, Transaction transaction, DatabaseConnection connection) {
        // Runs the delete statement on the connection the caller passes in instead of acquiring
        // one, matching the row by id through the delete adapter.
        dao.__deleteAdapterOfTransaction.handle(connection, transaction);
    }

    public static final long insertTransactionInConnection(TransactionDao_Impl dao, Transaction transaction, DatabaseConnection connection) {
        // Returns whatever id insertAndReturnId reports for the written row, which is how a caller
        // learns the id assigned when the transaction went in with id 0.
        return dao.__insertAdapterOfTransaction.insertAndReturnId(connection, transaction);
    }

    public static final long saveTransactionInConnection(TransactionDao_Impl dao, Transaction transaction, DatabaseConnection connection) {
        // Same adapter and same call as insertTransactionInConnection, so a save and an insert
        // write the row in exactly the same way, including replacement on an existing id.
        return dao.__insertAdapterOfTransaction.insertAndReturnId(connection, transaction);
    }

    public static final long insertItemInConnection(TransactionDao_Impl dao, TransactionItem item, DatabaseConnection connection) {
        // Single-item form of the insert, returning the id reported for the written item.
        return dao.__insertAdapterOfTransactionItem.insertAndReturnId(connection, item);
    }

    public static final void insertItemsInConnection(TransactionDao_Impl dao, ArrayList list, DatabaseConnection connection) {
        // The list is raw, and each element is cast to TransactionItem inside the adapter's bind,
        // so any other element type fails during the batch.
        dao.__insertAdapterOfTransactionItem.insert(connection, list);
    }

    @Override
    public Object updateDebtAmount(long id, double amount, AmountUpdateContinuation continuation) {
        // A write, so it uses the false,true flag pair. The lambda receives amount before id, the
        // reverse of this method's parameters, and its result is returned to the caller unchanged,
        // unlike updatePaymentAmount, which replaces it with Unit.
        return RoomCoroutines.performSuspending(continuation, new AmountLambda(amount, id, 7), this.__db, false, true);
    }

    @Override
    public TransactionsFlow observeTopProductsInRange(long from, long to) {
        // The flow is tied to products, transaction_items and transactions; a query that starts
        // reading another table needs that table added to this list as well, since the list is
        // what the tracker watches.
        return this.__db.getTracker().createFlow(new String[]{"products", "transaction_items", "transactions"}, false, new RangeQueryLambda(22, from, to));
    }

    @Override
    public Object getTotalSalesInRange(long from, long to, RangeTotalContinuation continuation) {
        // One-shot read: the lambda runs once with the true,false flag pair, and its result, or
        // the suspension marker, goes straight back to the caller.
        return RoomCoroutines.performSuspending(continuation, new RangeQueryLambda(14, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeVariantSalesInRange(long from, long to) {
        // Watches five tables, including product_variants and categories, so edits to a variant or
        // category refresh this flow as well as new sales.
        return this.__db.getTracker().createFlow(new String[]{"product_variants", "products", "transaction_items", "transactions", "categories"}, false, new RangeLambda(4, from, to));
    }

    @Override
    public Object getTransactionById(long id, SuspendContinuation continuation) {
        // getTransactionById and findTransactionById build IdLambda with different integers, so
        // they are not interchangeable even though both take just an id.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 21), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeFilteredTransactions(Long startDate, Long endDate, Long paymentMethodId, String orderType, String searchQuery, String type) {
        // The lambda receives orderType, type, searchQuery in that order, while this method takes
        // orderType, searchQuery, type; keep the swap when editing. The six filters and the three
        // watched tables match getTransactionsPaged, which builds FilterLambda with 1 instead of
        // 0.
        return this.__db.getTracker().createFlow(new String[]{"transactions", "customers", "transaction_items"}, false, new FilterLambda(startDate, endDate, paymentMethodId, orderType, type, searchQuery, 0));
    }

    @Override
    public TransactionsFlow observeShiftTotalsInRange(long id, long from, long to) {
        // Arguments go into TripleRangeLambda as to, id, from, unlike the id, from, to order most
        // other calls here use; the same to, id, from order appears in
        // observeCustomerTransactionsInRange.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new TripleRangeLambda(to, id, from, 15));
    }

    @Override
    public TransactionsFlow observeTotalAmountInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(22, from, to));
    }

    @Override
    public TransactionsFlow observeItemsByTransactionId(long id) {
        // Only transaction_items is watched, so a change to the parent transactions row alone does
        // not refresh this flow.
        return this.__db.getTracker().createFlow(new String[]{"transaction_items"}, false, new IdLambda(id, 20));
    }

    @Override
    public TransactionsFlow observePaymentMethodSalesInRange(long from, long to) {
        // Watches payment_methods along with sales tables, so renaming or editing a payment method
        // also triggers a new emission.
        return this.__db.getTracker().createFlow(new String[]{"transactions", "transaction_items", "payment_methods"}, false, new RangeLambda(9, from, to));
    }

    @Override
    public TransactionsFlow observeVariantSalesForProductInRange(long id, long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"product_variants", "products", "transaction_items", "transactions", "categories"}, false, new TripleRangeLambda(id, from, to, 11));
    }

    @Override
    public TransactionsFlow observeTransactionCountInRange(long from, long to) {
        // Watches only the transactions table, so changes to transaction_items alone do not
        // refresh this flow.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(24, from, to));
    }

    @Override
    public TransactionsFlow observeProductProfitInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"products", "transaction_items", "transactions"}, false, new RangeLambda(25, from, to));
    }

    @Override
    public TransactionsFlow observeItemsSoldInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeLambda(7, from, to));
    }

    @Override
    public Object insertItems(ArrayList list, TaskContinuation continuation) {
        // A write with the false,true flags. If the call suspends, COROUTINE_SUSPENDED goes back
        // to the caller so the coroutine can resume later; otherwise whatever the lambda returned
        // is dropped and Unit is returned, so callers of insertItems never receive ids.
        Object result = RoomCoroutines.performSuspending(continuation, new DispatchingAction(19, this, list), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public Object countTransactionsByShift(long id, CountContinuation continuation) {
        // countTransactionsByShift and getTransactionByShift both take a shift id but use
        // different IdLambda integers and continuation types, so each returns its own kind of
        // result.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 23), this.__db, true, false);
    }

    @Override
    public Object findTransactionById(long id, SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 16), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeCashierSalesInRange(long id, long from, long to, Long filterId) {
        // UserRangeLambda takes from, to, id, filterId; filterId is a nullable Long and is handed
        // on as is, null included.
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "users"}, false, new UserRangeLambda(from, to, id, filterId));
    }

    @Override
    public Object deleteAllTransactions(TaskContinuation continuation) {
        // Same suspended-or-Unit rule as insertItems. Items are cleared by deleteAllItems, a
        // separate call, so the two are independent operations.
        Object result = RoomCoroutines.performSuspending(continuation, new NoArgTaskLambda(2), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public TransactionsFlow observeQuantitySoldInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeQueryLambda(20, from, to));
    }

    @Override
    public Object getTopProductsInRange(long from, long to, int limit, TaskContinuation continuation) {
        // The limit goes into CountRangeLambda first, before the range, though it is the last
        // parameter of this method.
        return RoomCoroutines.performSuspending(continuation, new CountRangeLambda(limit, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalDiscountInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(3, from, to));
    }

    @Override
    public TransactionsFlow observeTotalTaxInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeQueryLambda(21, from, to));
    }

    @Override
    public Object insertItem(TransactionItem item, TaskContinuation continuation) {
        // Unlike insertItems, the lambda's result is returned without being replaced by Unit, so
        // the caller receives what the single-item write produces.
        return RoomCoroutines.performSuspending(continuation, new DispatchingAction(18, this, item), this.__db, false, true);
    }

    @Override
    public TransactionsFlow observeVariantRevenueInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"product_variants", "products", "transaction_items", "transactions", "categories"}, false, new RangeQueryLambda(11, from, to));
    }

    @Override
    public Object updatePaymentAmount(double amount, long id, LookupContinuation continuation) {
        // Parameters arrive as amount, id, the reverse of updateDebtAmount, and the lambda's
        // result is discarded in favour of Unit whenever the call completes without suspending.
        Object result = RoomCoroutines.performSuspending(continuation, new AmountLambda(amount, id, 8), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public Object countTransactionsInRange(long from, long to, RangeCountContinuation continuation) {
        // One-shot counterpart of observeTransactionCountInRange, built on RangeLambda with a
        // different integer; it runs once and does not watch any table.
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(8, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeCategorySalesInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"products", "categories", "transaction_items", "transactions"}, false, new RangeQueryLambda(7, from, to));
    }

    @Override
    public TransactionsFlow observeUserSalesInRange(long from, long to) {
        // Watches users as well, so changes to a cashier's record refresh this per-user breakdown.
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "users"}, false, new RangeQueryLambda(3, from, to));
    }

    @Override
    public Object getTotalProfitInRange(long from, long to, SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(10, from, to), this.__db, true, false);
    }

    @Override
    public Object countItemsByTransactionId(long id, CountContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 22), this.__db, true, false);
    }

    @Override
    public Object insertTransaction(Transaction transaction, TaskContinuation continuation) {
        // A write with the false,true flags; the DAO itself is passed into the lambda along with
        // the entity, and the lambda's result is returned to the caller unchanged.
        return RoomCoroutines.performSuspending(continuation, new TransactionLambda(this, transaction, 0), this.__db, false, true);
    }

    @Override
    public TransactionsFlow observeItemRevenueInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeQueryLambda(19, from, to));
    }

    @Override
    public TransactionsFlow observeShiftSalesInRange(long id, long from, long to) {
        // Passes id, from, to in that order, unlike observeShiftTotalsInRange, which takes the
        // same three parameters but hands them over as to, id, from.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new TripleRangeLambda(id, from, to, 16));
    }

    @Override
    public Object getTransactionsByCustomer(long id, HistoryContinuation continuation) {
        // Result type is set by HistoryContinuation; the id is given to IdLambda unchanged.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 19), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeUserItemSalesInRange(long id, long from, long to) {
        // Arguments go in as from, to, id, a third ordering of the same three values, distinct
        // from both id, from, to and to, id, from used elsewhere in this class.
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "users"}, false, new TripleRangeLambda(from, to, id, 9));
    }

    @Override
    public TransactionsFlow observeTransactionsWithCustomers() {
        // Takes no arguments; the flow watches transactions and customers, so edits to either
        // table cause a new emission.
        return this.__db.getTracker().createFlow(new String[]{"transactions", "customers"}, false, new NoArgTaskLambda(3));
    }

    @Override
    public TransactionsFlow observeCategoryRevenueInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"products", "categories", "transaction_items", "transactions"}, false, new RangeQueryLambda(0, from, to));
    }

    @Override
    public TransactionsFlow observeTotalRefundsInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(11, from, to));
    }

    @Override
    public TransactionsFlow observeSalesDetailsInRange(long from, long to) {
        // Watches the widest set of sale-side tables, including customers and categories, so
        // nearly any change to sales data refreshes it.
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "products", "categories", "customers"}, false, new RangeLambda(5, from, to));
    }

    @Override
    public TransactionsFlow observeCategoryProfitInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"products", "categories", "transaction_items", "transactions"}, false, new RangeQueryLambda(16, from, to));
    }

    @Override
    public TransactionsFlow observePaymentMethodTotalsInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions", "payment_methods"}, false, new RangeLambda(15, from, to));
    }

    @Override
    public Object getAllTransactions(ListContinuation continuation) {
        // Read with no arguments and no table watching; each call runs the query once.
        return RoomCoroutines.performSuspending(continuation, new NoArgLambda(27), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeCategoryQuantityInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"categories", "products", "transaction_items", "transactions"}, false, new RangeLambda(21, from, to));
    }

    @Override
    public TransactionsFlow observeRefundCountInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeQueryLambda(15, from, to));
    }

    @Override
    public Object isTransactionPresent(long id, LookupContinuation continuation) {
        // A read like the others, with its result shape set by the lambda and LookupContinuation.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 17), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalDebtInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(28, from, to));
    }

    @Override
    public TransactionsFlow observeAverageSaleInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(23, from, to));
    }

    @Override
    public Object getTransactionsInRange(long from, long to, RangeContinuation continuation) {
        // getTransactionsInRange, getSalesInRange and getUnpaidTransactionsInRange take the same
        // range but build RangeLambda with 20, 19 and 18, so each runs a different read.
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(20, from, to), this.__db, true, false);
    }

    @Override
    public Object getRefundsInRange(long from, long to, ListContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(12, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTransactionById(long id) {
        // observeTransactionById, observeTransactionsByCustomer and observeTransactionsByUser all
        // use SingleIdLambda with different integers and all watch only transactions.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new SingleIdLambda(id, 1));
    }

    @Override
    public Object getTotalDiscountInRange(long from, long to, SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeQueryLambda(17, from, to), this.__db, true, false);
    }

    @Override
    public Object getRefundForTransaction(long id, LookupContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new SingleIdLambda(id, 3), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTransactionsInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeQueryLambda(18, from, to));
    }

    @Override
    public Object getTransactionWithItems(long id, DetailContinuation continuation) {
        // getTransactionWithItems and findTransactionWithItems use SingleIdLambda with 5 and 6 and
        // run as plain reads with the true,false flags.
        return RoomCoroutines.performSuspending(continuation, new SingleIdLambda(id, 5), this.__db, true, false);
    }

    @Override
    public Object getTransactionByShift(long id, LookupContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 18), this.__db, true, false);
    }

    @Override
    public Object getTransactionsByStockLoad(long id, LoadContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 25), this.__db, true, false);
    }

    @Override
    public Object getTotalTaxInRange(long from, long to, RangeTotalContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(6, from, to), this.__db, true, false);
    }

    @Override
    public Object getItemsByTransactionId(long id, SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 29), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTransactionsWithItemsInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions", "transaction_items"}, false, new RangeQueryLambda(23, from, to));
    }

    @Override
    public Object getTransactionsByType(long id, SuspendContinuation continuation, String type) {
        // type is the last parameter here but the first argument to NameLambda, followed by the
        // id; keep that order when editing.
        return RoomCoroutines.performSuspending(continuation, new NameLambda(type, id, 20), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalDeliveryFeesInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(14, from, to));
    }

    @Override
    public TransactionsFlow observeProductQuantityInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "products"}, false, new RangeLambda(13, from, to));
    }

    @Override
    public TransactionsFlow observeItemsWithCategoryInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "products", "categories"}, false, new RangeQueryLambda(1, from, to));
    }

    @Override
    public TransactionsFlow observeTransactionsByCustomer(long id) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new SingleIdLambda(id, 2));
    }

    @Override
    public Object getTotalRefundsInRange(long from, long to, RangeTotalContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeQueryLambda(5, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalAdditionalFeesInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeLambda(16, from, to));
    }

    @Override
    public Object findTransactionWithItems(long id, SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new SingleIdLambda(id, 6), this.__db, true, false);
    }

    @Override
    public Object getCustomerDebt(long id, DebtContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new SingleIdLambda(id, 4), this.__db, true, false);
    }

    @Override
    public Object getShiftTotalInRange(long id, long from, long to, SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new TripleRangeLambda(id, from, to, 10), this.__db, true, false);
    }

    /**
     * Builds a paging source over one query that joins each transaction to its customer and to its
     * items. The item join can yield one row per item, so a sale with three items gives three
     * rows; since every selected column comes from t or c, DISTINCT folds those back to one. The
     * computed customerName prefers the customer's companyName, then name, then the name stored on
     * the transaction. Rows come newest first by createdAt.
     */
    @Override
    public QueryPagingSource getTransactionsPaged(Long startDate, Long endDate, Long paymentMethodId, String orderType, String searchQuery, String type) {
        // Each filter has the form ? IS NULL OR test, so a null argument switches it off. Values
        // fill the placeholders in order: startDate 2, endDate 2, paymentMethodId 2, orderType 2,
        // type 3, searchQuery 7, 18 in all. type 'SALE' also keeps rows with a NULL type, 'REFUND'
        // keeps only refunds, and any other text falls to ELSE 1 and keeps every row. An empty
        // search keeps all rows; otherwise it is a substring match on customer name, notes,
        // document number, id as text and item serial numbers.
        SqlQuery query = new SqlQuery("\n        SELECT DISTINCT t.*,\n            COALESCE(c.companyName, c.name, t.customerName) as customerName\n        FROM transactions t\n        LEFT JOIN customers c ON t.customerId = c.id\n        LEFT JOIN transaction_items ti ON ti.transactionId = t.id\n        WHERE (? IS NULL OR t.createdAt >= ?)\n            AND (? IS NULL OR t.createdAt <= ?)\n            AND (? IS NULL OR t.paymentMethodId = ?)\n            AND (? IS NULL OR t.orderType = ?)\n            AND (? IS NULL OR\n                 (CASE WHEN ? = 'SALE' THEN (t.type IS NULL OR t.type = 'SALE')\n                       WHEN ? = 'REFUND' THEN t.type = 'REFUND'\n                       ELSE 1 END))\n            AND (? IS NULL OR ? = ''\n                OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || ? || '%'\n                OR t.notes LIKE '%' || ? || '%'\n                OR t.documentNumber LIKE '%' || ? || '%'\n                OR CAST(t.id AS TEXT) LIKE '%' || ? || '%'\n                OR ti.serialNumbers LIKE '%' || ? || '%')\n        ORDER BY t.createdAt DESC\n    ",
                new FilterLambda(startDate, endDate, paymentMethodId, orderType, type, searchQuery, 1));
        // The paging source receives the same three tables the SQL reads; if the query gains a
        // join, add that table here too so the list stays in step with the SQL.
        return new QueryPagingSource(query, this.__db, new String[]{"transactions", "customers", "transaction_items"}) {
            @Override
            public Object convertRows(SqlQuery sqlQuery, SuspendContinuation continuation) {
                LocalDatabase database = TransactionDao_Impl.getDatabase(TransactionDao_Impl.this);
                // Each page load runs QueryRowsLambda over the query it is given on the outer
                // DAO's database, with the same true,false flag pair as the other reads.
                return RoomCoroutines.performSuspending(continuation, new QueryRowsLambda(sqlQuery, 1), database, true, false);
            }
        };
    }

    @Override
    public Object deleteAllItems(TaskContinuation continuation) {
        // Clears items with the suspended-or-Unit rule; transactions are removed separately by
        // deleteAllTransactions.
        Object result = RoomCoroutines.performSuspending(continuation, new NoArgTaskLambda(0), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public TransactionsFlow observeCustomerDebts() {
        // No arguments; watches customers and transactions, so settling a debt or editing a
        // customer both refresh it.
        return this.__db.getTracker().createFlow(new String[]{"customers", "transactions"}, false, new NoArgTaskLambda(5));
    }

    @Override
    public Object getTotalDebt(TaskContinuation continuation) {
        // One-shot read with no arguments; each call queries once, unlike observeCustomerDebts,
        // which keeps emitting.
        return RoomCoroutines.performSuspending(continuation, new NoArgTaskLambda(4), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalProfitInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeQueryLambda(10, from, to));
    }

    @Override
    public TransactionsFlow observeItemDiscountsInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeLambda(17, from, to));
    }

    @Override
    public TransactionsFlow observeTotalCostInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeQueryLambda(2, from, to));
    }

    @Override
    public Object countItemsForProduct(long id, ItemCountContinuation continuation) {
        // Counts by product id through IdLambda; the result type comes from ItemCountContinuation.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 28), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeProductVariantSalesInRange(long id, long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"product_variants", "products", "transaction_items", "transactions", "categories"}, false, new TripleRangeLambda(id, from, to, 12));
    }

    @Override
    public Object getSerialNumbersInRange(long from, long to, SuspendContinuation continuation) {
        // Reads once over the range; nothing here parses the serial numbers, so their stored text
        // form is what the lambda works with.
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(2, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeRefundedItemsInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions"}, false, new RangeLambda(27, from, to));
    }

    @Override
    public Object getSalesInRange(long from, long to, RangeContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(19, from, to), this.__db, true, false);
    }

    @Override
    public Object getTotalForShift(long id, TaskContinuation continuation) {
        // getTotalForShift and the range form getShiftTotalInRange use different lambda classes,
        // IdLambda and TripleRangeLambda, so one does not wrap the other.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 26), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observePaymentSummaryInRange(long from, long to) {
        // Watches five tables, among them customer_orders, transaction_payments and
        // customer_order_payments, so payments recorded against orders refresh this summary as
        // well as sales.
        return this.__db.getTracker().createFlow(new String[]{"transactions", "payment_methods", "customer_orders", "transaction_payments", "customer_order_payments"}, false, new RangeLambda(26, from, to));
    }

    @Override
    public Object getUnpaidTransactionsInRange(long from, long to, RangeContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new RangeLambda(18, from, to), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalRoundingInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeQueryLambda(4, from, to));
    }

    @Override
    public TransactionsFlow observeCategoryItemCountInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"products", "categories", "transaction_items", "transactions"}, false, new RangeLambda(29, from, to));
    }

    @Override
    public TransactionsFlow observeCustomerSalesInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "customers"}, false, new RangeQueryLambda(9, from, to));
    }

    @Override
    public Object getDocumentNumberById(long id, TextContinuation continuation) {
        // Reads a single document number by transaction id; the result goes to the caller through
        // TextContinuation.
        return RoomCoroutines.performSuspending(continuation, new IdLambda(id, 27), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalChangeInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeQueryLambda(13, from, to));
    }

    @Override
    public TransactionsFlow observeTransactionsByShift(long id) {
        // Same IdLambda class as the one-shot id reads but wrapped in a flow over transactions, so
        // it re-emits on any write to that table.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new IdLambda(id, 24));
    }

    @Override
    public TransactionsFlow observeProductRevenueInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"products", "transaction_items", "transactions"}, false, new RangeQueryLambda(12, from, to));
    }

    @Override
    public Object setPaidStatus(long id, boolean paid, TaskContinuation continuation) {
        // ToggleLambda receives id, then the integer 0, then the flag; the result is replaced by
        // Unit unless the call suspends.
        Object result = RoomCoroutines.performSuspending(continuation, new ToggleLambda(id, 0, paid), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public TransactionsFlow observeCustomerItemSalesInRange(long id, long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "products", "categories", "customers"}, false, new TripleRangeLambda(id, from, to, 17));
    }

    @Override
    public TransactionsFlow observeCustomerTransactionsInRange(long id, long from, long to) {
        // Shares the to, id, from argument order with observeShiftTotalsInRange, but uses
        // TripleRangeLambda with 13.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new TripleRangeLambda(to, id, from, 13));
    }

    @Override
    public TransactionsFlow observeTransactionsByUser(long id) {
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new SingleIdLambda(id, 0));
    }

    @Override
    public Object deleteTransaction(Transaction transaction, DeleteContinuation continuation) {
        // The lambda's result is replaced by Unit unless the call suspends, while saveTransaction
        // and insertTransaction return theirs unchanged.
        Object result = RoomCoroutines.performSuspending(continuation, new TransactionLambda(this, transaction, 1), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public Object getAllTransactionsWithItems(SuspendContinuation continuation) {
        return RoomCoroutines.performSuspending(continuation, new NoArgLambda(29), this.__db, true, false);
    }

    @Override
    public Object saveTransaction(Transaction transaction, SuspendContinuation continuation) {
        // Both this and insertTransaction build TransactionLambda with the DAO and the entity,
        // differing only in the integer, and both static helpers they can reach write through the
        // same insert adapter.
        return RoomCoroutines.performSuspending(continuation, new TransactionLambda(this, transaction, 2), this.__db, false, true);
    }

    @Override
    public TransactionsFlow observeVariantCategorySalesInRange(long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"product_variants", "products", "categories", "transaction_items", "transactions"}, false, new RangeQueryLambda(8, from, to));
    }

    @Override
    public TransactionsFlow observeProductSalesByIdInRange(long id, long from, long to) {
        return this.__db.getTracker().createFlow(new String[]{"transaction_items", "transactions", "products"}, false, new TripleRangeLambda(id, from, to, 14));
    }

    @Override
    public Object getTotalRevenue(TaskContinuation continuation) {
        // No-argument read with the true,false flags; unlike the range totals above, it takes no
        // date bounds.
        return RoomCoroutines.performSuspending(continuation, new NoArgTaskLambda(1), this.__db, true, false);
    }

    @Override
    public Object getUnpaidTransactions(PendingContinuation continuation) {
        // Reads once with no arguments; the result shape is set by PendingContinuation.
        return RoomCoroutines.performSuspending(continuation, new NoArgLambda(28), this.__db, true, false);
    }

    @Override
    public TransactionsFlow observeTotalPaymentsInRange(long from, long to) {
        // Watches only transactions, like the other whole-transaction totals here, so item edits
        // alone do not refresh it.
        return this.__db.getTracker().createFlow(new String[]{"transactions"}, false, new RangeQueryLambda(6, from, to));
    }
}

/*
 * Runs one of many small operations, chosen by the integer given to the constructor, each time
 * invoke is called with a single argument. Most kinds treat the argument as a database connection.
 * They run one SQL statement against the customers, customer_debts, customer_debt_payments or
 * consignment_settlement_items tables and turn the cursor rows into lists of Customer,
 * CustomerWithStats, CustomerDebt, CustomerDebtPayment or DebtPaymentWithCustomer, or into a
 * count, a sum or a text maximum. Kinds 0, 5, 21 and 28 empty a table and return
 * UnitValue.INSTANCE, and a few kinds convert a non-database argument instead. Every cursor is
 * closed in a finally block after its rows are read, and any throwable leaves invoke through
 * sneakyThrow.
 */
package unnamed;

import id.selberel.pos.data.dao.ConsignmentSettlementItemDao_Impl;
import id.selberel.pos.data.dao.CustomerDao_Impl;
import id.selberel.pos.data.dao.CustomerDebtDao_Impl;
import id.selberel.pos.data.dao.CustomerDebtPaymentDao_Impl;
import id.selberel.pos.data.dao.CustomerDebtReport;
import id.selberel.pos.data.dao.CustomerWithStats;
import id.selberel.pos.data.dao.DebtPaymentWithCustomer;
import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.CustomerDebt;
import id.selberel.pos.data.entity.CustomerDebtPayment;

import java.util.ArrayList;

/**
 * Implements ObjectFunction so one class can serve many single-argument operations. The caller
 * picks the operation with the kind passed to the constructor and must then pass an argument of
 * the type that kind casts to; any other type makes invoke throw ClassCastException.
 */
public final class DaoQueryTask implements ObjectFunction {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * value, negative ones included, falls to the default branch that formats a
     * CustomerDebtPayment.
     */
    public final int kind;

    /**
     * No range check is done here, so an unexpected kind only shows its effect when invoke runs.
     */
    public DaoQueryTask(int kind) {
        this.kind = kind;
    }

    /**
     * Lists every customer, active or not, with purchase totals computed from the transactions
     * table rather than read from stored columns. Kind 17 calls it, and kind 9 runs the same
     * statement inline.
     */
    private final Object queryCustomersWithStats(Object connection) throws Exception {
        DatabaseConnection connection2 = (DatabaseConnection) connection;
        CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
        // getClass() is called only for its side effect: on a null connection it throws
        // NullPointerException before any query runs. The same idiom guards the argument in the
        // other branches.
        connection2.getClass();
        // The LEFT JOIN keeps customers with no transactions as one group whose t columns are all
        // NULL, and the t.id IS NOT NULL test makes that group count as zero. Only transactions
        // whose type is NULL or 'SALE' are counted. Example: sales of 50.0 and 30.0 plus one
        // transaction of another type give calculatedTotalPurchases 80.0 and
        // calculatedTotalTransactions 2.
        DatabaseCursor statement = connection2.query("\n        SELECT\n            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,\n            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,\n            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,\n            c.code, c.deviceId,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = \'SALE\') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = \'SALE\') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,\n            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = \'SALE\') THEN t.createdAt END) as calculatedLastTransactionDate\n        FROM customers c\n        LEFT JOIN transactions t ON t.customerId = c.id\n        GROUP BY c.id\n        ORDER BY c.name COLLATE NOCASE ASC\n    ");
        try {
            ArrayList arrayList = new ArrayList();
            // Each next() advances one row. An empty customers table ends the loop at once, and
            // the method returns an empty list, not null.
            while (statement.next()) {
                // Positions follow the SELECT list: 0 to 18 are stored customer fields and 19 to
                // 21 the three calculated values. isActive at 10 is an integer where any nonzero
                // value maps to true. calculatedLastTransactionDate is NULL for a customer with no
                // counted sale because that MAX has no ELSE branch, hence the isNull check at 21.
                // The name at 1 is read without such a check.
                arrayList.add(new CustomerWithStats(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.getDouble(7), statement.getDouble(8), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), ((int) statement.getLong(10)) != 0, statement.isNull(11) ? null : statement.getText(11), statement.getLong(12), statement.getLong(13), statement.getLong(14), statement.getLong(15), statement.getLong(16), statement.isNull(17) ? null : statement.getText(17), statement.isNull(18) ? null : statement.getText(18), statement.getDouble(19), (int) statement.getLong(20), statement.isNull(21) ? null : Long.valueOf(statement.getLong(21))));
            }
            // The list is returned before the finally block runs, and the cursor is still closed
            // afterwards.
            return arrayList;
        } finally {
            // Runs even when building a row throws, so the cursor is released before the exception
            // reaches invoke.
            statement.close();
        }
    }

    /**
     * Loads every row of customers, ordered by name without regard to case, and maps all 22
     * columns to Customer. Kinds 10 and 18 both call it.
     */
    private final Object invoke$getAllCustomers(Object connection) throws Exception {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        CustomerDao_Impl.Companion companion = CustomerDao_Impl.Companion;
        _connection.getClass();
        // Each column is aliased to its own name and listed in a fixed order, and the mapping
        // below reads positions 0 to 21 in that order. Adding or reordering a column here needs
        // the same change in the constructor call.
        DatabaseCursor _stmt = _connection.query("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId`, `customers`.`depositPin` AS `depositPin` FROM customers ORDER BY name COLLATE NOCASE ASC");
        try {
            ArrayList destination = new ArrayList();
            while (_stmt.next()) {
                // Here totalPurchases and totalTransactions are the stored values at 9 and 10,
                // unlike the computed ones in the stats query. totalTransactions is narrowed from
                // long to int by a cast, lastTransactionDate at 11 becomes a Long or null, and
                // isActive at 12 becomes a boolean.
                destination.add(new Customer(_stmt.getLong(0), _stmt.getText(1), _stmt.isNull(2) ? null : _stmt.getText(2), _stmt.isNull(3) ? null : _stmt.getText(3), _stmt.isNull(4) ? null : _stmt.getText(4), _stmt.isNull(5) ? null : _stmt.getText(5), _stmt.isNull(6) ? null : _stmt.getText(6), _stmt.getDouble(7), _stmt.getDouble(8), _stmt.getDouble(9), (int) _stmt.getLong(10), _stmt.isNull(11) ? null : Long.valueOf(_stmt.getLong(11)), ((int) _stmt.getLong(12)) != 0, _stmt.isNull(13) ? null : _stmt.getText(13), _stmt.getLong(14), _stmt.getLong(15), _stmt.getLong(16), _stmt.getLong(17), _stmt.getLong(18), _stmt.isNull(19) ? null : _stmt.getText(19), _stmt.isNull(20) ? null : _stmt.getText(20), _stmt.isNull(21) ? null : _stmt.getText(21)));
            }
            return destination;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns every debt row as a CustomerDebt, newest createdAt first. Kind 20 calls it.
     */
    private final Object invoke$getAllDebts(Object connection) throws Exception {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        CustomerDebtDao_Impl.Companion companion = CustomerDebtDao_Impl.Companion;
        _connection.getClass();
        // With ORDER BY createdAt DESC, debts that share a createdAt value come back in no defined
        // order relative to each other.
        DatabaseCursor _stmt = _connection.query("SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber`, `customer_debts`.`plannedInstallments` AS `plannedInstallments` FROM customer_debts ORDER BY createdAt DESC");
        try {
            ArrayList destination = new ArrayList();
            while (_stmt.next()) {
                // Fifteen columns map in order. transactionId, dueDate and paidAt become Long or
                // null, isPaid at 7 is an integer flag where nonzero means true, and
                // plannedInstallments at 14 is narrowed to an Integer or left null.
                destination.add(new CustomerDebt(_stmt.getLong(0), _stmt.getLong(1), _stmt.isNull(2) ? null : Long.valueOf(_stmt.getLong(2)), _stmt.getDouble(3), _stmt.getDouble(4), _stmt.getDouble(5), _stmt.isNull(6) ? null : Long.valueOf(_stmt.getLong(6)), ((int) _stmt.getLong(7)) != 0, _stmt.isNull(8) ? null : Long.valueOf(_stmt.getLong(8)), _stmt.isNull(9) ? null : _stmt.getText(9), _stmt.getLong(10), _stmt.getLong(11), _stmt.isNull(12) ? null : _stmt.getText(12), _stmt.isNull(13) ? null : _stmt.getText(13), _stmt.isNull(14) ? null : Integer.valueOf((int) _stmt.getLong(14))));
            }
            return destination;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns only debts whose isPaid is 0, earliest due date first. Kind 23 calls it.
     */
    private final Object invoke$getUnpaidDebtsByDueDate(Object connection) throws Exception {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        CustomerDebtDao_Impl.Companion companion = CustomerDebtDao_Impl.Companion;
        _connection.getClass();
        // The CASE key is 1 for a missing due date and 0 otherwise, so undated debts sort after
        // all dated ones before dueDate orders the rest. Example: due dates 300, NULL and 100 come
        // back as 100, 300, NULL.
        DatabaseCursor _stmt = _connection.query("\n        SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber`, `customer_debts`.`plannedInstallments` AS `plannedInstallments` FROM customer_debts\n        WHERE isPaid = 0\n        ORDER BY\n            CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END,\n            dueDate ASC\n    ");
        try {
            ArrayList destination = new ArrayList();
            while (_stmt.next()) {
                // The mapping matches invoke$getAllDebts because the SELECT list is the same.
                destination.add(new CustomerDebt(_stmt.getLong(0), _stmt.getLong(1), _stmt.isNull(2) ? null : Long.valueOf(_stmt.getLong(2)), _stmt.getDouble(3), _stmt.getDouble(4), _stmt.getDouble(5), _stmt.isNull(6) ? null : Long.valueOf(_stmt.getLong(6)), ((int) _stmt.getLong(7)) != 0, _stmt.isNull(8) ? null : Long.valueOf(_stmt.getLong(8)), _stmt.isNull(9) ? null : _stmt.getText(9), _stmt.getLong(10), _stmt.getLong(11), _stmt.isNull(12) ? null : _stmt.getText(12), _stmt.isNull(13) ? null : _stmt.getText(13), _stmt.isNull(14) ? null : Integer.valueOf((int) _stmt.getLong(14))));
            }
            return destination;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the same unpaid-debt query and mapping as invoke$getUnpaidDebtsByDueDate. Kind 24
     * reaches it, so kinds 23 and 24 give equal lists for the same data.
     */
    private final Object invoke$getUnpaidDebts(Object arg) throws Exception {
        DatabaseConnection it = (DatabaseConnection) arg;
        CustomerDebtDao_Impl.Companion companion = CustomerDebtDao_Impl.Companion;
        it.getClass();
        // Same filter and sort as the other unpaid query: only isPaid = 0, with undated debts
        // last.
        DatabaseCursor c = it.query("\n        SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber`, `customer_debts`.`plannedInstallments` AS `plannedInstallments` FROM customer_debts\n        WHERE isPaid = 0\n        ORDER BY\n            CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END,\n            dueDate ASC\n    ");
        try {
            // An empty result yields an empty list, not null.
            ArrayList debts = new ArrayList();
            while (c.next()) {
                debts.add(new CustomerDebt(c.getLong(0), c.getLong(1), c.isNull(2) ? null : Long.valueOf(c.getLong(2)), c.getDouble(3), c.getDouble(4), c.getDouble(5), c.isNull(6) ? null : Long.valueOf(c.getLong(6)), ((int) c.getLong(7)) != 0, c.isNull(8) ? null : Long.valueOf(c.getLong(8)), c.isNull(9) ? null : c.getText(9), c.getLong(10), c.getLong(11), c.isNull(12) ? null : c.getText(12), c.isNull(13) ? null : c.getText(13), c.isNull(14) ? null : Integer.valueOf((int) c.getLong(14))));
            }
            return debts;
        } finally {
            c.close();
        }
    }

    /**
     * Does no database work. The argument must be a CustomerDebtReport, and the result is whatever
     * its toRows returns. Kind 25 calls it.
     */
    private final Object invoke$getDebtReportRows(Object arg) {
        CustomerDebtReport it = (CustomerDebtReport) arg;
        // A null report throws NullPointerException here, before toRows is reached.
        it.getClass();
        return it.toRows();
    }

    /**
     * Lists every recorded payment, latest paymentDate first. Kind 26 calls it.
     */
    private final Object invoke$getAllDebtPayments(Object arg) throws Exception {
        DatabaseConnection it = (DatabaseConnection) arg;
        CustomerDebtPaymentDao_Impl.Companion companion = CustomerDebtPaymentDao_Impl.Companion;
        it.getClass();
        // Rows are ordered by paymentDate rather than createdAt, so a payment entered late but
        // dated earlier sorts by its date.
        DatabaseCursor c = it.query("SELECT `customer_debt_payments`.`id` AS `id`, `customer_debt_payments`.`debtId` AS `debtId`, `customer_debt_payments`.`amount` AS `amount`, `customer_debt_payments`.`paymentDate` AS `paymentDate`, `customer_debt_payments`.`paymentMethod` AS `paymentMethod`, `customer_debt_payments`.`paymentMethodId` AS `paymentMethodId`, `customer_debt_payments`.`notes` AS `notes`, `customer_debt_payments`.`recordedBy` AS `recordedBy`, `customer_debt_payments`.`createdAt` AS `createdAt`, `customer_debt_payments`.`deviceId` AS `deviceId`, `customer_debt_payments`.`shiftId` AS `shiftId`, `customer_debt_payments`.`updatedAt` AS `updatedAt` FROM customer_debt_payments ORDER BY paymentDate DESC");
        try {
            ArrayList payments = new ArrayList();
            while (c.next()) {
                // Twelve columns map in order. amount at 2 is a double. paymentDate at 3,
                // createdAt at 8 and updatedAt at 11 are read as non-null longs. paymentMethodId,
                // recordedBy and shiftId at 5, 7 and 10 become Long or null.
                payments.add(new CustomerDebtPayment(c.getLong(0), c.getLong(1), c.getDouble(2), c.getLong(3), c.isNull(4) ? null : c.getText(4), c.isNull(5) ? null : Long.valueOf(c.getLong(5)), c.isNull(6) ? null : c.getText(6), c.isNull(7) ? null : Long.valueOf(c.getLong(7)), c.getLong(8), c.isNull(9) ? null : c.getText(9), c.isNull(10) ? null : Long.valueOf(c.getLong(10)), c.getLong(11)));
            }
            return payments;
        } finally {
            c.close();
        }
    }

    /**
     * Joins each payment to its debt and to that debt's customer, so each result carries customer
     * details next to the payment. Kind 27 calls it.
     */
    private final Object invoke$getDebtPaymentsWithCustomer(Object arg) throws Exception {
        DatabaseConnection it = (DatabaseConnection) arg;
        CustomerDebtPaymentDao_Impl.Companion companion = CustomerDebtPaymentDao_Impl.Companion;
        it.getClass();
        // The INNER JOINs drop any payment whose debtId has no matching debt, or whose debt has no
        // matching customer, so this can return fewer rows than invoke$getAllDebtPayments. shiftId
        // and updatedAt are not selected.
        DatabaseCursor c = it.query("\n        SELECT\n            `p`.`id`, `p`.`debtId`, `p`.`amount`, `p`.`paymentDate`, `p`.`paymentMethod`, `p`.`paymentMethodId`, `p`.`notes`, `p`.`recordedBy`, `p`.`createdAt`, `p`.`deviceId`,\n            d.customerId,\n            d.debtAmount,\n            d.remainingAmount,\n            c.name as customerName,\n            c.phone as customerPhone\n        FROM customer_debt_payments p\n        INNER JOIN customer_debts d ON p.debtId = d.id\n        INNER JOIN customers c ON d.customerId = c.id\n        ORDER BY p.paymentDate DESC\n    ");
        try {
            ArrayList payments = new ArrayList();
            while (c.next()) {
                // Positions 0 to 9 are payment fields, 10 to 12 come from the debt (customerId,
                // debtAmount, remainingAmount), and 13 and 14 come from the customer. Name and
                // phone are null-checked because the columns can hold NULL even when the join
                // matched.
                payments.add(new DebtPaymentWithCustomer(c.getLong(0), c.getLong(1), c.getDouble(2), c.getLong(3), c.isNull(4) ? null : c.getText(4), c.isNull(5) ? null : Long.valueOf(c.getLong(5)), c.isNull(6) ? null : c.getText(6), c.isNull(7) ? null : Long.valueOf(c.getLong(7)), c.getLong(8), c.isNull(9) ? null : c.getText(9), c.getLong(10), c.getDouble(11), c.getDouble(12), c.isNull(13) ? null : c.getText(13), c.isNull(14) ? null : c.getText(14)));
            }
            return payments;
        } finally {
            c.close();
        }
    }

    /**
     * Empties customer_debt_payments. Kind 28 calls it.
     */
    private final Object invoke$deleteAllDebtPayments(Object arg) throws Exception {
        DatabaseConnection it = (DatabaseConnection) arg;
        CustomerDebtPaymentDao_Impl.Companion companion = CustomerDebtPaymentDao_Impl.Companion;
        it.getClass();
        // The DELETE goes through query just like a SELECT.
        DatabaseCursor statement = it.query("DELETE FROM customer_debt_payments");
        try {
            // The single next() call steps the DELETE. Its boolean result is not used, since the
            // statement yields no rows.
            statement.next();
            // The delete has no value to give back, so UnitValue.INSTANCE is returned to satisfy
            // the Object result.
            return UnitValue.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Each branch casts obj to the type its kind expects. A wrong type raises ClassCastException,
     * which the catch passes on.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch so the checked exceptions declared by the helper methods can
        // leave invoke, whose signature declares none.
        try {
            Object connection = obj;
            switch (this.kind) {
                case 0:
                    DatabaseConnection connection1 = (DatabaseConnection) connection;
                    ConsignmentSettlementItemDao_Impl.Companion companion9 = ConsignmentSettlementItemDao_Impl.Companion;
                    connection1.getClass();
                    // Kind 0 empties consignment_settlement_items. Unlike the other deletes, it
                    // returns UnitValue after the finally block instead of from inside the try.
                    DatabaseCursor statement1 = connection1.query("DELETE FROM consignment_settlement_items");
                    try {
                        statement1.next();
                    } finally {
                        statement1.close();
                    }
                    return UnitValue.INSTANCE;
                case 1:
                    // Kind 1 needs an ItemHolder. It passes the key() of that holder's item,
                    // together with the literal "item_", to KeyFormat.combine and returns that
                    // call's result unchanged.
                    ItemHolder holder = (ItemHolder) obj;
                    holder.getClass();
                    return KeyFormat.combine(holder.item.key(), "item_");
                case 2:
                    // Kind 2 only casts. A null obj passes the cast, so null or any
                    // IgnoredArgument simply yields UnitValue.INSTANCE.
                    IgnoredArgument ignored = (IgnoredArgument) obj;
                    return UnitValue.INSTANCE;
                case 3:
                    NodeBase node = (NodeBase) obj;
                    // A null node fails instanceof, so kind 3 returns null both for null and for
                    // any NodeBase that is not a NodeVariant.
                    if (node instanceof NodeVariant) {
                        return (NodeVariant) node;
                    }
                    return null;
                case 4:
                    ((String) obj).getClass();
                    // Kind 4 accepts only a non-null String: the cast rejects other types,
                    // getClass() rejects null, and then UnitValue.INSTANCE is returned.
                    return UnitValue.INSTANCE;
                case 5:
                    DatabaseConnection connection2 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion10 = CustomerDao_Impl.Companion;
                    connection2.getClass();
                    // Kind 5 empties the customers table, using the same single-step pattern as
                    // the other deletes.
                    DatabaseCursor statement2 = connection2.query("DELETE FROM customers");
                    try {
                        statement2.next();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 6:
                    DatabaseConnection connection3 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion11 = CustomerDao_Impl.Companion;
                    connection3.getClass();
                    // Kind 6 counts active customers whose currentDebt is above zero.
                    DatabaseCursor statement3 = connection3.query("SELECT COUNT(*) FROM customers WHERE currentDebt > 0 AND isActive = 1");
                    try {
                        // COUNT(*) always yields one non-null row, so in practice this returns the
                        // count as an Integer, for example 3 for three matching customers. The
                        // null branch only covers a cursor with no row. Kind 15 runs the same
                        // query but falls back to 0 instead.
                        return statement3.next() && !statement3.isNull(0) ? Integer.valueOf((int) statement3.getLong(0)) : null;
                    } finally {
                        statement3.close();
                    }
                case 7:
                    DatabaseConnection connection4 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion12 = CustomerDao_Impl.Companion;
                    connection4.getClass();
                    // Kind 7 returns the active customers with the highest stored totalPurchases.
                    // The row limit is a bound parameter rather than part of the SQL text.
                    DatabaseCursor statement4 = connection4.query("SELECT * FROM customers WHERE isActive = 1 ORDER BY totalPurchases DESC LIMIT ?");
                    ArrayList destination3;
                    try {
                        // Parameter indexes start at 1, so this binds the single ? to 10 and caps
                        // the list at ten customers. The bind must happen before the first next()
                        // call.
                        statement4.bindLong(1, 10L);
                        // SELECT * leaves column positions to the table layout, so each index is
                        // looked up by name once, before the loop, instead of being hard-coded as
                        // in the other queries.
                        int typeIndex8 = ColumnIndexes.indexOf(statement4, "id");
                        int typeIndex9 = ColumnIndexes.indexOf(statement4, "name");
                        int typeIndex10 = ColumnIndexes.indexOf(statement4, "phone");
                        int typeIndex11 = ColumnIndexes.indexOf(statement4, "email");
                        int typeIndex12 = ColumnIndexes.indexOf(statement4, "address");
                        int typeIndex13 = ColumnIndexes.indexOf(statement4, "companyName");
                        int typeIndex14 = ColumnIndexes.indexOf(statement4, "taxNumber");
                        int typeIndex15 = ColumnIndexes.indexOf(statement4, "creditLimit");
                        int typeIndex16 = ColumnIndexes.indexOf(statement4, "currentDebt");
                        int typeIndex17 = ColumnIndexes.indexOf(statement4, "totalPurchases");
                        int typeIndex18 = ColumnIndexes.indexOf(statement4, "totalTransactions");
                        int typeIndex19 = ColumnIndexes.indexOf(statement4, "lastTransactionDate");
                        int typeIndex20 = ColumnIndexes.indexOf(statement4, "isActive");
                        int typeIndex21 = ColumnIndexes.indexOf(statement4, "notes");
                        int typeIndex22 = ColumnIndexes.indexOf(statement4, "createdAt");
                        int typeIndex23 = ColumnIndexes.indexOf(statement4, "updatedAt");
                        int typeIndex24 = ColumnIndexes.indexOf(statement4, "loyaltyPoints");
                        int typeIndex25 = ColumnIndexes.indexOf(statement4, "totalPointsEarned");
                        int typeIndex26 = ColumnIndexes.indexOf(statement4, "totalPointsRedeemed");
                        int typeIndex27 = ColumnIndexes.indexOf(statement4, "code");
                        int typeIndex28 = ColumnIndexes.indexOf(statement4, "deviceId");
                        int typeIndex29 = ColumnIndexes.indexOf(statement4, "depositPin");
                        destination3 = new ArrayList();
                        while (statement4.next()) {
                            // Fields go to Customer in the same order as in
                            // invoke$getAllCustomers, but each read uses the index looked up
                            // above.
                            destination3.add(new Customer(statement4.getLong(typeIndex8), statement4.getText(typeIndex9), statement4.isNull(typeIndex10) ? null : statement4.getText(typeIndex10), statement4.isNull(typeIndex11) ? null : statement4.getText(typeIndex11), statement4.isNull(typeIndex12) ? null : statement4.getText(typeIndex12), statement4.isNull(typeIndex13) ? null : statement4.getText(typeIndex13), statement4.isNull(typeIndex14) ? null : statement4.getText(typeIndex14), statement4.getDouble(typeIndex15), statement4.getDouble(typeIndex16), statement4.getDouble(typeIndex17), (int) statement4.getLong(typeIndex18), statement4.isNull(typeIndex19) ? null : Long.valueOf(statement4.getLong(typeIndex19)), ((int) statement4.getLong(typeIndex20)) != 0, statement4.isNull(typeIndex21) ? null : statement4.getText(typeIndex21), statement4.getLong(typeIndex22), statement4.getLong(typeIndex23), statement4.getLong(typeIndex24), statement4.getLong(typeIndex25), statement4.getLong(typeIndex26), statement4.isNull(typeIndex27) ? null : statement4.getText(typeIndex27), statement4.isNull(typeIndex28) ? null : statement4.getText(typeIndex28), statement4.isNull(typeIndex29) ? null : statement4.getText(typeIndex29)));
                        }
                        return destination3;
                    } finally {
                        statement4.close();
                    }
                case 8:
                    DatabaseConnection connection5 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion13 = CustomerDao_Impl.Companion;
                    connection5.getClass();
                    // Kind 8 is the queryCustomersWithStats statement with WHERE c.isActive = 1
                    // added, so inactive customers are removed before grouping.
                    DatabaseCursor statement5 = connection5.query("\n        SELECT\n            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,\n            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,\n            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,\n            c.code, c.deviceId,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,\n            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate\n        FROM customers c\n        LEFT JOIN transactions t ON t.customerId = c.id\n        WHERE c.isActive = 1\n        GROUP BY c.id\n        ORDER BY c.name COLLATE NOCASE ASC\n    ");
                    ArrayList destination2;
                    try {
                        destination2 = new ArrayList();
                        while (statement5.next()) {
                            destination2.add(new CustomerWithStats(statement5.getLong(0), statement5.getText(1), statement5.isNull(2) ? null : statement5.getText(2), statement5.isNull(3) ? null : statement5.getText(3), statement5.isNull(4) ? null : statement5.getText(4), statement5.isNull(5) ? null : statement5.getText(5), statement5.isNull(6) ? null : statement5.getText(6), statement5.getDouble(7), statement5.getDouble(8), statement5.isNull(9) ? null : Long.valueOf(statement5.getLong(9)), ((int) statement5.getLong(10)) != 0, statement5.isNull(11) ? null : statement5.getText(11), statement5.getLong(12), statement5.getLong(13), statement5.getLong(14), statement5.getLong(15), statement5.getLong(16), statement5.isNull(17) ? null : statement5.getText(17), statement5.isNull(18) ? null : statement5.getText(18), statement5.getDouble(19), (int) statement5.getLong(20), statement5.isNull(21) ? null : Long.valueOf(statement5.getLong(21))));
                        }
                        return destination2;
                    } finally {
                        statement5.close();
                    }
                case 9:
                    DatabaseConnection connection6 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion14 = CustomerDao_Impl.Companion;
                    connection6.getClass();
                    // Kind 9 runs the same statement and mapping as queryCustomersWithStats, which
                    // kind 17 calls.
                    DatabaseCursor statement6 = connection6.query("\n        SELECT\n            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,\n            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,\n            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,\n            c.code, c.deviceId,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,\n            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,\n            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate\n        FROM customers c\n        LEFT JOIN transactions t ON t.customerId = c.id\n        GROUP BY c.id\n        ORDER BY c.name COLLATE NOCASE ASC\n    ");
                    ArrayList destination4;
                    try {
                        destination4 = new ArrayList();
                        while (statement6.next()) {
                            destination4.add(new CustomerWithStats(statement6.getLong(0), statement6.getText(1), statement6.isNull(2) ? null : statement6.getText(2), statement6.isNull(3) ? null : statement6.getText(3), statement6.isNull(4) ? null : statement6.getText(4), statement6.isNull(5) ? null : statement6.getText(5), statement6.isNull(6) ? null : statement6.getText(6), statement6.getDouble(7), statement6.getDouble(8), statement6.isNull(9) ? null : Long.valueOf(statement6.getLong(9)), ((int) statement6.getLong(10)) != 0, statement6.isNull(11) ? null : statement6.getText(11), statement6.getLong(12), statement6.getLong(13), statement6.getLong(14), statement6.getLong(15), statement6.getLong(16), statement6.isNull(17) ? null : statement6.getText(17), statement6.isNull(18) ? null : statement6.getText(18), statement6.getDouble(19), (int) statement6.getLong(20), statement6.isNull(21) ? null : Long.valueOf(statement6.getLong(21))));
                        }
                        return destination4;
                    } finally {
                        statement6.close();
                    }
                case 10:
                    // Kinds 10 and 18 both return every customer through the same helper.
                    return invoke$getAllCustomers(connection);
                case 11:
                    DatabaseConnection connection7 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion15 = CustomerDao_Impl.Companion;
                    connection7.getClass();
                    // Kind 11 returns active customers who owe something, largest currentDebt
                    // first. The mapping is by position, as in invoke$getAllCustomers.
                    DatabaseCursor statement7 = connection7.query("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId`, `customers`.`depositPin` AS `depositPin` FROM customers WHERE currentDebt > 0 AND isActive = 1 ORDER BY currentDebt DESC");
                    ArrayList destination5;
                    try {
                        destination5 = new ArrayList();
                        while (statement7.next()) {
                            destination5.add(new Customer(statement7.getLong(0), statement7.getText(1), statement7.isNull(2) ? null : statement7.getText(2), statement7.isNull(3) ? null : statement7.getText(3), statement7.isNull(4) ? null : statement7.getText(4), statement7.isNull(5) ? null : statement7.getText(5), statement7.isNull(6) ? null : statement7.getText(6), statement7.getDouble(7), statement7.getDouble(8), statement7.getDouble(9), (int) statement7.getLong(10), statement7.isNull(11) ? null : Long.valueOf(statement7.getLong(11)), ((int) statement7.getLong(12)) != 0, statement7.isNull(13) ? null : statement7.getText(13), statement7.getLong(14), statement7.getLong(15), statement7.getLong(16), statement7.getLong(17), statement7.getLong(18), statement7.isNull(19) ? null : statement7.getText(19), statement7.isNull(20) ? null : statement7.getText(20), statement7.isNull(21) ? null : statement7.getText(21)));
                        }
                        return destination5;
                    } finally {
                        statement7.close();
                    }
                case 12:
                    DatabaseConnection connection8 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion16 = CustomerDao_Impl.Companion;
                    connection8.getClass();
                    // Kind 12 counts active customers. It returns null only when the cursor has no
                    // row or the value is NULL, while kind 16 runs the same query and returns 0 in
                    // that case.
                    DatabaseCursor statement8 = connection8.query("SELECT COUNT(*) FROM customers WHERE isActive = 1");
                    try {
                        return statement8.next() && !statement8.isNull(0) ? Integer.valueOf((int) statement8.getLong(0)) : null;
                    } finally {
                        statement8.close();
                    }
                case 13:
                    DatabaseConnection connection9 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion17 = CustomerDao_Impl.Companion;
                    connection9.getClass();
                    // COALESCE turns the NULL that SUM gives when no customer is active into 0, so
                    // kind 13 then returns 0.0 rather than null.
                    DatabaseCursor statement9 = connection9.query("SELECT COALESCE(SUM(currentDebt), 0) FROM customers WHERE isActive = 1");
                    try {
                        return statement9.next() && !statement9.isNull(0) ? Double.valueOf(statement9.getDouble(0)) : null;
                    } finally {
                        statement9.close();
                    }
                case 14:
                    DatabaseConnection connection10 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion18 = CustomerDao_Impl.Companion;
                    connection10.getClass();
                    // Kind 14 lists active customers by name, ignoring case, mapped as in
                    // invoke$getAllCustomers.
                    DatabaseCursor statement10 = connection10.query("SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId`, `customers`.`depositPin` AS `depositPin` FROM customers WHERE isActive = 1 ORDER BY name COLLATE NOCASE ASC");
                    ArrayList destination6;
                    try {
                        destination6 = new ArrayList();
                        while (statement10.next()) {
                            destination6.add(new Customer(statement10.getLong(0), statement10.getText(1), statement10.isNull(2) ? null : statement10.getText(2), statement10.isNull(3) ? null : statement10.getText(3), statement10.isNull(4) ? null : statement10.getText(4), statement10.isNull(5) ? null : statement10.getText(5), statement10.isNull(6) ? null : statement10.getText(6), statement10.getDouble(7), statement10.getDouble(8), statement10.getDouble(9), (int) statement10.getLong(10), statement10.isNull(11) ? null : Long.valueOf(statement10.getLong(11)), ((int) statement10.getLong(12)) != 0, statement10.isNull(13) ? null : statement10.getText(13), statement10.getLong(14), statement10.getLong(15), statement10.getLong(16), statement10.getLong(17), statement10.getLong(18), statement10.isNull(19) ? null : statement10.getText(19), statement10.isNull(20) ? null : statement10.getText(20), statement10.isNull(21) ? null : statement10.getText(21)));
                        }
                        return destination6;
                    } finally {
                        statement10.close();
                    }
                case 15:
                    DatabaseConnection connection11 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion19 = CustomerDao_Impl.Companion;
                    connection11.getClass();
                    DatabaseCursor statement11 = connection11.query("SELECT COUNT(*) FROM customers WHERE currentDebt > 0 AND isActive = 1");
                    try {
                        // Column 0 is read without an isNull check, and 0 is used if next() finds
                        // no row, so kind 15 always returns an Integer.
                        return Integer.valueOf(statement11.next() ? (int) statement11.getLong(0) : 0);
                    } finally {
                        statement11.close();
                    }
                case 16:
                    DatabaseConnection connection12 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion20 = CustomerDao_Impl.Companion;
                    connection12.getClass();
                    DatabaseCursor statement12 = connection12.query("SELECT COUNT(*) FROM customers WHERE isActive = 1");
                    try {
                        // As with kind 15, kind 16 always returns an Integer, 0 when no row comes
                        // back.
                        return Integer.valueOf(statement12.next() ? (int) statement12.getLong(0) : 0);
                    } finally {
                        statement12.close();
                    }
                case 17:
                    return queryCustomersWithStats(connection);
                case 18:
                    return invoke$getAllCustomers(connection);
                case 19:
                    DatabaseConnection connection13 = (DatabaseConnection) connection;
                    CustomerDao_Impl.Companion companion21 = CustomerDao_Impl.Companion;
                    connection13.getClass();
                    // Kind 19 returns the greatest non-null customer code as text. If no code is
                    // set, MAX over no rows yields a single NULL, which maps to null.
                    DatabaseCursor statement13 = connection13.query("SELECT MAX(code) FROM customers WHERE code IS NOT NULL");
                    try {
                        return statement13.next() && !statement13.isNull(0) ? statement13.getText(0) : null;
                    } finally {
                        statement13.close();
                    }
                case 20:
                    // Kind 20 lists all debts, newest first.
                    return invoke$getAllDebts(connection);
                case 21:
                    DatabaseConnection connection14 = (DatabaseConnection) connection;
                    CustomerDebtDao_Impl.Companion companion22 = CustomerDebtDao_Impl.Companion;
                    connection14.getClass();
                    // Kind 21 deletes every row of customer_debts.
                    DatabaseCursor statement14 = connection14.query("DELETE FROM customer_debts");
                    try {
                        statement14.next();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement14.close();
                    }
                case 22:
                    DatabaseConnection connection15 = (DatabaseConnection) connection;
                    CustomerDebtDao_Impl.Companion companion23 = CustomerDebtDao_Impl.Companion;
                    connection15.getClass();
                    // Kind 22 returns the highest non-null documentNumber as text, or null when
                    // there are no debts or none of them has a document number.
                    DatabaseCursor statement15 = connection15.query("SELECT MAX(documentNumber) FROM customer_debts WHERE documentNumber IS NOT NULL");
                    try {
                        return statement15.next() && !statement15.isNull(0) ? statement15.getText(0) : null;
                    } finally {
                        statement15.close();
                    }
                case 23:
                    // Kinds 23 and 24 reach two helpers whose queries and mappings are the same.
                    return invoke$getUnpaidDebtsByDueDate(connection);
                case 24:
                    return invoke$getUnpaidDebts(connection);
                case 25:
                    // Kind 25 hands over obj as a report, not as a connection.
                    return invoke$getDebtReportRows(obj);
                case 26:
                    return invoke$getAllDebtPayments(connection);
                case 27:
                    return invoke$getDebtPaymentsWithCustomer(connection);
                case 28:
                    return invoke$deleteAllDebtPayments(connection);
                default:
                    // Any kind outside 0 to 28 lands here: obj must be a CustomerDebtPayment, and
                    // the result is its toDisplay value.
                    CustomerDebtPayment payment = (CustomerDebtPayment) obj;
                    payment.getClass();
                    return payment.toDisplay();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler. The
            // original throwable, checked or not, reaches the caller with its own type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the cursor without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and any Throwable passes through.
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}

/*
 * Upgrades a Room-managed SQLite database one schema version at a time. Each instance handles a
 * single upgrade, chosen by the step value passed to the constructor. Steps 0 through 28 run the
 * upgrades from 46→47 through 74→75, and any other step runs the 75→76 block in the default
 * branch; steps 27 and 28 hand off to two private helpers. Most blocks log a start line under a
 * shared tag, run their DDL or data updates in a fixed order, log success, and on any exception
 * pass it to ErrorLogger.logError and rethrow it. The 55→56 and 75→76 blocks instead swallow
 * errors from individual column adds, so a column that already exists does not stop them. The
 * database is the only state shared between steps, and each block relies on the schema left by the
 * blocks before it.
 */
package unnamed;

import android.util.Log;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Every instance shares this one migrate body, and migrate never reads startVersion or endVersion.
 * The SQL that runs depends only on step. Two instances built with the same step therefore run the
 * same statements, whatever version pair each one reports to Room.
 */
public final class MigrationGroupB extends Migration {

    /**
     * Selects the switch branch in migrate. It is set once in the constructor and read nowhere
     * else in this class. A value n from 0 to 28 upgrades version 46+n to 47+n, so 5 runs 51→52
     * and 28 runs 74→75. Any other value, negative or above 28, reaches the default 75→76 branch.
     */
    public final int step;

    /**
     * Stores the three values without checking them. Room receives startVersion and endVersion
     * through super, and step is kept for migrate. The caller has to keep them in agreement: the
     * 51→52 upgrade needs (51, 52, 5), while (51, 52, 6) would run the 52→53 index block in Room's
     * 51→52 slot.
     */
    public MigrationGroupB(final int startVersion, final int endVersion, final int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * Runs exactly one upgrade block, chosen by step, and returns; it never loops over several
     * steps. A database several versions behind is brought forward only when Room calls one
     * instance per version in order. Every branch except default logs start and success and
     * rethrows after ErrorLogger.logError, while the default branch and the column adds in step 9
     * ignore their per-statement failures.
     */
    @Override
    public final void migrate(final SupportSQLiteDatabase db) {
        // Example mapping: step 0 is 46→47, step 10 is 56→57, step 27 is 73→74 and step 28 is
        // 74→75. The offset is simply step plus 46 for the start version. Every other int goes to
        // default.
        switch (step) {
            case 0:
                // Calling getClass on db throws NullPointerException right away if db is null,
                // before any log line or SQL runs. Every branch starts with this call, either
                // directly or inside the helper it delegates to.
                db.getClass();
                try {
                    // The version numbers in these log strings are fixed literals. They do not
                    // come from the versions passed to the constructor, so a mismatched instance
                    // would log numbers that differ from Room's.
                    Log.i("SelberelDatabase", "Starting migration 46 → 47 (Add isUsingTieredPrice to TransactionItem)");

                    // SQLite allows ADD COLUMN with NOT NULL only when a non-null DEFAULT is
                    // given. The DEFAULT 0 also becomes the value of isUsingTieredPrice on every
                    // existing row.
                    db.execSQL("ALTER TABLE transaction_items ADD COLUMN isUsingTieredPrice INTEGER NOT NULL DEFAULT 0");
                    Log.i("SelberelDatabase", "✓ Added isUsingTieredPrice column to transaction_items");

                    Log.i("SelberelDatabase", "✓ Migration 46 → 47 completed successfully");
                } catch (Exception e) {
                    // Receives a message prefix, the exception message, the shared tag and the
                    // exception itself. getMessage can return null, and that null is passed on
                    // unchanged.
                    ErrorLogger.logError("✗ Migration 46 → 47 failed: ", e.getMessage(), "SelberelDatabase", e);
                    // Java allows this rethrow without a throws clause because the try body can
                    // only throw unchecked exceptions. The exception leaves migrate, so the caller
                    // sees the upgrade fail instead of treating it as done.
                    throw e;
                }
                // Each case ends with return instead of break. Dropping a return would let control
                // fall into the next case and also run the next version's SQL on the same
                // database.
                return;
            case 1:
                db.getClass();
                try {
                    // Adds nullable deviceId columns to three tables, with NULL as their only
                    // default, so every existing row keeps NULL. No statement here is individually
                    // guarded: if any one table already has deviceId, the catch logs and rethrows,
                    // and the ALTERs before it have already been executed.
                    Log.i("SelberelDatabase", "Starting migration 47 → 48 (Add deviceId for multi-device sync)");

                    // Add deviceId to transactions
                    db.execSQL("ALTER TABLE transactions ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to transactions");

                    // Add deviceId to expenses
                    db.execSQL("ALTER TABLE expenses ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to expenses");

                    // Add deviceId to customer_debt_payments
                    db.execSQL("ALTER TABLE customer_debt_payments ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to customer_debt_payments");

                    // Reached only when all three ALTERs returned without throwing; a failure
                    // jumps straight to the catch.
                    Log.i("SelberelDatabase", "✓ Migration 47 → 48 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 47 → 48 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 2:
                db.getClass();
                try {
                    // Follows the same pattern as the previous step for two more tables. Existing
                    // rows in loyalty_points_history and supplier_debt_payments read deviceId as
                    // NULL afterwards.
                    Log.i("SelberelDatabase", "Starting migration 48 → 49 (Add deviceId for loyalty points & supplier payments sync)");

                    // Add deviceId to loyalty_points_history
                    db.execSQL("ALTER TABLE loyalty_points_history ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to loyalty_points_history");

                    // Add deviceId to supplier_debt_payments
                    db.execSQL("ALTER TABLE supplier_debt_payments ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to supplier_debt_payments");

                    Log.i("SelberelDatabase", "✓ Migration 48 → 49 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 48 → 49 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 3:
                db.getClass();
                try {
                    // Six tables get deviceId here, in the listed order. If a listed table does
                    // not exist yet, SQLite raises an error for that ALTER, and the catch logs it
                    // and rethrows, ending this step part way through the list.
                    Log.i("SelberelDatabase", "Starting migration 49 → 50 (Add deviceId for complete sync support)");

                    // Add deviceId to customer_debts (Hutang Pelanggan)
                    db.execSQL("ALTER TABLE customer_debts ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to customer_debts");

                    // Add deviceId to supplier_debts (Hutang Supplier)
                    db.execSQL("ALTER TABLE supplier_debts ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to supplier_debts");

                    // Add deviceId to stock_history (Riwayat Stok)
                    db.execSQL("ALTER TABLE stock_history ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to stock_history");

                    // Add deviceId to goods_receivings (Penerimaan Barang)
                    db.execSQL("ALTER TABLE goods_receivings ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to goods_receivings");

                    // Add deviceId to purchase_orders (Order Pembelian)
                    db.execSQL("ALTER TABLE purchase_orders ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to purchase_orders");

                    // Add deviceId to supplier_returns (Retur Supplier)
                    db.execSQL("ALTER TABLE supplier_returns ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to supplier_returns");

                    Log.i("SelberelDatabase", "✓ Migration 49 → 50 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 49 → 50 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 4:
                db.getClass();
                try {
                    // Adds nullable documentNumber columns to transactions, expenses and
                    // customer_debts. Step 6 builds indexes on exactly these three columns, so it
                    // depends on this step having run first.
                    Log.i("SelberelDatabase", "Starting migration 50 → 51 (Add documentNumber for customizable numbering)");

                    // Add documentNumber to transactions
                    db.execSQL("ALTER TABLE transactions ADD COLUMN documentNumber TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added documentNumber column to transactions");

                    // Add documentNumber to expenses
                    db.execSQL("ALTER TABLE expenses ADD COLUMN documentNumber TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added documentNumber column to expenses");

                    // Add documentNumber to customer_debts
                    db.execSQL("ALTER TABLE customer_debts ADD COLUMN documentNumber TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added documentNumber column to customer_debts");

                    Log.i("SelberelDatabase", "✓ Migration 50 → 51 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 50 → 51 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 5:
                db.getClass();
                try {
                    // SQLite's ALTER TABLE adds one column per statement, so each table needs two
                    // separate ALTERs for code and deviceId. Both columns are nullable and start
                    // as NULL on existing customers and suppliers.
                    Log.i("SelberelDatabase", "Starting migration 51 → 52 (Add code & deviceId to Customer and Supplier)");

                    // Add columns to customers
                    db.execSQL("ALTER TABLE customers ADD COLUMN code TEXT DEFAULT NULL");
                    db.execSQL("ALTER TABLE customers ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added code and deviceId columns to customers");

                    // Add columns to suppliers
                    db.execSQL("ALTER TABLE suppliers ADD COLUMN code TEXT DEFAULT NULL");
                    db.execSQL("ALTER TABLE suppliers ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added code and deviceId columns to suppliers");

                    Log.i("SelberelDatabase", "✓ Migration 51 → 52 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 51 → 52 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 6:
                db.getClass();
                try {
                    // IF NOT EXISTS makes each CREATE INDEX a no-op when an index with that name
                    // already exists, whatever columns that index covers. The indexed columns come
                    // from steps 4 and 5, which must have run before this one.
                    Log.i("SelberelDatabase", "Starting migration 52 → 53 (Add indexes for sync identifiers)");

                    // Index for Customer.code
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customers_code ON customers(code)");
                    Log.i("SelberelDatabase", "✓ Created index on customers.code");

                    // Index for Supplier.code
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_suppliers_code ON suppliers(code)");
                    Log.i("SelberelDatabase", "✓ Created index on suppliers.code");

                    // Index for Transaction.documentNumber
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_transactions_documentNumber ON transactions(documentNumber)");
                    Log.i("SelberelDatabase", "✓ Created index on transactions.documentNumber");

                    // Index for Expense.documentNumber
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_expenses_documentNumber ON expenses(documentNumber)");
                    Log.i("SelberelDatabase", "✓ Created index on expenses.documentNumber");

                    // Index for CustomerDebt.documentNumber
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_debts_documentNumber ON customer_debts(documentNumber)");
                    Log.i("SelberelDatabase", "✓ Created index on customer_debts.documentNumber");

                    Log.i("SelberelDatabase", "✓ Migration 52 → 53 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 52 → 53 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 7:
                db.getClass();
                try {
                    // Adds nullable deviceId to shifts and products. Both are plain column adds
                    // with no data copy, so existing rows hold NULL.
                    Log.i("SelberelDatabase", "Starting migration 53 → 54 (Add deviceId to shifts and products)");

                    // Add deviceId to shifts
                    db.execSQL("ALTER TABLE shifts ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to shifts");

                    // Add deviceId to products
                    db.execSQL("ALTER TABLE products ADD COLUMN deviceId TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added deviceId column to products");

                    Log.i("SelberelDatabase", "✓ Migration 53 → 54 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 53 → 54 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 8:
                db.getClass();
                try {
                    // Creates redemption_promos first, then its indexes, then redemption_products,
                    // which references both redemption_promos and products. Every statement uses
                    // IF NOT EXISTS, so step 9 can repeat the same DDL without failing.
                    Log.i("SelberelDatabase", "Starting migration 54 → 55 (Tebus Murah/Redemption)");

                    // Create redemption_promos table
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS redemption_promos (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            name TEXT NOT NULL,
                            minPurchaseAmount REAL NOT NULL,
                            effectiveFrom INTEGER DEFAULT NULL,
                            effectiveTo INTEGER DEFAULT NULL,
                            isActive INTEGER NOT NULL DEFAULT 1,
                            description TEXT DEFAULT NULL,
                            createdAt INTEGER NOT NULL,
                            updatedAt INTEGER NOT NULL
                        )
                    """);
                    // In the new table, effectiveFrom and effectiveTo may be NULL, and isActive
                    // defaults to 1. A row inserted without an isActive value therefore starts
                    // active.
                    Log.i("SelberelDatabase", "✓ Created redemption_promos table");

                    // Indices for redemption_promos
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_promos_isActive ON redemption_promos(isActive)");
                    // This composite index is ordered by effectiveFrom first. SQLite can use it
                    // for filters on effectiveFrom alone or on both columns, but not for a filter
                    // on effectiveTo alone.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_promos_effectiveFrom_effectiveTo ON redemption_promos(effectiveFrom, effectiveTo)");
                    Log.i("SelberelDatabase", "✓ Created indices for redemption_promos");

                    // Create redemption_products table
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS redemption_products (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            promoId INTEGER NOT NULL,
                            productId INTEGER NOT NULL,
                            variantId INTEGER DEFAULT NULL,
                            redemptionPrice REAL NOT NULL,
                            maxQtyPerTransaction INTEGER NOT NULL DEFAULT 1,
                            isActive INTEGER NOT NULL DEFAULT 1,
                            createdAt INTEGER NOT NULL,
                            updatedAt INTEGER NOT NULL,
                            FOREIGN KEY (promoId) REFERENCES redemption_promos(id) ON DELETE CASCADE,
                            FOREIGN KEY (productId) REFERENCES products(id) ON DELETE CASCADE
                        )
                    """);
                    // When foreign key enforcement is on, deleting a promo or a product also
                    // deletes the redemption_products rows that point to it, because of the two ON
                    // DELETE CASCADE clauses.
                    Log.i("SelberelDatabase", "✓ Created redemption_products table");

                    // Indices for redemption_products
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_products_promoId ON redemption_products(promoId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_products_productId ON redemption_products(productId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_products_variantId ON redemption_products(variantId)");
                    // Allows at most one row per promo, product and variant. SQLite treats NULLs
                    // as distinct inside a UNIQUE index, so rows with the same promoId and
                    // productId and a NULL variantId do not collide with each other.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_redemption_products_promoId_productId_variantId ON redemption_products(promoId, productId, variantId)");
                    Log.i("SelberelDatabase", "✓ Created indices for redemption_products");

                    Log.i("SelberelDatabase", "✓ Migration 54 → 55 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 54 → 55 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 9:
                db.getClass();
                try {
                    // Drops product_discounts, makes sure six discount columns exist on
                    // transaction_items, and then repeats step 8's table and index DDL under IF
                    // NOT EXISTS. The block succeeds whether or not those columns, tables and
                    // indexes are already present.
                    Log.i("SelberelDatabase", "Starting migration 55 → 56 (Fix ProductDiscount → Tebus Murah)");

                    // Step 1: Drop product_discounts table
                    db.execSQL("DROP TABLE IF EXISTS product_discounts");
                    Log.i("SelberelDatabase", "✓ Dropped product_discounts table (if existed)");

                    // Step 2: Ensure discount columns exist in transaction_items
                    try {
                        // Each ALTER has its own try, so one existing column does not stop the
                        // rest. The empty catch swallows any exception, not only a
                        // duplicate-column error, and nothing is logged for the skipped statement.
                        db.execSQL("ALTER TABLE transaction_items ADD COLUMN discountId INTEGER DEFAULT NULL");
                    } catch (Exception e) { /* Column may already exist */ }
                    try {
                        db.execSQL("ALTER TABLE transaction_items ADD COLUMN discountName TEXT DEFAULT NULL");
                    } catch (Exception e) { /* Column may already exist */ }
                    try {
                        db.execSQL("ALTER TABLE transaction_items ADD COLUMN discountType TEXT DEFAULT NULL");
                    } catch (Exception e) { /* Column may already exist */ }
                    try {
                        db.execSQL("ALTER TABLE transaction_items ADD COLUMN discountValue REAL DEFAULT NULL");
                    } catch (Exception e) { /* Column may already exist */ }
                    try {
                        // This is the only NOT NULL column among the six, and SQLite requires its
                        // DEFAULT 0. That default fills discountAmountPerUnit on every existing
                        // item whenever the column is actually added here.
                        db.execSQL("ALTER TABLE transaction_items ADD COLUMN discountAmountPerUnit REAL NOT NULL DEFAULT 0");
                    } catch (Exception e) { /* Column may already exist */ }
                    try {
                        db.execSQL("ALTER TABLE transaction_items ADD COLUMN originalUnitPrice REAL DEFAULT NULL");
                    } catch (Exception e) { /* Column may already exist */ }
                    // Logged after all six attempts, whether or not any ALTER actually added a
                    // column.
                    Log.i("SelberelDatabase", "✓ Ensured discount columns exist in transaction_items (legacy compatibility)");

                    // Step 3: Ensure redemption_promos table exists
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS redemption_promos (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            name TEXT NOT NULL,
                            minPurchaseAmount REAL NOT NULL,
                            effectiveFrom INTEGER DEFAULT NULL,
                            effectiveTo INTEGER DEFAULT NULL,
                            isActive INTEGER NOT NULL DEFAULT 1,
                            description TEXT DEFAULT NULL,
                            createdAt INTEGER NOT NULL,
                            updatedAt INTEGER NOT NULL
                        )
                    """);
                    // IF NOT EXISTS matches on the table name only. An existing redemption_promos
                    // with different columns is left as it is, not rebuilt to match this
                    // definition.
                    Log.i("SelberelDatabase", "✓ Created redemption_promos table (if not existed)");

                    // Indices for redemption_promos
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_promos_isActive ON redemption_promos(isActive)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_promos_effectiveFrom_effectiveTo ON redemption_promos(effectiveFrom, effectiveTo)");
                    Log.i("SelberelDatabase", "✓ Created indices for redemption_promos");

                    // Step 4: Ensure redemption_products table exists
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS redemption_products (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            promoId INTEGER NOT NULL,
                            productId INTEGER NOT NULL,
                            variantId INTEGER DEFAULT NULL,
                            redemptionPrice REAL NOT NULL,
                            maxQtyPerTransaction INTEGER NOT NULL DEFAULT 1,
                            isActive INTEGER NOT NULL DEFAULT 1,
                            createdAt INTEGER NOT NULL,
                            updatedAt INTEGER NOT NULL,
                            FOREIGN KEY (promoId) REFERENCES redemption_promos(id) ON DELETE CASCADE,
                            FOREIGN KEY (productId) REFERENCES products(id) ON DELETE CASCADE
                        )
                    """);
                    Log.i("SelberelDatabase", "✓ Created redemption_products table (if not existed)");

                    // Indices for redemption_products
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_products_promoId ON redemption_products(promoId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_products_productId ON redemption_products(productId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_redemption_products_variantId ON redemption_products(variantId)");
                    // The same statements as in step 8. On a database that already ran step 8,
                    // every CREATE in this block is a no-op.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_redemption_products_promoId_productId_variantId ON redemption_products(promoId, productId, variantId)");
                    Log.i("SelberelDatabase", "✓ Created indices for redemption_products");

                    Log.i("SelberelDatabase", "✓ Migration 55 → 56 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 55 → 56 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 10:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 56 → 57: Split Payment Support");
                // Creates transaction_payments and its indexes, adds isSplitPayment, then copies
                // existing payments in. The copy has to come last because it inserts into the new
                // table; running it before the CREATE would fail on a missing table.
                try {
                    // 1. Buat tabel transaction_payments baru
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS transaction_payments (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            transactionId INTEGER NOT NULL,
                            paymentMethodId INTEGER,
                            paymentMethodName TEXT NOT NULL,
                            amount REAL NOT NULL,
                            paidAmount REAL NOT NULL,
                            changeAmount REAL NOT NULL DEFAULT 0.0,
                            paymentOrder INTEGER NOT NULL DEFAULT 1,
                            createdAt INTEGER NOT NULL,
                            FOREIGN KEY (transactionId) REFERENCES transactions(id) ON DELETE CASCADE,
                            FOREIGN KEY (paymentMethodId) REFERENCES payment_methods(id) ON DELETE SET NULL
                        )
                    """);
                    // Deleting a transaction cascades to its payment rows, and deleting a payment
                    // method sets paymentMethodId to NULL, when foreign key enforcement is on.
                    // paymentMethodId is nullable so that SET NULL can apply.
                    Log.i("SelberelDatabase", "✓ Created transaction_payments table");

                    // 2. Buat index untuk transaction_payments
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_transaction_payments_transactionId ON transaction_payments(transactionId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_transaction_payments_paymentMethodId ON transaction_payments(paymentMethodId)");
                    Log.i("SelberelDatabase", "✓ Created indices for transaction_payments");

                    // 3. Tambah kolom isSplitPayment ke transactions
                    db.execSQL("ALTER TABLE transactions ADD COLUMN isSplitPayment INTEGER NOT NULL DEFAULT 0");
                    // The new column defaults to 0 on every existing transaction. The INSERT that
                    // follows copies every existing transaction without reading this flag.
                    Log.i("SelberelDatabase", "✓ Added isSplitPayment column to transactions");

                    // 4. Migrasikan data transaksi existing ke tabel baru
                    db.execSQL("""
                        INSERT INTO transaction_payments (
                            transactionId, paymentMethodId, paymentMethodName,
                            amount, paidAmount, changeAmount, paymentOrder, createdAt
                        )
                        SELECT
                            t.id, t.paymentMethodId, COALESCE(pm.name, 'Cash'),
                            t.totalAmount, t.paymentAmount, t.changeAmount, 1, t.createdAt
                        FROM transactions t
                        LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id
                    """);
                    // The INSERT above writes one payment row per existing transaction, with
                    // paymentOrder 1. The LEFT JOIN keeps transactions that have no matching
                    // method, and COALESCE then uses 'Cash' as the name. For example, totalAmount
                    // 50000, paymentAmount 60000 and changeAmount 10000 give amount 50000,
                    // paidAmount 60000 and changeAmount 10000. The source columns must be
                    // non-null, because an explicit NULL does not fall back to a column default.
                    Log.i("SelberelDatabase", "✓ Migrated existing transactions to transaction_payments");

                    Log.i("SelberelDatabase", "✓ Migration 56 → 57 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 56 → 57 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 11:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 57 → 58: Customer Pre-Order (Pesanan PO) Support");
                // Creates customer_orders before customer_order_items, because the item table
                // declares a cascade foreign key to it. Both tables and all eight indexes use IF
                // NOT EXISTS.
                try {
                    // 1. Buat tabel customer_orders
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS customer_orders (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            orderNumber TEXT NOT NULL,
                            customerId INTEGER,
                            customerName TEXT NOT NULL,
                            customerPhone TEXT,
                            pickupDate INTEGER NOT NULL,
                            status TEXT NOT NULL DEFAULT 'PENDING',
                            totalAmount REAL NOT NULL,
                            paidAmount REAL NOT NULL DEFAULT 0.0,
                            remainingAmount REAL NOT NULL DEFAULT 0.0,
                            paymentStatus TEXT NOT NULL DEFAULT 'UNPAID',
                            paymentMethodId INTEGER,
                            paymentMethodName TEXT,
                            notes TEXT,
                            reminderSent INTEGER NOT NULL DEFAULT 0,
                            createdAt INTEGER NOT NULL,
                            updatedAt INTEGER NOT NULL,
                            completedAt INTEGER,
                            transactionId INTEGER,
                            FOREIGN KEY (customerId) REFERENCES customers(id) ON DELETE SET NULL,
                            FOREIGN KEY (paymentMethodId) REFERENCES payment_methods(id) ON DELETE SET NULL,
                            FOREIGN KEY (transactionId) REFERENCES transactions(id) ON DELETE SET NULL
                        )
                    """);
                    // Unless set otherwise, new orders start with status 'PENDING', paymentStatus
                    // 'UNPAID', zero paid and remaining amounts, and reminderSent 0. Deleting a
                    // referenced customer, payment method or transaction sets the matching id
                    // column to NULL when enforcement is on.
                    Log.i("SelberelDatabase", "✓ Created customer_orders table");

                    // 2. Buat index untuk customer_orders
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_customer_orders_orderNumber ON customer_orders(orderNumber)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_orders_customerId ON customer_orders(customerId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_orders_paymentMethodId ON customer_orders(paymentMethodId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_orders_transactionId ON customer_orders(transactionId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_orders_status ON customer_orders(status)");
                    // Separate single-column indexes on status and pickupDate let a query that
                    // filters on either column alone use an index.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_orders_pickupDate ON customer_orders(pickupDate)");
                    Log.i("SelberelDatabase", "✓ Created indices for customer_orders");

                    // 3. Buat tabel customer_order_items
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS customer_order_items (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            orderId INTEGER NOT NULL,
                            productId INTEGER,
                            productName TEXT NOT NULL,
                            productPrice REAL NOT NULL,
                            productPurchasePrice REAL NOT NULL DEFAULT 0.0,
                            variantId INTEGER,
                            variantName TEXT,
                            quantity REAL NOT NULL,
                            subtotal REAL NOT NULL,
                            notes TEXT,
                            unit TEXT,
                            unitId INTEGER,
                            unitName TEXT,
                            baseQuantity REAL,
                            FOREIGN KEY (orderId) REFERENCES customer_orders(id) ON DELETE CASCADE,
                            FOREIGN KEY (productId) REFERENCES products(id) ON DELETE SET NULL,
                            FOREIGN KEY (variantId) REFERENCES product_variants(id) ON DELETE SET NULL
                        )
                    """);
                    // Deleting an order removes its items. Deleting a product or variant only
                    // clears productId or variantId on the item, which keeps its stored
                    // productName and productPrice, when enforcement is on.
                    Log.i("SelberelDatabase", "✓ Created customer_order_items table");

                    // 4. Buat index untuk customer_order_items
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_order_items_orderId ON customer_order_items(orderId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_order_items_productId ON customer_order_items(productId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_customer_order_items_variantId ON customer_order_items(variantId)");
                    Log.i("SelberelDatabase", "✓ Created indices for customer_order_items");

                    Log.i("SelberelDatabase", "✓ Migration 57 → 58 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 57 → 58 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 12:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 58 → 59: Add discount/tax/fee to customer_orders");
                try {
                    // Tambah kolom subtotalAmount (harga sebelum diskon)
                    db.execSQL("ALTER TABLE customer_orders ADD COLUMN subtotalAmount REAL NOT NULL DEFAULT 0");
                    Log.i("SelberelDatabase", "✓ Added subtotalAmount column");

                    // Tambah kolom diskon
                    db.execSQL("ALTER TABLE customer_orders ADD COLUMN discountAmount REAL NOT NULL DEFAULT 0");
                    Log.i("SelberelDatabase", "✓ Added discountAmount column");

                    // Tambah kolom PPN
                    db.execSQL("ALTER TABLE customer_orders ADD COLUMN taxAmount REAL NOT NULL DEFAULT 0");
                    Log.i("SelberelDatabase", "✓ Added taxAmount column");

                    // Tambah kolom biaya tambahan
                    db.execSQL("ALTER TABLE customer_orders ADD COLUMN additionalFee REAL NOT NULL DEFAULT 0");
                    Log.i("SelberelDatabase", "✓ Added additionalFee column");

                    // Update existing records: subtotalAmount = totalAmount
                    db.execSQL("UPDATE customer_orders SET subtotalAmount = totalAmount");
                    // The UPDATE above has no WHERE clause, so every order gets subtotalAmount
                    // equal to its totalAmount. An order with totalAmount 120000 ends with
                    // subtotal 120000 and zero discount, tax and fee.
                    Log.i("SelberelDatabase", "✓ Updated existing records with subtotalAmount");

                    Log.i("SelberelDatabase", "✓ Migration 58 → 59 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 58 → 59 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 13:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 59 → 60: Add phoneNumber to users");
                try {
                    // Tambah kolom phoneNumber
                    db.execSQL("ALTER TABLE users ADD COLUMN phoneNumber TEXT DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Added phoneNumber column to users");

                    Log.i("SelberelDatabase", "✓ Migration 59 → 60 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 59 → 60 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 14:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 60 → 61: Add isRedemptionItem to transaction_items");
                try {
                    // Tambah flag untuk item hasil tebus murah
                    db.execSQL("ALTER TABLE transaction_items ADD COLUMN isRedemptionItem INTEGER NOT NULL DEFAULT 0");
                    Log.i("SelberelDatabase", "✓ Added isRedemptionItem column to transaction_items");

                    Log.i("SelberelDatabase", "✓ Migration 60 → 61 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 60 → 61 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 15:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 61 → 62: Add per-item discount fields to transaction_items");
                try {
                    // Add new per-item discount columns
                    db.execSQL("ALTER TABLE transaction_items ADD COLUMN itemDiscountType TEXT NOT NULL DEFAULT 'NONE'");
                    Log.i("SelberelDatabase", "✓ Added itemDiscountType column to transaction_items");

                    db.execSQL("ALTER TABLE transaction_items ADD COLUMN itemDiscountValue REAL NOT NULL DEFAULT 0.0");
                    Log.i("SelberelDatabase", "✓ Added itemDiscountValue column to transaction_items");

                    db.execSQL("ALTER TABLE transaction_items ADD COLUMN itemDiscountAmount REAL NOT NULL DEFAULT 0.0");
                    Log.i("SelberelDatabase", "✓ Added itemDiscountAmount column to transaction_items");

                    Log.i("SelberelDatabase", "✓ Migration 61 → 62 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 61 → 62 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 16:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 62 → 63: Add Pre-Order menu permission for KASIR");
                // OR IGNORE makes SQLite skip the inserted row, instead of failing, when it
                // conflicts with a uniqueness constraint on menu_permissions. The row grants
                // create, read, update and delete on customer_orders to the KASIR role.
                try {
                    // Tambah default permission untuk customer_orders (Pre-Order) untuk role KASIR
                    db.execSQL("""
                        INSERT OR IGNORE INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete)
                        VALUES ('customer_orders', 'Pre-Order', 'KASIR', 1, 1, 1, 1)
                    """);
                    Log.i("SelberelDatabase", "✓ Added customer_orders permission for KASIR role");

                    Log.i("SelberelDatabase", "✓ Migration 62 → 63 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 62 → 63 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 17:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 63 → 64: Add per-item discount fields to open_order_items");
                try {
                    // The text-block form adds leading spaces and line breaks around the SQL.
                    // SQLite ignores that whitespace, so these statements act exactly like the
                    // one-line ALTERs used in step 15.
                    db.execSQL("""
                        ALTER TABLE open_order_items ADD COLUMN itemDiscountType TEXT NOT NULL DEFAULT 'NONE'
                    """);
                    Log.i("SelberelDatabase", "✓ Added itemDiscountType column");

                    db.execSQL("""
                        ALTER TABLE open_order_items ADD COLUMN itemDiscountValue REAL NOT NULL DEFAULT 0.0
                    """);
                    Log.i("SelberelDatabase", "✓ Added itemDiscountValue column");

                    db.execSQL("""
                        ALTER TABLE open_order_items ADD COLUMN itemDiscountAmount REAL NOT NULL DEFAULT 0.0
                    """);
                    Log.i("SelberelDatabase", "✓ Added itemDiscountAmount column");

                    Log.i("SelberelDatabase", "✓ Migration 63 → 64 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 63 → 64 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 18:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 64 → 65: Add originalDebtAmount to transactions");
                // Order matters here. The column is added with 0 on every row, then filled from
                // debtAmount, and only rows still at 0 are tried against customer_debts. Swapping
                // the two UPDATEs would change which source wins.
                try {
                    // Add the new column
                    db.execSQL("ALTER TABLE transactions ADD COLUMN originalDebtAmount REAL NOT NULL DEFAULT 0.0");
                    Log.i("SelberelDatabase", "✓ Added originalDebtAmount column");

                    // For existing transactions with debtAmount > 0, initialize originalDebtAmount from debtAmount
                    db.execSQL("UPDATE transactions SET originalDebtAmount = debtAmount WHERE debtAmount > 0");
                    // The next UPDATE handles rows still at 0 that have a customer_debts row. A
                    // transaction with debtAmount 0 and a linked debt of 75000 ends with 75000. If
                    // several debts match, the scalar subquery takes the first row SQLite returns.
                    Log.i("SelberelDatabase", "✓ Copied existing debtAmount to originalDebtAmount");

                    // Additionally, try to recover from CustomerDebt records if available
                    db.execSQL("""
                        UPDATE transactions
                        SET originalDebtAmount = (
                            SELECT cd.debtAmount
                            FROM customer_debts cd
                            WHERE cd.transactionId = transactions.id
                        )
                        WHERE originalDebtAmount = 0
                        AND EXISTS (
                            SELECT 1 FROM customer_debts cd WHERE cd.transactionId = transactions.id
                        )
                    """);
                    Log.i("SelberelDatabase", "✓ Recovered originalDebtAmount from CustomerDebt records");

                    Log.i("SelberelDatabase", "✓ Migration 64 → 65 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 64 → 65 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 19:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 65 → 66: Add discount fields to customer_order_items");
                try {
                    // Adds the same three discount columns and defaults that steps 15 and 17 gave
                    // transaction_items and open_order_items. This keeps the per-item discount
                    // fields uniform across the three item tables.
                    db.execSQL("ALTER TABLE customer_order_items ADD COLUMN itemDiscountType TEXT NOT NULL DEFAULT 'NONE'");
                    Log.i("SelberelDatabase", "✓ Added itemDiscountType column");

                    db.execSQL("ALTER TABLE customer_order_items ADD COLUMN itemDiscountValue REAL NOT NULL DEFAULT 0.0");
                    Log.i("SelberelDatabase", "✓ Added itemDiscountValue column");

                    db.execSQL("ALTER TABLE customer_order_items ADD COLUMN itemDiscountAmount REAL NOT NULL DEFAULT 0.0");
                    Log.i("SelberelDatabase", "✓ Added itemDiscountAmount column");

                    Log.i("SelberelDatabase", "✓ Migration 65 → 66 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 65 → 66 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 20:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 66 → 67: Backfill customerName from customers table");
                // The UPDATE fills a blank or NULL customerName for linked transactions, using
                // companyName when it is not NULL and otherwise name. A companyName of '' is not
                // NULL, so COALESCE picks it over name. Rows that already have a name are left
                // alone.
                try {
                    // Update existing transactions to fill in customerName from customers table
                    db.execSQL("""
                        UPDATE transactions
                        SET customerName = (
                            SELECT COALESCE(c.companyName, c.name)
                            FROM customers c
                            WHERE c.id = transactions.customerId
                        )
                        WHERE customerId IS NOT NULL
                        AND (customerName IS NULL OR customerName = '')
                    """);
                    Log.i("SelberelDatabase", "✓ Migration 66 → 67 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 66 → 67 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 21:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 67 → 68: Add deliveryFee to customer_orders");
                try {
                    // NOT NULL with DEFAULT 0.0, so every existing order starts with a zero
                    // deliveryFee.
                    db.execSQL("ALTER TABLE customer_orders ADD COLUMN deliveryFee REAL NOT NULL DEFAULT 0.0");
                    Log.i("SelberelDatabase", "✓ Migration 67 → 68 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 67 → 68 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 22:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 68 → 69: Add createdAt index to transactions");
                try {
                    // Backticks quote the identifiers, which SQLite accepts exactly like the bare
                    // names used in earlier steps. IF NOT EXISTS skips the statement when the
                    // index name is already taken.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_createdAt` ON `transactions` (`createdAt`)");
                    // This composite index leads with createdAt, so it serves a filter on
                    // createdAt or on createdAt together with type. It does not serve a filter on
                    // type alone.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_createdAt_type` ON `transactions` (`createdAt`, `type`)");
                    Log.i("SelberelDatabase", "✓ Migration 68 → 69 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 68 → 69 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 23:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 69 → 70: Add customer_order_payments table");
                try {
                    // The embedded \n characters are whitespace to SQLite. Deleting an order
                    // cascades to its payment rows, while paymentMethodId here carries no foreign
                    // key.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `customer_order_payments` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `orderId` INTEGER NOT NULL,\n    `amount` REAL NOT NULL,\n    `paymentMethodId` INTEGER,\n    `paymentMethodName` TEXT,\n    `notes` TEXT,\n    `createdAt` INTEGER NOT NULL,\n    FOREIGN KEY(`orderId`) REFERENCES `customer_orders`(`id`) ON DELETE CASCADE\n)");
                    // Indexes orderId, the column that the cascade delete and per-order lookups
                    // match on.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_order_payments_orderId` ON `customer_order_payments` (`orderId`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_order_payments_paymentMethodId` ON `customer_order_payments` (`paymentMethodId`)");
                    Log.i("SelberelDatabase", "✓ Migration 69 → 70 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 69 → 70 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 24:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 70 → 71: Recalculate customer statistics from transaction history");
                // The UPDATE below rewrites statistics for every customer, since it has no WHERE
                // clause. Only transactions whose type is NULL or 'SALE' are counted. Sales of
                // 10000 and 25000 plus one other-type row give totalTransactions 2 and
                // totalPurchases 35000. A customer with no sales gets 0, 0.0 and a NULL
                // lastTransactionDate. updatedAt is the current time in whole seconds times 1000.
                try {
                    // Recalculate totalTransactions, totalPurchases, lastTransactionDate from actual transaction records
                    db.execSQL("""
                        UPDATE customers SET
                            totalTransactions = COALESCE(
                                (SELECT COUNT(*) FROM transactions
                                 WHERE transactions.customerId = customers.id
                                 AND (transactions.type IS NULL OR transactions.type = 'SALE')), 0
                            ),
                            totalPurchases = COALESCE(
                                (SELECT SUM(totalAmount) FROM transactions
                                 WHERE transactions.customerId = customers.id
                                 AND (transactions.type IS NULL OR transactions.type = 'SALE')), 0.0
                            ),
                            lastTransactionDate = (
                                SELECT MAX(createdAt) FROM transactions
                                WHERE transactions.customerId = customers.id
                                AND (transactions.type IS NULL OR transactions.type = 'SALE')
                            ),
                            updatedAt = strftime('%s', 'now') * 1000
                    """);
                    Log.i("SelberelDatabase", "✓ Migration 70 → 71 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 70 → 71 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 25:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 71 → 72: Consignment (titip jual) feature");
                // Adds purchase_orders.type with DEFAULT 'PURCHASE', so every existing order gets
                // that type. It then creates the settlement and settlement-item tables with their
                // indexes.
                try {
                    // 1. Add type column to purchase_orders (default PURCHASE)
                    db.execSQL("ALTER TABLE purchase_orders ADD COLUMN type TEXT NOT NULL DEFAULT 'PURCHASE'");
                    Log.i("SelberelDatabase", "✓ Added type column to purchase_orders");

                    // 2. Create consignment_settlements table
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS consignment_settlements (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            settlementNumber TEXT NOT NULL,
                            supplierId INTEGER NOT NULL,
                            purchaseOrderId INTEGER NOT NULL,
                            totalReceived REAL NOT NULL DEFAULT 0.0,
                            totalSold REAL NOT NULL DEFAULT 0.0,
                            totalSoldAmount REAL NOT NULL DEFAULT 0.0,
                            totalReturned REAL NOT NULL DEFAULT 0.0,
                            totalReturnedAmount REAL NOT NULL DEFAULT 0.0,
                            totalRemaining REAL NOT NULL DEFAULT 0.0,
                            netPayableAmount REAL NOT NULL DEFAULT 0.0,
                            status TEXT NOT NULL DEFAULT 'DRAFT',
                            notes TEXT,
                            createdAt INTEGER NOT NULL,
                            completedAt INTEGER,
                            deviceId TEXT,
                            FOREIGN KEY (supplierId) REFERENCES suppliers(id) ON DELETE RESTRICT,
                            FOREIGN KEY (purchaseOrderId) REFERENCES purchase_orders(id) ON DELETE RESTRICT
                        )
                    """);
                    // Each settlement's supplierId and purchaseOrderId use ON DELETE RESTRICT.
                    // With enforcement on, deleting a supplier or purchase order that a settlement
                    // still references is refused.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlements_supplierId ON consignment_settlements(supplierId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlements_purchaseOrderId ON consignment_settlements(purchaseOrderId)");
                    // A UNIQUE index, so two settlements cannot share a settlementNumber.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_consignment_settlements_settlementNumber ON consignment_settlements(settlementNumber)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlements_status ON consignment_settlements(status)");
                    Log.i("SelberelDatabase", "✓ Created consignment_settlements table");

                    // 3. Create consignment_settlement_items table
                    db.execSQL("""
                        CREATE TABLE IF NOT EXISTS consignment_settlement_items (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            settlementId INTEGER NOT NULL,
                            goodsReceivingItemId INTEGER NOT NULL,
                            productId INTEGER NOT NULL,
                            productName TEXT NOT NULL,
                            variantId INTEGER,
                            variantName TEXT,
                            batchId INTEGER,
                            quantityReceived REAL NOT NULL,
                            quantitySold REAL NOT NULL,
                            quantityReturned REAL NOT NULL DEFAULT 0.0,
                            quantityRemaining REAL NOT NULL,
                            unitPrice REAL NOT NULL,
                            soldAmount REAL NOT NULL,
                            returnedAmount REAL NOT NULL DEFAULT 0.0,
                            FOREIGN KEY (settlementId) REFERENCES consignment_settlements(id) ON DELETE CASCADE,
                            FOREIGN KEY (productId) REFERENCES products(id) ON DELETE RESTRICT
                        )
                    """);
                    // Deleting a settlement cascades to its items, while a product still
                    // referenced by an item cannot be deleted under RESTRICT, when enforcement is
                    // on.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlement_items_settlementId ON consignment_settlement_items(settlementId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlement_items_productId ON consignment_settlement_items(productId)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlement_items_goodsReceivingItemId ON consignment_settlement_items(goodsReceivingItemId)");
                    // batchId and goodsReceivingItemId are indexed but have no foreign key, so
                    // nothing at the database level ties them to another table.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_consignment_settlement_items_batchId ON consignment_settlement_items(batchId)");
                    Log.i("SelberelDatabase", "✓ Created consignment_settlement_items table");

                    Log.i("SelberelDatabase", "✓ Migration 71 → 72 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 71 → 72 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 26:
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 72 → 73: Add transactionId to customer_order_payments");
                try {
                    // A nullable column; existing payments read transactionId as NULL.
                    db.execSQL("ALTER TABLE customer_order_payments ADD COLUMN transactionId INTEGER DEFAULT NULL");
                    Log.i("SelberelDatabase", "✓ Migration 72 → 73 completed successfully");
                } catch (Exception e) {
                    ErrorLogger.logError("✗ Migration 72 → 73 failed: ", e.getMessage(), "SelberelDatabase", e);
                    throw e;
                }
                return;
            case 27:
                // Step 27 is the 73→74 upgrade. It lives in its own method but follows the same
                // log-and-rethrow pattern.
                addPurchasePriceColumn(db);
                return;
            case 28:
                // Step 28 is the 74→75 upgrade. It runs its statements in the helper's try, so any
                // failure is logged and rethrown.
                createBuyGetFreePromoTables(db);
                return;
            default:
                // Reached for step 29 and for any value outside 0 through 28. Unlike the numbered
                // cases, this block has no outer try and never rethrows.
                db.getClass();
                Log.i("SelberelDatabase", "Starting migration 75 → 76: Add COMBO_PRODUCT columns to buy_get_free_promos");
                // Each column may already exist; failures are ignored
                try { db.execSQL("ALTER TABLE buy_get_free_promos ADD COLUMN buyProductId2 INTEGER"); } catch (Exception ignored) {}
                try { db.execSQL("ALTER TABLE buy_get_free_promos ADD COLUMN buyVariantId2 INTEGER"); } catch (Exception ignored) {}
                try { db.execSQL("ALTER TABLE buy_get_free_promos ADD COLUMN buyQuantity2 INTEGER NOT NULL DEFAULT 0"); } catch (Exception ignored) {}
                // Logged unconditionally, even when all three ALTERs were skipped.
                Log.i("SelberelDatabase", "✓ Migration 75 → 76 completed successfully");
                return;
        }
    }

    /**
     * Runs the 73→74 upgrade: one nullable column on product_units, with the same null check,
     * logging, ErrorLogger.logError call and rethrow as the inline cases.
     */
    private void addPurchasePriceColumn(final SupportSQLiteDatabase db) {
        db.getClass();
        Log.i("SelberelDatabase", "Starting migration 73 → 74: Add purchasePrice to product_units");
        try {
            // No DEFAULT and no NOT NULL, so existing product units read purchasePrice as NULL.
            db.execSQL("ALTER TABLE product_units ADD COLUMN purchasePrice REAL");
            Log.i("SelberelDatabase", "✓ Migration 73 → 74 completed successfully");
        } catch (Exception e) {
            ErrorLogger.logError("✗ Migration 73 → 74 failed: ", e.getMessage(), "SelberelDatabase", e);
            throw e;
        }
    }

    /**
     * Runs the 74→75 upgrade. It creates buy_get_free_promos with five indexes and then adds
     * isFreePromoItem to transaction_items. One try covers all seven statements, so any failure is
     * logged and rethrown.
     */
    private void createBuyGetFreePromoTables(final SupportSQLiteDatabase db) {
        db.getClass();
        Log.i("SelberelDatabase", "Starting migration 74 → 75: Add buy_get_free_promos table + isFreePromoItem to transaction_items");
        try {
            // The table already includes the second buy product, variant and quantity columns,
            // each with its default. Most numeric columns default to 0 or 1, while the product,
            // variant and date columns other than freeProductId may be NULL.
            db.execSQL("""
                        CREATE TABLE IF NOT EXISTS `buy_get_free_promos` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `name` TEXT NOT NULL,
                            `promoType` TEXT NOT NULL,
                            `buyProductId` INTEGER,
                            `buyVariantId` INTEGER,
                            `buyQuantity` INTEGER NOT NULL DEFAULT 0,
                            `buyProductId2` INTEGER,
                            `buyVariantId2` INTEGER,
                            `buyQuantity2` INTEGER NOT NULL DEFAULT 0,
                            `minPurchaseAmount` REAL NOT NULL DEFAULT 0.0,
                            `freeProductId` INTEGER NOT NULL DEFAULT 0,
                            `freeVariantId` INTEGER,
                            `freeQuantity` INTEGER NOT NULL DEFAULT 1,
                            `maxUsagePerTransaction` INTEGER NOT NULL DEFAULT 1,
                            `effectiveFrom` INTEGER,
                            `effectiveTo` INTEGER,
                            `isActive` INTEGER NOT NULL DEFAULT 1,
                            `description` TEXT,
                            `createdAt` INTEGER NOT NULL,
                            `updatedAt` INTEGER NOT NULL
                        )
                    """);
            // These five indexes cover the columns that promo lookups filter on: active flag,
            // promo type, date range, buy product and free product.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_isActive` ON `buy_get_free_promos` (`isActive`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_promoType` ON `buy_get_free_promos` (`promoType`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_effectiveFrom_effectiveTo` ON `buy_get_free_promos` (`effectiveFrom`, `effectiveTo`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_buyProductId` ON `buy_get_free_promos` (`buyProductId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_freeProductId` ON `buy_get_free_promos` (`freeProductId`)");
            // Added last, after the table and indexes. Existing items get 0, because SQLite fills
            // a NOT NULL column added with a default on every current row.
            db.execSQL("ALTER TABLE transaction_items ADD COLUMN isFreePromoItem INTEGER NOT NULL DEFAULT 0");
            Log.i("SelberelDatabase", "✓ Migration 74 → 75 completed successfully");
        } catch (Exception e) {
            ErrorLogger.logError("✗ Migration 74 → 75 failed: ", e.getMessage(), "SelberelDatabase", e);
            throw e;
        }
    }
}

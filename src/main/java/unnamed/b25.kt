/*
 * Defines the database schema as one ordered list of SQL statements and uses it three ways: to
 * create every table and index on a new database, to check an opened database table by table, and
 * to rebuild an older database's tables so they match. The expected shape of each table is not
 * written by hand. It is read back with TableInfo from a throwaway in-memory database built from
 * the same statements, so the real and expected readings have the same form. TABLES and
 * IDENTITY_HASH are both computed from SCHEMA when the companion is initialized, so editing one
 * statement changes the table list, the stored hash and the expected columns together.
 * createAllTables and statementsOf both depend on SCHEMA's order, where each CREATE TABLE comes
 * before the indexes on that table.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import java.security.MessageDigest

/**
 * The open delegate of SelberelDatabase (schema version 117): creates the 54 tables, checks that
 * an opened database has exactly the tables and columns they declare, and brings an older
 * database's tables to them (reconcile, run by the migration steps whose SQL the app does not
 * carry).
 */
class b25(private val database: RoomDatabase) : ht3(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    /**
     * Runs every SCHEMA statement in list order, then records the identity hash. Every statement
     * uses IF NOT EXISTS, so on a database that already has some of these tables or indexes, those
     * are left unchanged and the run does not fail. An existing table is not compared or altered
     * here; that is done by onValidateSchema and reconcile.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Order matters here: SQLite rejects a CREATE INDEX whose table does not exist yet. Each
        // table's CREATE TABLE is listed before its indexes, so walking the list front to back
        // always has the table ready before its indexes.
        SCHEMA.forEach { connection.execSQL(it) }
        // room_master_table holds a single row keyed by id. It is not in SCHEMA, so it is not part
        // of TABLES, the hash, the validation or dropAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // IDENTITY_HASH is MD5 over the SCHEMA statements joined by newlines, printed as two
        // lowercase hex digits per byte. That gives 16 bytes and 32 characters, so putting it
        // straight into the SQL needs only the surrounding quotes. INSERT OR REPLACE on the fixed
        // id 42 overwrites the stored hash on a second run instead of adding a row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    /**
     * Drops only the tables named in TABLES, in schema order. room_master_table is not in TABLES,
     * so it and its stored hash stay.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS lets this run on a database where some tables are already missing. SQLite
        // drops a table's indexes along with it, so the index statements need no matching DROP.
        TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    /**
     * No work after creation: the tables and the master row have already been written by
     * createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Runs on every open, not only the first one.
     */
    override fun onOpen(connection: SQLiteConnection) {
        // Hands the freshly opened connection to the database object's initInvalidationTracker, so
        // that object is set up against this connection before it is used.
        database.initInvalidationTracker(connection)
    }

    /**
     * Nothing runs before a migration; a migration step that calls reconcile does the table work
     * itself.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {}

    /**
     * Nothing runs after a migration either; onValidateSchema is where the result gets checked.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Checks the opened database against the schema, one table at a time in schema order, and
     * stops at the first difference. Only the tables in TABLES are read. Extra tables in the
     * database, including room_master_table, can never cause a failure. A table that is missing
     * reads back with no columns and therefore fails.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // expectedTables builds a new in-memory database on each call, so every validation runs
        // the whole SCHEMA once more before comparing.
        for ((table, expected) in expectedTables()) {
            // Reads the real table's columns, foreign keys and indexes through the same
            // TableInfo.read used for the expected side, so both readings have the same form.
            val found = TableInfo.read(connection, table)
            // The comparison uses TableInfo's own equality. A difference it checks, such as a
            // column's type affinity, nullability, default or primary-key position, fails the
            // whole check even if the data would still fit.
            if (expected != found) {
                // The message prints both readings in full so the differing column, key or index
                // can be found by comparing them. table and expected.name are the same string
                // here, because expected was read under that table name.
                return RoomOpenDelegate.ValidationResult(false, "$table(${expected.name}).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        // Reached only when every schema table matched its expected reading. No message is needed
        // for success.
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    companion object {
        /**
         * Passed to ht3 together with the hash. It is not derived from SCHEMA, so editing a
         * statement changes IDENTITY_HASH while this number stays as written.
         */
        const val VERSION = 117

        /** CREATE TABLE and CREATE INDEX statements, in SelberelDatabase_Impl's table order. */
        @JvmField
        val SCHEMA: List<String> = listOf(
            "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `pin` TEXT NOT NULL, `role` TEXT NOT NULL, `fullName` TEXT NOT NULL, `photoPath` TEXT, `phoneNumber` TEXT DEFAULT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastLoginAt` INTEGER, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `color` TEXT, `icon` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `barcode` TEXT, `sku` TEXT, `categoryId` INTEGER, `sellingPrice` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `creditPrice` REAL, `stock` REAL NOT NULL, `minStock` REAL NOT NULL, `unit` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL, `isStockTracked` INTEGER NOT NULL, `allowDecimalQuantity` INTEGER NOT NULL, `hasVariants` INTEGER NOT NULL, `hasSerialNumber` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalAmount` REAL NOT NULL, `paymentMethodId` INTEGER NOT NULL, `paymentAmount` REAL NOT NULL, `changeAmount` REAL NOT NULL, `discountAmount` REAL NOT NULL, `taxAmount` REAL NOT NULL, `additionalFee` REAL NOT NULL, `deliveryFee` REAL NOT NULL, `roundingAmount` REAL NOT NULL, `userId` INTEGER, `customerId` INTEGER, `customerName` TEXT, `debtAmount` REAL NOT NULL, `originalDebtAmount` REAL NOT NULL DEFAULT 0.0, `isPaid` INTEGER NOT NULL, `orderType` TEXT, `shiftId` INTEGER, `type` TEXT NOT NULL, `refundedTransactionId` INTEGER, `refundReason` TEXT, `createdAt` INTEGER NOT NULL, `notes` TEXT, `deviceId` TEXT DEFAULT NULL, `documentNumber` TEXT DEFAULT NULL, `isSplitPayment` INTEGER NOT NULL DEFAULT 0, `stockLoadId` INTEGER, `exchangeRefundId` INTEGER, `updatedAt` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_transactions_documentNumber` ON `transactions` (`documentNumber`)",
            "CREATE INDEX IF NOT EXISTS `index_transactions_createdAt` ON `transactions` (`createdAt`)",
            "CREATE INDEX IF NOT EXISTS `index_transactions_createdAt_type` ON `transactions` (`createdAt`, `type`)",
            "CREATE TABLE IF NOT EXISTS `transaction_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `productPurchasePrice` REAL NOT NULL, `quantity` REAL NOT NULL, `subtotal` REAL NOT NULL, `productPhotoPath` TEXT, `productUnitId` INTEGER, `unitName` TEXT, `unitQuantity` REAL, `baseQuantity` REAL, `unitPrice` REAL, `variantId` INTEGER, `variantName` TEXT, `useCreditPrice` INTEGER NOT NULL, `isUsingTieredPrice` INTEGER NOT NULL DEFAULT 0, `discountId` INTEGER DEFAULT NULL, `discountName` TEXT DEFAULT NULL, `discountType` TEXT DEFAULT NULL, `discountValue` REAL DEFAULT NULL, `discountAmountPerUnit` REAL NOT NULL DEFAULT 0, `originalUnitPrice` REAL DEFAULT NULL, `isRedemptionItem` INTEGER NOT NULL DEFAULT 0, `isFreePromoItem` INTEGER NOT NULL DEFAULT 0, `itemDiscountType` TEXT NOT NULL DEFAULT 'NONE', `itemDiscountValue` REAL NOT NULL DEFAULT 0.0, `itemDiscountAmount` REAL NOT NULL DEFAULT 0.0, `refundedQuantity` REAL NOT NULL, `serialNumbers` TEXT, `itemNotes` TEXT, `originalPrice` REAL NOT NULL, `isCustomPrice` INTEGER NOT NULL, `allocatedTransactionDiscount` REAL NOT NULL, `bundleId` INTEGER, `bundleName` TEXT, `bundleItemIndex` INTEGER, `bundleInstanceId` INTEGER, `isBundleComponent` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `payment_methods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `expenses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `amount` REAL NOT NULL, `category` TEXT, `date` INTEGER NOT NULL, `paymentMethodId` INTEGER, `isNonCash` INTEGER NOT NULL, `shiftId` INTEGER, `createdBy` INTEGER, `createdByName` TEXT, `isAutoGenerated` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL, `documentNumber` TEXT DEFAULT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_expenses_documentNumber` ON `expenses` (`documentNumber`)",
            "CREATE TABLE IF NOT EXISTS `stock_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `variantName` TEXT, `productName` TEXT NOT NULL, `productUnit` TEXT, `quantityAdded` REAL NOT NULL, `previousStock` REAL NOT NULL, `newStock` REAL NOT NULL, `notes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `batchId` INTEGER, `batchNumber` TEXT, `deviceId` TEXT DEFAULT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `menu_permissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuRoute` TEXT NOT NULL, `menuName` TEXT NOT NULL, `role` TEXT NOT NULL, `canCreate` INTEGER NOT NULL, `canRead` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `canDelete` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `sub_menu_permissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentMenuRoute` TEXT NOT NULL, `subMenuKey` TEXT NOT NULL, `subMenuName` TEXT NOT NULL, `role` TEXT NOT NULL, `canAccess` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `product_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `unitName` TEXT NOT NULL, `conversionRate` REAL NOT NULL, `isBaseUnit` INTEGER NOT NULL, `barcode` TEXT, `sellingPrice` REAL, `creditPrice` REAL, `purchasePrice` REAL, `minOrderQty` REAL NOT NULL, `isActive` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `address` TEXT, `companyName` TEXT, `taxNumber` TEXT, `creditLimit` REAL NOT NULL, `currentDebt` REAL NOT NULL, `totalPurchases` REAL NOT NULL, `totalTransactions` INTEGER NOT NULL, `lastTransactionDate` INTEGER, `isActive` INTEGER NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `loyaltyPoints` INTEGER NOT NULL, `totalPointsEarned` INTEGER NOT NULL, `totalPointsRedeemed` INTEGER NOT NULL, `code` TEXT DEFAULT NULL, `deviceId` TEXT DEFAULT NULL, `depositPin` TEXT)",
            "CREATE INDEX IF NOT EXISTS `index_customers_code` ON `customers` (`code`)",
            "CREATE TABLE IF NOT EXISTS `customer_debts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `transactionId` INTEGER, `debtAmount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `dueDate` INTEGER, `isPaid` INTEGER NOT NULL, `paidAt` INTEGER, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL, `documentNumber` TEXT DEFAULT NULL, `plannedInstallments` INTEGER)",
            "CREATE INDEX IF NOT EXISTS `index_customer_debts_documentNumber` ON `customer_debts` (`documentNumber`)",
            "CREATE TABLE IF NOT EXISTS `customer_pricing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `price` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `shifts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `openingCash` REAL NOT NULL, `closingCash` REAL, `openedAt` INTEGER NOT NULL, `closedAt` INTEGER, `status` TEXT NOT NULL, `notes` TEXT, `deviceId` TEXT DEFAULT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `product_batches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `batchNumber` TEXT, `initialQuantity` REAL NOT NULL, `quantity` REAL NOT NULL, `supplierId` INTEGER, `receivedDate` INTEGER NOT NULL, `purchasePrice` REAL NOT NULL, `expiryDate` INTEGER, `alertDays` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `notes` TEXT, `supplierInfo` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `product_variants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `sku` TEXT, `barcode` TEXT, `variant1Type` TEXT NOT NULL, `variant1Value` TEXT NOT NULL, `variant2Type` TEXT, `variant2Value` TEXT, `price` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `creditPrice` REAL, `stock` REAL NOT NULL, `minStock` REAL, `photo` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `open_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `customerId` INTEGER, `customerName` TEXT, `notes` TEXT, `totalAmount` REAL NOT NULL, `userId` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `open_order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `quantity` REAL NOT NULL, `subtotal` REAL NOT NULL, `variantId` INTEGER, `variantName` TEXT, `unitId` INTEGER, `unitName` TEXT, `notes` TEXT, `itemDiscountType` TEXT NOT NULL DEFAULT 'NONE', `itemDiscountValue` REAL NOT NULL DEFAULT 0.0, `itemDiscountAmount` REAL NOT NULL DEFAULT 0.0)",
            "CREATE TABLE IF NOT EXISTS `customer_debt_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debtId` INTEGER NOT NULL, `amount` REAL NOT NULL, `paymentDate` INTEGER NOT NULL, `paymentMethod` TEXT, `paymentMethodId` INTEGER, `notes` TEXT, `recordedBy` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL, `shiftId` INTEGER, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `suppliers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `address` TEXT, `contactPerson` TEXT, `notes` TEXT, `currentDebt` REAL NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `code` TEXT DEFAULT NULL, `deviceId` TEXT DEFAULT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_suppliers_code` ON `suppliers` (`code`)",
            "CREATE TABLE IF NOT EXISTS `purchase_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poNumber` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `receivedAmount` REAL NOT NULL, `notes` TEXT, `orderDate` INTEGER NOT NULL, `expectedDate` INTEGER, `completedAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT 'PURCHASE', `deviceId` TEXT DEFAULT NULL)",
            "CREATE TABLE IF NOT EXISTS `purchase_order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseOrderId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `quantity` REAL NOT NULL, `receivedQuantity` REAL NOT NULL, `unitPrice` REAL NOT NULL, `subtotal` REAL NOT NULL, `notes` TEXT, `unitId` INTEGER, `unitName` TEXT, `conversionRate` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `goods_receivings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receivingNumber` TEXT NOT NULL, `purchaseOrderId` INTEGER NOT NULL, `supplierId` INTEGER NOT NULL, `receivingDate` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `referenceNumber` TEXT, `invoicePhotoPath` TEXT, `notes` TEXT, `shiftId` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL)",
            "CREATE TABLE IF NOT EXISTS `goods_receiving_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsReceivingId` INTEGER NOT NULL, `purchaseOrderItemId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `quantity` REAL NOT NULL, `unitCost` REAL NOT NULL, `totalCost` REAL NOT NULL, `newPrice` REAL, `batchId` INTEGER, `unitName` TEXT, `conversionRate` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `goods_receiving_adjustments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsReceivingId` INTEGER NOT NULL, `label` TEXT NOT NULL, `amount` REAL NOT NULL, `addToCost` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `supplier_debts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierId` INTEGER NOT NULL, `goodsReceivingId` INTEGER, `purchaseOrderId` INTEGER, `debtAmount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `dueDate` INTEGER, `isPaid` INTEGER NOT NULL, `paidAt` INTEGER, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL)",
            "CREATE TABLE IF NOT EXISTS `supplier_debt_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debtId` INTEGER NOT NULL, `amount` REAL NOT NULL, `paymentDate` INTEGER NOT NULL, `paymentMethod` TEXT, `paymentMethodId` INTEGER, `accountId` INTEGER, `notes` TEXT, `createdBy` INTEGER, `createdByName` TEXT, `shiftId` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL)",
            "CREATE TABLE IF NOT EXISTS `supplier_returns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `returnNumber` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `goodsReceivingId` INTEGER, `returnDate` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `status` TEXT NOT NULL, `refundMethod` TEXT NOT NULL, `deductFromDebt` INTEGER NOT NULL, `notes` TEXT, `createdBy` INTEGER, `createdByName` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL)",
            "CREATE TABLE IF NOT EXISTS `supplier_return_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierReturnId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `batchId` INTEGER, `batchNumber` TEXT, `quantity` REAL NOT NULL, `unitCost` REAL NOT NULL, `subtotal` REAL NOT NULL, `reason` TEXT, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `loyalty_points_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `transactionId` INTEGER, `pointsAmount` INTEGER NOT NULL, `pointsType` TEXT NOT NULL, `description` TEXT NOT NULL, `balanceAfter` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT DEFAULT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `loyalty_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isEnabled` INTEGER NOT NULL, `pointsPerRupiah` INTEGER NOT NULL, `pointsEarned` INTEGER NOT NULL, `pointsToRedeem` INTEGER NOT NULL, `redeemValuePerPoint` REAL NOT NULL, `expiryDays` INTEGER NOT NULL, `productFilterMode` TEXT NOT NULL, `filteredProductIds` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `price_tiers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `qty` REAL NOT NULL, `maxQty` REAL, `price` REAL NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isBundle` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `redemption_promos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `minPurchaseAmount` REAL NOT NULL, `effectiveFrom` INTEGER DEFAULT NULL, `effectiveTo` INTEGER DEFAULT NULL, `isActive` INTEGER NOT NULL DEFAULT 1, `description` TEXT DEFAULT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_redemption_promos_isActive` ON `redemption_promos` (`isActive`)",
            "CREATE INDEX IF NOT EXISTS `index_redemption_promos_effectiveFrom_effectiveTo` ON `redemption_promos` (`effectiveFrom`, `effectiveTo`)",
            "CREATE TABLE IF NOT EXISTS `redemption_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promoId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER DEFAULT NULL, `redemptionPrice` REAL NOT NULL, `maxQtyPerTransaction` INTEGER NOT NULL DEFAULT 1, `isActive` INTEGER NOT NULL DEFAULT 1, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`promoId`) REFERENCES `redemption_promos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_redemption_products_promoId` ON `redemption_products` (`promoId`)",
            "CREATE INDEX IF NOT EXISTS `index_redemption_products_productId` ON `redemption_products` (`productId`)",
            "CREATE INDEX IF NOT EXISTS `index_redemption_products_variantId` ON `redemption_products` (`variantId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_redemption_products_promoId_productId_variantId` ON `redemption_products` (`promoId`, `productId`, `variantId`)",
            "CREATE TABLE IF NOT EXISTS `transaction_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `paymentMethodId` INTEGER, `paymentMethodName` TEXT NOT NULL, `amount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `changeAmount` REAL NOT NULL DEFAULT 0.0, `paymentOrder` INTEGER NOT NULL DEFAULT 1, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`transactionId`) REFERENCES `transactions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`paymentMethodId`) REFERENCES `payment_methods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE INDEX IF NOT EXISTS `index_transaction_payments_transactionId` ON `transaction_payments` (`transactionId`)",
            "CREATE INDEX IF NOT EXISTS `index_transaction_payments_paymentMethodId` ON `transaction_payments` (`paymentMethodId`)",
            "CREATE TABLE IF NOT EXISTS `transaction_batch_usages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER, `transactionItemId` INTEGER, `batchId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `quantity` REAL NOT NULL, `costPrice` REAL NOT NULL, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `customer_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderNumber` TEXT NOT NULL, `customerId` INTEGER, `customerName` TEXT NOT NULL, `customerPhone` TEXT, `pickupDate` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'PENDING', `totalAmount` REAL NOT NULL, `paidAmount` REAL NOT NULL DEFAULT 0.0, `remainingAmount` REAL NOT NULL DEFAULT 0.0, `paymentStatus` TEXT NOT NULL DEFAULT 'UNPAID', `paymentMethodId` INTEGER, `paymentMethodName` TEXT, `notes` TEXT, `reminderSent` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `completedAt` INTEGER, `transactionId` INTEGER, `subtotalAmount` REAL NOT NULL DEFAULT 0, `discountAmount` REAL NOT NULL DEFAULT 0, `taxAmount` REAL NOT NULL DEFAULT 0, `additionalFee` REAL NOT NULL DEFAULT 0, `deliveryFee` REAL NOT NULL DEFAULT 0.0, `paymentCustomerId` INTEGER, `paymentNote` TEXT, FOREIGN KEY(`customerId`) REFERENCES `customers`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`paymentMethodId`) REFERENCES `payment_methods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`transactionId`) REFERENCES `transactions`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_customer_orders_orderNumber` ON `customer_orders` (`orderNumber`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_orders_customerId` ON `customer_orders` (`customerId`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_orders_paymentMethodId` ON `customer_orders` (`paymentMethodId`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_orders_transactionId` ON `customer_orders` (`transactionId`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_orders_status` ON `customer_orders` (`status`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_orders_pickupDate` ON `customer_orders` (`pickupDate`)",
            "CREATE TABLE IF NOT EXISTS `customer_order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `productId` INTEGER, `productName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `productPurchasePrice` REAL NOT NULL DEFAULT 0.0, `variantId` INTEGER, `variantName` TEXT, `quantity` REAL NOT NULL, `subtotal` REAL NOT NULL, `notes` TEXT, `unit` TEXT, `unitId` INTEGER, `unitName` TEXT, `baseQuantity` REAL, `itemDiscountType` TEXT NOT NULL DEFAULT 'NONE', `itemDiscountValue` REAL NOT NULL DEFAULT 0.0, `itemDiscountAmount` REAL NOT NULL DEFAULT 0.0, FOREIGN KEY(`orderId`) REFERENCES `customer_orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`variantId`) REFERENCES `product_variants`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
            "CREATE INDEX IF NOT EXISTS `index_customer_order_items_orderId` ON `customer_order_items` (`orderId`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_order_items_productId` ON `customer_order_items` (`productId`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_order_items_variantId` ON `customer_order_items` (`variantId`)",
            "CREATE TABLE IF NOT EXISTS `customer_order_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `amount` REAL NOT NULL, `paymentMethodId` INTEGER, `paymentMethodName` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `transactionId` INTEGER DEFAULT NULL, `appliedAmount` REAL NOT NULL, `paymentCustomerId` INTEGER, `paymentNote` TEXT, `shiftId` INTEGER, FOREIGN KEY(`orderId`) REFERENCES `customer_orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_customer_order_payments_orderId` ON `customer_order_payments` (`orderId`)",
            "CREATE INDEX IF NOT EXISTS `index_customer_order_payments_paymentMethodId` ON `customer_order_payments` (`paymentMethodId`)",
            "CREATE TABLE IF NOT EXISTS `consignment_settlements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settlementNumber` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `purchaseOrderId` INTEGER NOT NULL, `totalReceived` REAL NOT NULL DEFAULT 0.0, `totalSold` REAL NOT NULL DEFAULT 0.0, `totalSoldAmount` REAL NOT NULL DEFAULT 0.0, `totalReturned` REAL NOT NULL DEFAULT 0.0, `totalReturnedAmount` REAL NOT NULL DEFAULT 0.0, `totalRemaining` REAL NOT NULL DEFAULT 0.0, `netPayableAmount` REAL NOT NULL DEFAULT 0.0, `status` TEXT NOT NULL DEFAULT 'DRAFT', `notes` TEXT, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`supplierId`) REFERENCES `suppliers`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`purchaseOrderId`) REFERENCES `purchase_orders`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlements_supplierId` ON `consignment_settlements` (`supplierId`)",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlements_purchaseOrderId` ON `consignment_settlements` (`purchaseOrderId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_consignment_settlements_settlementNumber` ON `consignment_settlements` (`settlementNumber`)",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlements_status` ON `consignment_settlements` (`status`)",
            "CREATE TABLE IF NOT EXISTS `consignment_settlement_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settlementId` INTEGER NOT NULL, `goodsReceivingItemId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `batchId` INTEGER, `quantityReceived` REAL NOT NULL, `quantitySold` REAL NOT NULL, `quantityReturned` REAL NOT NULL DEFAULT 0.0, `quantityRemaining` REAL NOT NULL, `unitPrice` REAL NOT NULL, `soldAmount` REAL NOT NULL, `returnedAmount` REAL NOT NULL DEFAULT 0.0, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`settlementId`) REFERENCES `consignment_settlements`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlement_items_settlementId` ON `consignment_settlement_items` (`settlementId`)",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlement_items_productId` ON `consignment_settlement_items` (`productId`)",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlement_items_goodsReceivingItemId` ON `consignment_settlement_items` (`goodsReceivingItemId`)",
            "CREATE INDEX IF NOT EXISTS `index_consignment_settlement_items_batchId` ON `consignment_settlement_items` (`batchId`)",
            "CREATE TABLE IF NOT EXISTS `buy_get_free_promos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `promoType` TEXT NOT NULL, `buyProductId` INTEGER, `buyVariantId` INTEGER, `buyQuantity` INTEGER NOT NULL DEFAULT 0, `buyProductId2` INTEGER, `buyVariantId2` INTEGER, `buyQuantity2` INTEGER NOT NULL DEFAULT 0, `minPurchaseAmount` REAL NOT NULL DEFAULT 0.0, `freeProductId` INTEGER NOT NULL DEFAULT 0, `freeVariantId` INTEGER, `freeQuantity` INTEGER NOT NULL DEFAULT 1, `maxUsagePerTransaction` INTEGER NOT NULL DEFAULT 1, `effectiveFrom` INTEGER, `effectiveTo` INTEGER, `isActive` INTEGER NOT NULL DEFAULT 1, `description` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_isActive` ON `buy_get_free_promos` (`isActive`)",
            "CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_promoType` ON `buy_get_free_promos` (`promoType`)",
            "CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_effectiveFrom_effectiveTo` ON `buy_get_free_promos` (`effectiveFrom`, `effectiveTo`)",
            "CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_buyProductId` ON `buy_get_free_promos` (`buyProductId`)",
            "CREATE INDEX IF NOT EXISTS `index_buy_get_free_promos_freeProductId` ON `buy_get_free_promos` (`freeProductId`)",
            "CREATE TABLE IF NOT EXISTS `product_serial_numbers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `batchId` INTEGER, `serialNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `transactionItemId` INTEGER, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `customer_deposits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT NOT NULL, `amount` REAL NOT NULL, `balanceBefore` REAL NOT NULL, `balanceAfter` REAL NOT NULL, `paymentMethod` TEXT, `paymentMethodId` INTEGER, `transactionId` INTEGER, `transactionNumber` TEXT, `shiftId` INTEGER, `description` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `balance_movements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `amount` REAL NOT NULL, `balanceBefore` REAL NOT NULL, `balanceAfter` REAL NOT NULL, `referenceType` TEXT, `referenceId` INTEGER, `paymentMethod` TEXT, `paymentMethodId` INTEGER, `description` TEXT NOT NULL, `notes` TEXT, `userId` INTEGER, `shiftId` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `bulk_discounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `discountType` TEXT NOT NULL, `discountValue` REAL NOT NULL, `isActive` INTEGER NOT NULL, `description` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `bulk_discount_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bulkDiscountId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `productUnitId` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `stock_loads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadNumber` TEXT NOT NULL, `salesUserId` INTEGER NOT NULL, `status` TEXT NOT NULL, `loadedByUserId` INTEGER, `loadedAt` INTEGER NOT NULL, `settledByUserId` INTEGER, `settledAt` INTEGER, `totalLoadValue` REAL NOT NULL, `totalSoldValue` REAL NOT NULL, `totalDiffValue` REAL NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `stock_load_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `productName` TEXT NOT NULL, `variantName` TEXT, `qtyLoaded` REAL NOT NULL, `qtyReturned` REAL NOT NULL, `qtyWaste` REAL NOT NULL, `qtySoldSnapshot` REAL NOT NULL, `qtyDiff` REAL NOT NULL, `price` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `stock_opnames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `opnameNumber` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `scopeType` TEXT NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `pickedProductIds` TEXT, `batchMode` INTEGER NOT NULL, `blindCount` INTEGER NOT NULL, `liveStore` INTEGER NOT NULL, `totalProducts` INTEGER NOT NULL, `notes` TEXT, `userId` INTEGER, `userName` TEXT, `startedAt` INTEGER NOT NULL, `finalizedAt` INTEGER, `plusQty` REAL NOT NULL, `minusQty` REAL NOT NULL, `diffValue` REAL NOT NULL, `adjustedCount` INTEGER NOT NULL, `deviceId` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `stock_opname_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `opnameId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `batchId` INTEGER, `productName` TEXT NOT NULL, `variantName` TEXT, `batchNumber` TEXT, `expiryDate` INTEGER, `productUnit` TEXT, `systemStock` REAL NOT NULL, `physicalCount` REAL NOT NULL, `countedAt` INTEGER NOT NULL, `hpp` REAL NOT NULL, `appliedDiff` REAL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `bundles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `price` REAL NOT NULL, `photoPath` TEXT, `barcode` TEXT, `categoryId` INTEGER, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `bundle_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bundleId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `quantity` REAL NOT NULL, `variantId` INTEGER, `variantName` TEXT, `unitId` INTEGER, `unitName` TEXT, `conversionRate` REAL NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
        )

        /**
         * Table names in SCHEMA order, taken from statements that begin with CREATE TABLE. Index
         * statements do not match the pattern, give null and are dropped by mapNotNull. For the
         * first statement the captured group is users. The \w+ pattern covers letters, digits and
         * underscores, and every table name in SCHEMA uses only those characters.
         */
        @JvmField
        val TABLES: List<String> = SCHEMA.mapNotNull { Regex("^CREATE TABLE IF NOT EXISTS `(\\w+)`").find(it)?.groupValues?.get(1) }

        /** Hash of the schema text, as Room stores it in room_master_table. */
        @JvmField
        val IDENTITY_HASH: String = MessageDigest.getInstance("MD5").digest(SCHEMA.joinToString("\n").toByteArray())
            .joinToString("") { "%02x".format(it) }

        /** Each table as the schema declares it, read back from an in-memory database made from it. */
        @JvmStatic
        fun expectedTables(): Map<String, TableInfo> {
            // Builds a new in-memory database for this call alone. Nothing from it is kept after
            // the call. Reading the expected tables back from SQLite, rather than writing them by
            // hand, gives types and defaults in exactly the text form that TableInfo.read returns
            // for the real file. For example, a default appears as 'NONE' with its quotes.
            val memory = AndroidSQLiteDriver().open(":memory:")
            // The try/finally closes the in-memory connection even when a statement throws, and
            // the exception still reaches the caller. That caller is either onValidateSchema or
            // reconcile.
            try {
                // Index statements are run too, so each expected TableInfo includes the table's
                // indexes as well as its columns.
                SCHEMA.forEach { memory.execSQL(it) }
                // associateWith keeps TABLES order, so callers walk the tables in schema order.
                // The map is fully built before finally closes the connection, which
                // TableInfo.read needs to be open.
                return TABLES.associateWith { TableInfo.read(memory, it) }
            } finally {
                // Closing discards the in-memory database. Only the TableInfo values in the
                // returned map survive the call.
                memory.close()
            }
        }

        /**
         * Brings the tables of an older database to the schema: a missing table is created, a
         * table that differs is rebuilt from the schema's statement with the rows of the columns
         * both have (a new NOT NULL column without a default gets 0, or '' for text).
         */
        @JvmStatic
        fun reconcile(connection: SQLiteConnection) {
            // Tables are handled one after another in schema order. Each table is read from the
            // database as the earlier steps have already left it.
            for ((table, expected) in expectedTables()) {
                // A table the database does not have reads back with an empty column map, which
                // the next test uses to detect it.
                val found = TableInfo.read(connection, table)
                // Missing table: there are no rows to keep, so the table is made straight from the
                // schema.
                if (found.columns.isEmpty()) {
                    // Runs the table's CREATE TABLE and then all of its index statements, in
                    // SCHEMA order, so each index meets an existing table.
                    statementsOf(table).forEach { connection.execSQL(it) }
                } else if (found != expected) {
                    // The first statement that names this table is its CREATE TABLE, because
                    // SCHEMA lists each table before its indexes.
                    val create = statementsOf(table).first()
                    // Creates the new table under a temporary name. replaceFirst changes only the
                    // first backticked name, which is the table name right after CREATE TABLE IF
                    // NOT EXISTS. Later references to other tables keep their names. Example:
                    // `shifts` becomes `_new_shifts`.
                    connection.execSQL(create.replaceFirst("`$table`", "`_new_$table`"))
                    // Builds one SELECT expression per expected column. Columns that exist only in
                    // the old table are not selected, so their data is not carried into the
                    // rebuilt table.
                    val columns = expected.columns.values.map { column ->
                        when {
                            // A column the old table has is copied by name, whatever its old type,
                            // nullability or default.
                            column.name in found.columns -> "`${column.name}`"
                            // A new NOT NULL column with no default gets a literal, so the copy
                            // does not fail on the constraint. A missing `updatedAt` INTEGER NOT
                            // NULL becomes 0, and a missing `role` TEXT NOT NULL becomes ''. Any
                            // other new column takes its default's SQL text as TableInfo reports
                            // it: 0.0 for `originalDebtAmount`, 'NONE' with quotes for
                            // `itemDiscountType`. A nullable column with no default gets NULL.
                            column.notNull && column.defaultValue == null -> if (column.affinity == ColumnInfo.TEXT) "''" else "0"
                            else -> column.defaultValue ?: "NULL"
                        }
                    }
                    // The INSERT column list comes from the same expected.columns map as the
                    // SELECT expressions, so the two lists line up position by position.
                    val names = expected.columns.keys.joinToString(",") { "`$it`" }
                    // Copies every old row in one statement, and existing id values are kept.
                    // Example: if the old payment_methods lacks `isDefault`, that name appears in
                    // the column list and 0 stands at the same position in the SELECT, while the
                    // other columns are read from `payment_methods` by name.
                    connection.execSQL("INSERT INTO `_new_$table` ($names) SELECT ${columns.joinToString(",")} FROM `$table`")
                    // The old table must be dropped first so its name is free for the rename.
                    // SQLite drops its indexes with it.
                    connection.execSQL("DROP TABLE `$table`")
                    // After the rename, the rebuilt table has the schema's name and structure,
                    // with the copied rows.
                    connection.execSQL("ALTER TABLE `_new_$table` RENAME TO `$table`")
                    // Creates the table's indexes again from the schema's index statements, this
                    // time on the renamed table. drop(1) skips the CREATE TABLE, which already ran
                    // under the temporary name.
                    statementsOf(table).drop(1).forEach { connection.execSQL(it) }
                }
            }
        }

        /**
         * Matches a space, the backticked name, then a space and an opening parenthesis. That is
         * how both CREATE TABLE and CREATE INDEX ... ON statements name their table in SCHEMA.
         * Foreign-key references are written `name`( without the space, so customer_order_items,
         * which references `customer_orders`, is not picked up for customer_orders. A name not in
         * SCHEMA gives an empty list.
         */
        private fun statementsOf(table: String): List<String> =
            SCHEMA.filter { it.contains(" `$table` (") }
    }
}

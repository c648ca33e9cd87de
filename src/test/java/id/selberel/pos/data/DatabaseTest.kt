/*
 * Robolectric tests that open the app's database through SelberelDatabase.getInstance and then
 * check the file on disk. The After hook closeAppDatabase runs after each test, so the next
 * getInstance opens the file again. tablesAndVersion reads that file read-only with the platform
 * SQLite API. It returns the table names from sqlite_master and the stored version, so the checks
 * see what was written rather than what the DAOs return. The migration test builds an old file by
 * hand before the first getInstance, so that first open has to upgrade it.
 */
package id.selberel.pos.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.closeAppDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.awaitDecompiled
import unnamed.b25
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun close() = closeAppDatabase()

    /**
     * getDatabasePath only resolves the path and does not create the file, which is why the
     * migration test makes the parent folder itself.
     */
    private fun file() = context.getDatabasePath("selberel_database")

    /**
     * Both the database and the cursor are closed by use; the sequence of names ends when
     * moveToNext returns false.
     */
    private fun tablesAndVersion(): Pair<Set<String>, Int> =
        SQLiteDatabase.openDatabase(file().path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
            }
            tables to db.version
        }

    @Test fun freshDatabaseOpensAt117WithAllTablesAndDefaultPaymentMethods() = runBlocking {
        val db = SelberelDatabase.getInstance(context)
        var methods = db.paymentMethodDao().getAll()
        // The default payment methods may arrive after the database opens, so the test rereads up
        // to 50 times, 100 ms apart (about 5 s), until at least three rows are there.
        repeat(50) { if (methods.size < 3) { delay(100); methods = db.paymentMethodDao().getAll() } }
        assertEquals(listOf("Cash", "Transfer Bank", "Saldo Deposit"), methods.map { it.name })
        assertEquals(listOf(true, true, false), methods.map { it.isActive })
        val (tables, version) = tablesAndVersion()
        assertEquals(117, version)
        assertTrue(tables.containsAll(b25.TABLES))
        // The count guards the list itself: with a name missing from b25.TABLES, containsAll would
        // still pass.
        assertEquals(54, b25.TABLES.size)
    }

    @Test fun version46DatabaseMigratesTo117KeepingItsRows() = runBlocking {
        // version 46: the tables that migrations 46 to 76 do not create, without the columns they add
        val steps = File("src/main/java/unnamed/MigrationGroupB.java").readText()
        // Every table a CREATE TABLE IF NOT EXISTS in the migration source makes, with or without
        // backticks; these tables are left out of the old file so the migrations can create them.
        val created = Regex("CREATE TABLE IF NOT EXISTS `?(\\w+)`?").findAll(steps).map { it.groupValues[1] }.toSet()
        // Each table and column pair the migration steps add; dropping these from the old tables
        // gives the tables their shape before those steps.
        val added = Regex("ALTER TABLE (\\w+) ADD COLUMN (\\w+)").findAll(steps).map { it.groupValues[1] to it.groupValues[2] }.toSet()
        // openOrCreateDatabase needs the databases folder to exist already.
        file().parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file(), null).use { old ->
            val tables = b25.SCHEMA.filter { it.startsWith("CREATE TABLE") }.associateBy { Regex("`(\\w+)`").find(it)!!.groupValues[1] }
            tables.filterKeys { it !in created }.values.forEach { old.execSQL(it) }
            // Columns are dropped only from tables the old file has; a table the migrations create
            // is absent here, so ALTER TABLE on it would fail.
            added.filter { (table, _) -> table in tables && table !in created }
                .forEach { (table, column) -> old.execSQL("ALTER TABLE $table DROP COLUMN $column") }
            old.execSQL("INSERT INTO customers (name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES ('Budi', 0, 0, 0, 0, 1, 1, 1, 0, 0, 0)")
            // This stored version is what makes the next open take the upgrade path from 46.
            old.version = 46
        }
        // First open of the hand-built file: it must reach 117 and still hold the one customer.
        val db = SelberelDatabase.getInstance(context)
        assertEquals(listOf("Budi"), db.customerDao().getAll().map { it.name })
        assertEquals(117, tablesAndVersion().second)
    }

    @Test fun transactionWithItemsCustomerAndProductWithUnitsRoundTrip() = runBlocking {
        val db = SelberelDatabase.getInstance(context)
        val customerId = awaitDecompiled<Long> { db.customerDao().upsertCustomer(Customer(name = "Sari", phone = "0812"), it) }
        assertEquals("0812", db.customerDao().getCustomerById(customerId)?.phone)

        val productId = db.productDao().insert(Product(name = "Teh", sellingPrice = 5000.0, unit = "pcs"))
        // The dus unit carries its own price: 110000, not 24 × 5000 = 120000.
        db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "dus", conversionRate = 24.0, sellingPrice = 110000.0))
        assertEquals(listOf("dus"), db.productUnitDao().getUnitsByProduct(productId).map { it.unitName })

        val transactionId = awaitDecompiled<Long> { db.transactionDao().insertTransaction(Transaction(totalAmount = 10000.0, customerId = customerId, type = "SALE"), it) }
        // Quantity 2 at 5000 gives the subtotal 10000, the same as the transaction's totalAmount.
        val items = arrayListOf(TransactionItem(transactionId = transactionId, productId = productId, productName = "Teh", quantity = 2.0, subtotal = 10000.0))
        awaitDecompiled<Any?> { db.transactionDao().insertItems(items, it) }
        assertEquals(10000.0, db.transactionDao().findById(transactionId)!!.totalAmount, 0.0)
        assertEquals(listOf(2.0), db.transactionDao().getItems(transactionId).map { it.quantity })
    }
}

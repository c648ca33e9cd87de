/*
 * Exercises BackupHelper both through the backup screens of MainActivity and directly. BackupTest
 * clicks the data and image backup buttons, checks the files under backupDirectory or filesDir,
 * and restores an emptied database from the listed backup. BackupRulesTest fills one row per table
 * in BackupData.TABLES, writes and imports a backup, and compares dumps of the tables before and
 * after. It also checks that a truncated file leaves rows alone and that pruning goes by file
 * name.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.BackupData
import id.selberel.pos.util.BackupHelper
import id.selberel.pos.util.SessionManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import unnamed.saveSale

/** A backup is written and listed; a restore brings an emptied database's rows back. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Starts with no backup. One click must produce exactly one file with the .selberel suffix
     * whose JSON text has a "products" key, and the history screen must list that file's name.
     */
    @Test fun backupNowWritesAFileThatTheHistoryLists() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("simpan_data") }
        waitFor("Data belum pernah di-backup")
        rule.onNodeWithText("Backup Sekarang").performClick()
        waitFor("Jumlah backup: 1")
        // listFiles() returns null when the directory is missing, hence orEmpty; files with other
        // suffixes are ignored.
        val files = BackupHelper(rule.activity).backupDirectory().listFiles().orEmpty().filter { it.name.endsWith(".selberel") }
        assertEquals(1, files.size)
        assertTrue(files[0].readText().contains("\"products\""))
        rule.onNodeWithText("Riwayat Backup").performClick()
        waitFor(files[0].name)
    }

    /** "Backup Gambar" zips the product images; a restore with none picked changes nothing; the picked one brings them back. */
    @Test fun imageBackupBringsBackTheProductImages() {
        // Product images live in filesDir/product_images; the one file starts with the content
        // "kopi".
        val images = File(rule.activity.filesDir, "product_images").apply { mkdirs() }
        File(images, "kopi.jpg").writeText("kopi")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("simpan_data") }
        waitFor("Belum ada backup gambar")
        // Restoring before any image backup exists fails, and the message shows the error's text
        // as null.
        rule.onNodeWithText("Pulihkan Gambar").performScrollTo().performClick()
        waitFor("Gagal restore gambar: null")
        // The content is changed before the backup, so the final check can only pass if the
        // restored file came from this backup.
        File(images, "kopi.jpg").writeText("baru")
        rule.onNodeWithText("Backup Gambar").performScrollTo().performClick()
        // The new backup appears in the list under a name containing "images-".
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("images-", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // With the file deleted, the restore is the only way it can come back.
        File(images, "kopi.jpg").delete()
        // "Pulihkan" picks the listed backup; "Pulihkan Gambar" then restores from it.
        rule.onNodeWithText("Pulihkan").performScrollTo().performClick()
        rule.onNodeWithText("Pulihkan Gambar").performScrollTo().performClick()
        waitFor("1 gambar berhasil dipulihkan")
        assertEquals("baru", File(images, "kopi.jpg").readText())
    }

    @Test fun restoreBringsBackAProductAndASale() {
        val db = SelberelDatabase.getInstance(rule.activity)
        // Payment methods are seeded asynchronously, so the test waits for the Cash row that
        // saveSale needs.
        rule.waitUntil(15_000) { runBlocking { db.paymentMethodDao().getByName("Cash") } != null }
        runBlocking {
            val id = db.productDao().insert(Product(name = "Kopi Susu", sellingPrice = 10000.0, stock = 10.0, unit = "pcs"))
            // Selling 2 of the 10 in stock at 10000 each should leave stock 8 and a transaction of
            // 20000, paid with 50000 cash. The backup is taken after the sale.
            saveSale(rule.activity, listOf(cartLine(db.productDao().findById(id)!!, 2.0)), db.paymentMethodDao().getByName("Cash")!!, 50000.0, null, null, null)
            BackupHelper(rule.activity).saveBackupToLocalStorage().getOrThrow()
        }
        val sql = db.openHelper.writableDatabase
        // Empties every table the backup covers, walking TABLES backwards, so the restore starts
        // from no rows.
        for (table in BackupData.TABLES.asReversed()) sql.execSQL("DELETE FROM `${table.name}`")
        rule.runOnUiThread { rule.activity.navController.navigate("pulihkan_data_lama") }
        // "Pilih" selects the backup and "Pulihkan" restores it; the success text marks the end.
        waitFor("Pilih")
        rule.onNodeWithText("Pilih").performClick()
        waitFor("Pulihkan")
        rule.onNodeWithText("Pulihkan").performClick()
        waitFor("Data berhasil dipulihkan")
        // Runs a single-value query and returns its first column as an int.
        fun count(query: String) = sql.query(query).use { it.moveToFirst(); it.getInt(0) }
        // 10 - 2 = 8: the restored stock is the value after the sale, not the one first inserted.
        assertEquals(1, count("SELECT COUNT(*) FROM products WHERE name = 'Kopi Susu' AND stock = 8"))
        assertEquals(1, count("SELECT COUNT(*) FROM transactions WHERE totalAmount = 20000"))
        assertEquals(1, count("SELECT COUNT(*) FROM transaction_items"))
        // The seeded payment methods come back too; at least 3 are expected.
        assertTrue(count("SELECT COUNT(*) FROM payment_methods") >= 3)
    }
}

/** The backup's rules: every table round-trips through writeBackup and importFromJson; pruneBackups keeps the newest five. */
@RunWith(RobolectricTestRunner::class)
class BackupRulesTest {
    /**
     * Only the database rule: these tests call BackupHelper directly without starting an activity.
     */
    @get:org.junit.Rule val database = ClosesDatabase()

    /**
     * Reads every table in rowid order into rows of nullable strings, keyed by table name. Reading
     * each value as a string lets the before and after dumps be compared without caring about
     * column types.
     */
    private fun dump(helper: BackupHelper): Map<String, List<List<Any?>>> {
        val sql = helper.database.openHelper.writableDatabase
        return BackupData.TABLES.associate { table ->
            table.name to sql.query("SELECT * FROM `${table.name}` ORDER BY rowid").use { c ->
                buildList { while (c.moveToNext()) add((0 until c.columnCount).map { if (c.isNull(it)) null else c.getString(it) }) }
            }
        }
    }

    @Test fun everyTableRoundTrips() {
        val helper = BackupHelper(ApplicationProvider.getApplicationContext())
        val sql = helper.database.openHelper.writableDatabase
        closeAppDatabaseSeedWait(helper)
        for (table in BackupData.TABLES) {
            val columns = sql.query("PRAGMA table_info(`${table.name}`)").use { c ->
                buildList { while (c.moveToNext()) add(c.getString(1) to c.getString(2).uppercase()) }
            }
            val values = columns.map { (name, type) ->
                val enumType = table.entity.declaredFields.firstOrNull { it.name == name }?.type?.takeIf { it.isEnum }
                when {
                    // Every table's row gets id 1000. Other INT columns get 1, REAL columns 2.0,
                    // and the remaining columns the text "t-" plus the column name, so every
                    // column holds a non-null value of its type.
                    name == "id" -> 1000
                    enumType != null -> (enumType.enumConstants[0] as Enum<*>).name
                    type.contains("INT") -> 1
                    type.contains("REAL") -> 2.0
                    else -> "t-$name"
                }
            }
            // One parameterized insert per table, with column names quoted in backticks.
            sql.execSQL(
                "INSERT INTO `${table.name}` (${columns.joinToString { "`${it.first}`" }}) VALUES (${columns.joinToString { "?" }})",
                values.toTypedArray(),
            )
        }
        val before = dump(helper)
        val file = File(helper.backupDirectory(), "round-trip.selberel")
        // The backup is written, every table is emptied in reverse TABLES order, and the file's
        // text is imported again; getOrThrow turns a failed import into a test failure.
        runBlocking {
            helper.writeBackup(file, false)
            for (table in BackupData.TABLES.asReversed()) sql.execSQL("DELETE FROM `${table.name}`")
            helper.importFromJson(file.readText()) {}.getOrThrow()
        }
        val after = dump(helper)
        for (table in BackupData.TABLES) {
            // A table left empty before the backup would compare equal trivially, so each must
            // hold at least the inserted row; the table name is the assertion message.
            assertTrue(table.name, before.getValue(table.name).isNotEmpty())
            assertEquals(table.name, before.getValue(table.name), after.getValue(table.name))
        }
    }

    /** A backup cut short fails to restore and leaves the rows that were there. */
    @Test fun aTruncatedBackupLeavesTheDatabaseAsItWas() {
        val helper = BackupHelper(ApplicationProvider.getApplicationContext())
        val sql = helper.database.openHelper.writableDatabase
        closeAppDatabaseSeedWait(helper)
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 10000, 6000, 7, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        val file = File(helper.backupDirectory(), "cut.selberel")
        runBlocking {
            helper.writeBackup(file, false)
            // Only the first 40 characters of the backup are imported, and the result must be a
            // failure.
            assertTrue(helper.importFromJson(file.readText().take(40)) {}.isFailure)
        }
        // The product inserted before the failed import is still the only one, so the import
        // changed no rows.
        assertEquals(listOf("Kopi Susu"), sql.query("SELECT name FROM products").use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } })
    }

    @Test fun pruneKeepsTheNewestFiveDataBackups() {
        val helper = BackupHelper(ApplicationProvider.getApplicationContext())
        val dir = helper.backupDirectory()
        // Seven data backups that differ only in the day in their names, plus one auto-pre-restore
        // file. Pruning "data" should delete the two oldest and leave the file with the other
        // prefix alone. The names carry the time and were also written in that order, so name
        // order and age agree here.
        for (day in 1..7) File(dir, "selberel-data-2026010${day}_000000.selberel").writeText("{}")
        File(dir, "auto-pre-restore-20260101_000000.selberel").writeText("{}")
        helper.pruneBackups("data")
        // Sorted so the expected list compares regardless of the order list() returns.
        val left = dir.list().orEmpty().sorted()
        assertEquals(
            listOf("auto-pre-restore-20260101_000000.selberel") + (3..7).map { "selberel-data-2026010${it}_000000.selberel" },
            left,
        )
    }

    /**
     * Polls every 20 ms, for up to 5 s, until payment_methods holds at least three rows, the sign
     * that the app's seeding has finished. After the deadline it returns without failing.
     */
    private fun closeAppDatabaseSeedWait(helper: BackupHelper) {
        val sql = helper.database.openHelper.readableDatabase
        val until = System.currentTimeMillis() + 5_000
        while (sql.query("SELECT COUNT(*) FROM payment_methods").use { it.moveToFirst(); it.getInt(0) } < 3 &&
            System.currentTimeMillis() < until) Thread.sleep(20)
    }
}

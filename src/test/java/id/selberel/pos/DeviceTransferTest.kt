/*
 * Checks moving data to another phone. The app's migration_source screen serves a bundle over a
 * local port, guarded by a token. The test reads the token and the port from the screen and
 * downloads the bundle with MigrationClient, first with a wrong token and then with the right one.
 * It restores the bundle into a separate in-memory database and counts the rows that arrived. The
 * other tests check MigrationServer's token matching and that the move's guide ends in a system
 * uninstall request.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.migration.MigrationClient
import id.selberel.pos.sync.migration.MigrationRestorer
import id.selberel.pos.sync.migration.MigrationServer
import id.selberel.pos.util.SessionManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import unnamed.saveSale

/** The old phone serves its data on migration_source, a second database takes it; a wrong token is refused. */
@RunWith(RobolectricTestRunner::class)
class DeviceTransferTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Returns the text of the first node containing prefix, with all its text parts joined and the
     * prefix removed. It reads the Text semantics property directly, so the value can be passed to
     * the client.
     */
    private fun shown(prefix: String): String =
        rule.onAllNodes(hasText(prefix, substring = true)).fetchSemanticsNodes().first()
            .config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString("").removePrefix(prefix)

    @Test fun sourceServesAndASecondDatabaseReceivesTheRows() {
        val db = SelberelDatabase.getInstance(rule.activity)
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The sale below needs the payment method named Cash, so the test waits until it exists in
        // the database.
        rule.waitUntil(15_000) { runBlocking { db.paymentMethodDao().getByName("Cash") } != null }
        runBlocking {
            val id = db.productDao().insert(Product(name = "Kopi Migrasi", sellingPrice = 10000.0, stock = 10.0, unit = "pcs"))
            // A sale of 2 items at 10000 each, paid with 20000, gives the bundle one transaction
            // and one transaction item to carry.
            saveSale(rule.activity, listOf(cartLine(db.productDao().findById(id)!!, 2.0)), db.paymentMethodDao().getByName("Cash")!!, 20000.0, null, null, null)
        }
        rule.runOnUiThread { rule.activity.navController.navigate("migration_source") }
        waitFor("Token: ")
        val token = shown("Token: ")
        val port = shown("Port: ").toInt()

        val wrong = File(rule.activity.cacheDir, "wrong.zip")
        try {
            // Appending a character makes the token wrong. The client must throw an IOException
            // with the server's message, and fail() is reached only if the download succeeds.
            MigrationClient("127.0.0.1", port, token + "x").download(wrong)
            fail("a wrong token must be refused")
        } catch (e: IOException) {
            assertEquals("Token migrasi salah", e.message)
        }

        val bundle = File(rule.activity.cacheDir, "received.zip")
        MigrationClient("127.0.0.1", port, token).download(bundle)
        waitFor("Data terkirim ke HP baru")
        // A separate in-memory Room database stands in for the new phone, so the restore cannot
        // touch the source data.
        val target = Room.inMemoryDatabaseBuilder(rule.activity, SelberelDatabase::class.java).build()
        try {
            val sql = target.openHelper.writableDatabase
            // restore is expected to report a positive count after writing the bundle into the
            // target.
            assertTrue(MigrationRestorer.restore(bundle, sql) > 0)
            // Runs a single-value query with bound arguments and returns the first column of the
            // first row.
            fun count(query: String, vararg args: Any?) = sql.query(query, args).use { it.moveToFirst(); it.getInt(0) }
            assertEquals(1, count("SELECT COUNT(*) FROM products WHERE name = ?", "Kopi Migrasi"))
            assertEquals(1, count("SELECT COUNT(*) FROM transactions"))
            assertEquals(1, count("SELECT COUNT(*) FROM transaction_items"))
        } finally {
            target.close()
        }
        // The source screen's "Selesai" action must still be shown after the download.
        rule.onNodeWithText("Selesai").assertExists()
    }

    @Test fun onlyTheServersTokenIsAccepted() {
        val server = MigrationServer(ApplicationProvider.getApplicationContext(), {})
        assertTrue(server.accepts(server.token))
        // An upper-cased token with an extra character, an empty string and null are all refused;
        // only the server's own token is accepted.
        assertFalse(server.accepts(server.token.uppercase() + "0"))
        assertFalse(server.accepts(""))
        assertFalse(server.accepts(null))
    }

    /** The last step of a move (the first commit's SupportActions case 8) asks the system to uninstall this app. */
    @Test fun theMovesGuideEndsWithUninstallingThisApp() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("finish_migration_guide") }
        waitFor("Hapus Aplikasi dari HP Ini")
        rule.onNodeWithText("Hapus Aplikasi dari HP Ini").performScrollTo().performClick()
        val started = org.robolectric.Shadows.shadowOf(rule.activity).nextStartedActivity
        // The started intent must be ACTION_DELETE with this app's package as its data URI.
        assertEquals(listOf("android.intent.action.DELETE", "package:" + rule.activity.packageName), listOf(started?.action, started?.dataString))
    }
}

/*
 * Drives the product_import screen end to end under Robolectric: a file is served at a content URI
 * and picked through the ACTION_OPEN_DOCUMENT result, then previewed and imported, and the stored
 * rows are read back with raw SQL. pick seeds one existing category and an owner session, then
 * navigates and clicks the picker button. It finds the picker intent among the started activities,
 * answers it with the URI and waits for the preview title. The CSV test serves bytes through the
 * shadow resolver, while the xlsx test serves a real file through the PickedFiles provider.
 * ClosesDatabase has order 0, so it is the outer rule around the activity rule.
 */
package id.selberel.pos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A CSV picked on product_import is previewed and imported; its new category is created and an existing one reused. */
@RunWith(RobolectricTestRunner::class)
class ProductImportTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Polls the semantics tree for up to 15 seconds until some node's text contains the string. If
     * none appears in time, waitUntil throws.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Opens product_import with the category [existing] in store, and answers its picker with [uri]. */
    private fun pick(existing: String, uri: Uri) {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The seeded name also appears in the file, so the import has to reuse it instead of
        // creating it. The name is passed as a bound argument rather than pasted into the SQL.
        sql.execSQL("INSERT INTO categories (name, type, createdAt, updatedAt) VALUES (?, 'product', 0, 0)", arrayOf(existing))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Navigation is posted to the UI thread, after the session is stored.
        rule.runOnUiThread { rule.activity.navController.navigate("product_import") }
        waitFor("Pilih File")
        rule.onNodeWithText("Pilih File").performClick()
        // the button's ripple posts its reset for later: the main looper's clock runs past it before the picker answers
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        rule.waitForIdle()
        // Drains started activities until it reaches the document picker, skipping any activity
        // started earlier. The sequence ends at null, so first throws if no picker was started.
        val picker = generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        // Delivers RESULT_OK with the URI as its data, as the system picker would. It runs on the
        // UI thread, where activity results arrive.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri)) }
        waitFor("Preview Import Produk")
    }

    @Test fun aCsvIsPreviewedAndImportedWithItsNewCategory() {
        val uri = Uri.parse("content://id.selberel.pos.test.files/produk.csv")
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { File("src/test/resources/import/produk.csv").inputStream() }
        pick("Minuman", uri)
        // produk.csv yields three rows. The preview numbers each item, and this one is shown as
        // '4.'.
        rule.onNodeWithText("3 baris ditemukan").assertExists()
        rule.onNodeWithText("4. Keripik Singkong", substring = true).assertExists()
        rule.onNodeWithText("Import 3 Produk").performClick()
        // Only one category in the file is new: Minuman was seeded before the import, and Camilan
        // is created by it.
        waitFor("Berhasil import 3 produk & 1 kategori baru")
        val read = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
        // Exactly two category rows exist, so Minuman was reused and not duplicated.
        assertEquals(listOf("Camilan", "Minuman"), read.query("SELECT name FROM categories ORDER BY name").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })
        assertEquals("Minuman", read.query("SELECT c.name FROM products p JOIN categories c ON c.id = p.categoryId WHERE p.name = 'Teh Botol'")
            .use { it.moveToFirst(); it.getString(0) })
        // Air Mineral's stock of 48 is taken from the file.
        assertEquals(48.0, read.query("SELECT stock FROM products WHERE name = 'Air Mineral'").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
        // The import writes three batch rows for its three products.
        assertEquals(3, read.query("SELECT COUNT(*) FROM product_batches").use { it.moveToFirst(); it.getInt(0) })
    }

    /** An .xlsx, picked from a document provider (opened as a file descriptor for its size check, then read as a stream). */
    @Test fun anXlsxFromADocumentProviderIsPreviewedAndImportedWithItsNewCategory() {
        // Registers PickedFiles under its authority, so content URIs with that authority go to
        // this provider.
        Robolectric.buildContentProvider(PickedFiles::class.java).create(PickedFiles.AUTHORITY)
        // absoluteFile is used because the path is relative to the test's working directory.
        PickedFiles.files["produk.xlsx"] = File("src/test/resources/import/produk.xlsx").absoluteFile
        pick("Makanan", Uri.parse("content://" + PickedFiles.AUTHORITY + "/produk.xlsx"))
        rule.onNodeWithText("3 baris ditemukan").assertExists()
        rule.onNodeWithText("Import 3 Produk").performClick()
        waitFor("Berhasil import 3 produk & 1 kategori baru")
        val read = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
        // Kebutuhan Rumah is the category the file adds, while Makanan was seeded beforehand.
        assertEquals("Kebutuhan Rumah", read.query("SELECT c.name FROM products p JOIN categories c ON c.id = p.categoryId WHERE p.name = 'Sabun Cuci'")
            .use { it.moveToFirst(); it.getString(0) })
    }
}

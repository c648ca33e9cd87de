/*
 * Feeds CSV text through the import reader, then checks how many rows it keeps and which rows it
 * refuses. read serves the text at a content URI through Robolectric's shadow resolver and runs
 * CoroutineTask on that URI. It then takes the ParseResult from parsed.value, so it relies on the
 * value being set by the time invoke returns. The rows go on to CSVHelper.buildPreview, which
 * splits them into product groups and invalid groups.
 */
package id.selberel.pos

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.util.CSVHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CoroutineTask
import unnamed.q16
import unnamed.toa

/** The import's rows (read by the first commit's CoroutineTask case 18): at most 5000 are read, a short row and a bad number are refused with their reasons. */
@RunWith(RobolectricTestRunner::class)
class ProductImportRulesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun read(name: String, text: String): CSVHelper.ParseResult {
        val uri = Uri.parse("content://id.selberel.pos.test.files/$name")
        // Each call uses its own URI name, so the two reads in one test never see each other's
        // text. The lambda builds a fresh stream each time the URI is opened.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { text.byteInputStream() }
        val parsed = toa.d(null)
        CoroutineTask(context, parsed as q16<*>, toa.d(emptyList<Any>()) as Any, toa.d(null) as Any, toa.d(false) as Any, 18).invoke(uri)
        return parsed.value as CSVHelper.ParseResult
    }

    @Test fun rowsPastFiveThousandAreLeftOutAndBadRowsAreRefused() {
        val big = buildString {
            append("Nama,Kategori,Barcode,SKU,Harga Jual\n")
            // A header plus 5001 data rows is one row over the limit. So exactly 5000 rows are
            // kept, and the limit message is the only error.
            for (i in 1..5001) append("Produk $i,Umum,,,1000\n")
        }
        val result = read("besar.csv", big)
        assertEquals(5000, result.rows.size)
        assertEquals(listOf("Import dibatasi maksimum 5000 produk. Baris setelah ini diabaikan."), result.errors)

        val bad = read("salah.csv", "Nama;Kategori;Barcode;SKU;Harga Jual\nGula;Dapur;;;15rb\nKopi;Minuman;;;\"20.000\"\nMinyak\n")
        assertEquals(listOf("Baris 4: kolom kurang (butuh 5, ada 1)"), bad.errors)
        val preview = CSVHelper.buildPreview(bad.rows, emptyList())
        // Only Kopi survives. Gula's price is refused by buildPreview rather than by the reader,
        // so Gula shows up in invalidGroups and not in the read errors.
        assertEquals(listOf("Kopi"), preview.productGroups.map { it.product!!.name })
        assertEquals(20000.0, preview.productGroups[0].product!!.sellingPrice, 0.0)
        assertEquals(listOf("Harga jual tidak valid: \"15rb\""), preview.invalidGroups.single().errors)
        assertTrue(preview.newCategories.containsAll(listOf("Minuman")))
    }
}

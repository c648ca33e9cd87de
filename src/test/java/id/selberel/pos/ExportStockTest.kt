/*
 * Checks the stock export. Two products, one with a decimal stock and no barcode, are seeded with
 * raw SQL, and the export_stock screen is opened under an owner session. The test waits for the
 * product count and starts the export. It then finds the single Stok_Produk_ .xlsx file in the
 * exports folder, checks that the screen shows its path, and reads the first sheet with Apache POI
 * to compare the header and each product's name and stock.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import java.io.File
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** export_stock writes an .xlsx with a row a product and its stock. */
@RunWith(RobolectricTestRunner::class)
class ExportStockTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Test fun stockIsExportedToAnXlsxFile() {
        // The second product has a NULL barcode and a decimal stock of 7.5, which
        // allowDecimalQuantity permits.
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO products (name, barcode, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) " +
                "VALUES ('Kopi Susu', '899100', 10000, 7000, 24, 5, 'pcs', 1, 1, 0, 0, 0, 0, 0), ('Gula Pasir', NULL, 15000, 12000, 7.5, 2, 'kg', 1, 1, 1, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("export_stock") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("2 produk")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Export ke Excel").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Export Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        // Looks in the same place as the export: the external files folder, or the internal files
        // folder when that is null.
        val dir = File(rule.activity.getExternalFilesDir(null) ?: rule.activity.filesDir, "exports")
        // single() fails the test if zero or more than one export file matches.
        val file = dir.listFiles()!!.single { it.name.startsWith("Stok_Produk_") && it.name.endsWith(".xlsx") }
        rule.onNodeWithText("File tersimpan: " + file.absolutePath).assertExists()
        val rows = WorkbookFactory.create(file).use { workbook ->
            val sheet = workbook.getSheetAt(0)
            (0..sheet.lastRowNum).map { sheet.getRow(it) }
        }
        assertEquals(listOf("Nama Produk", "Barcode", "SKU", "Stok", "Satuan", "Stok Minimum"), rows[0].map { it.stringCellValue })
        // The rows come out sorted by name, not in insertion order: Gula Pasir with 7.5 first,
        // then Kopi Susu with 24.
        assertEquals(listOf("Gula Pasir" to 7.5, "Kopi Susu" to 24.0), rows.drop(1).map { it.getCell(0).stringCellValue to it.getCell(3).numericCellValue })
    }
}

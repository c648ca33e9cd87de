/*
 * Builds a two-sheet Excel report of bundle sales for a date range and returns the saved file. It
 * runs on the IO dispatcher. Sheet one lists each bundle, ordered by units sold, with a totals row
 * and a note. Sheet two lists, in the same bundle order, the component products taken from
 * `contribution` by bundle id. Title, header and body styles come from `ExcelExporter`, which also
 * writes the workbook; a null result there becomes an exception.
 */
package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.dao.BundleComponentRow
import id.selberel.pos.data.dao.BundleSalesRow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.util.CellRangeAddress
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * Export laporan penjualan paket ke .xlsx via Apache POI.
 *
 * • Sheet "Penjualan Paket" — ringkasan per paket (terjual, omzet paket,
 *   harga normal, hemat, HPP, laba) + total.
 * • Sheet "Isi Paket" — kontribusi produk: berapa qty & omzet/HPP porsi paket.
 */
object BundleReportExporter {

    suspend fun export(
        context: Context,
        rows: List<BundleSalesRow>,
        contribution: Map<Long, List<BundleComponentRow>>,
        startDate: Long,
        endDate: Long,
    ): File = withContext(Dispatchers.IO) {
        // Month names follow the Indonesian locale, and both ends of the period use the same
        // pattern.
        val fmt = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
        val periode = "${fmt.format(Date(startDate))} - ${fmt.format(Date(endDate))}"

        val wb = XSSFWorkbook()
        val cTitle = ExcelExporter.createTitleStyle(wb)
        val cHeader = ExcelExporter.createHeaderStyle(wb)
        val cBody = ExcelExporter.createBodyStyle(wb)
        // Style angka uang (rata kanan) dan style angka hitungan (rata kanan)
        val cMoney = ExcelExporter.createBodyStyle(wb).apply { alignment = HorizontalAlignment.RIGHT }
        // Clones the money style, so counts and currency look the same: right-aligned with the
        // body style's other settings.
        val cNum = wb.createCellStyle().apply {
            cloneStyleFrom(cMoney)
            alignment = HorizontalAlignment.RIGHT
        }

        // ── Sheet 1: ringkasan paket ────────────────────────────────────────
        val s1 = wb.createSheet("Penjualan Paket")
        s1.createRow(0).createCell(0).apply {
            setCellValue("Laporan Penjualan Paket"); cellStyle = cTitle
        }
        // Merges the title across columns 0–9 so it spans all ten header columns. The period line
        // below gets the same merge, and row 2 is left blank.
        s1.addMergedRegion(CellRangeAddress(0, 0, 0, 9))
        s1.createRow(1).createCell(0).setCellValue("Periode: $periode")
        s1.addMergedRegion(CellRangeAddress(1, 1, 0, 9))

        val hdr1 = arrayOf(
            "No", "Nama Paket", "Status", "Terjual (x)", "Harga Paket",
            "Harga Normal", "Hemat Pelanggan", "Omzet", "HPP", "Laba"
        )
        val hdrRow1 = s1.createRow(3)
        hdr1.forEachIndexed { i, h ->
            hdrRow1.createCell(i).apply { setCellValue(h); cellStyle = cHeader }
        }

        var rIdx = 4
        // Sorts by soldCount, highest first, so the "No" column is the rank. A bundle that sold 12
        // gets 1 before one that sold 5.
        rows.sortedByDescending { it.soldCount }.forEachIndexed { i, r ->
            val row = s1.createRow(rIdx++)
            row.createCell(0).apply { setCellValue((i + 1).toDouble()); cellStyle = cNum }
            row.createCell(1).apply {
                // Falls back to the bundle id when the name is null, for example "Paket #7".
                setCellValue(r.bundleName ?: "Paket #${r.bundleId}"); cellStyle = cBody
            }
            row.createCell(2).apply {
                // A null isActive is reported as deleted, separately from a bundle that still
                // exists but is inactive.
                setCellValue(
                    when (r.isActive) { true -> "Aktif"; false -> "Nonaktif"; null -> "Sudah dihapus" }
                )
                cellStyle = cBody
            }
            row.createCell(3).apply { setCellValue(r.soldCount.toDouble()); cellStyle = cNum }
            row.createCell(4).apply { setCellValue(r.unitPrice.toDouble()); cellStyle = cMoney }
            row.createCell(5).apply {
                // "Harga normal" dinormalisasi ke harga per-paket.
                val perBundle = if (r.soldCount > 0) r.normal.toDouble() / r.soldCount.toDouble() else 0.0
                setCellValue(perBundle)
                cellStyle = cMoney
            }
            row.createCell(6).apply { setCellValue(r.savings.toDouble()); cellStyle = cMoney }
            row.createCell(7).apply { setCellValue(r.revenue.toDouble()); cellStyle = cMoney }
            row.createCell(8).apply { setCellValue(r.cogs.toDouble()); cellStyle = cMoney }
            row.createCell(9).apply { setCellValue(r.grossProfit.toDouble()); cellStyle = cMoney }
        }
        // Total row
        val tot = s1.createRow(rIdx + 1)
        tot.createCell(1).apply { setCellValue("TOTAL"); cellStyle = cHeader }
        tot.createCell(3).apply { setCellValue(rows.sumOf { it.soldCount }.toDouble()); cellStyle = cNum }
        tot.createCell(6).apply { setCellValue(rows.sumOf { it.savings.toDouble() }); cellStyle = cMoney }
        tot.createCell(7).apply { setCellValue(rows.sumOf { it.revenue.toDouble() }); cellStyle = cMoney }
        tot.createCell(8).apply { setCellValue(rows.sumOf { it.cogs.toDouble() }); cellStyle = cMoney }
        tot.createCell(9).apply { setCellValue(rows.sumOf { it.grossProfit.toDouble() }); cellStyle = cMoney }

        // catatan kecil di bawah
        val noteRow = s1.createRow(rIdx + 4)
        noteRow.createCell(0).setCellValue(
            "Catatan: Omzet paket dihitung dari harga paket. Hemat = harga normal komponen saat " +
            "transaksi \u2212 harga paket. Semua angka sudah dikurangi refund."
        )
        s1.addMergedRegion(CellRangeAddress(rIdx + 4, rIdx + 4, 0, 9))

        (0..9).forEach { s1.setColumnWidth(it, if (it == 1) 9000 else 4600) }

        // ── Sheet 2: kontribusi produk ──────────────────────────────────────
        val s2 = wb.createSheet("Isi Paket")
        s2.createRow(0).createCell(0).apply {
            setCellValue("Kontribusi Isi Paket \u2014 qty produk yang keluar stok karena paket")
            cellStyle = cTitle
        }
        s2.addMergedRegion(CellRangeAddress(0, 0, 0, 7))

        val hdr2 = arrayOf(
            "Paket", "Produk", "Varian", "Satuan", "Qty (satuan)",
            "Qty (pcs)", "Porsi Omzet", "HPP"
        )
        val hdrRow2 = s2.createRow(2)
        hdr2.forEachIndexed { i, h ->
            hdrRow2.createCell(i).apply { setCellValue(h); cellStyle = cHeader }
        }

        var r2Idx = 3
        rows.sortedByDescending { it.soldCount }.forEach { r ->
            val parts = contribution[r.bundleId].orEmpty()
            parts.forEach { c ->
                val row = s2.createRow(r2Idx++)
                row.createCell(0).apply {
                    setCellValue(r.bundleName ?: "Paket #${r.bundleId}"); cellStyle = cBody
                }
                row.createCell(1).apply {
                    setCellValue(c.productName ?: "Produk #${c.productId}"); cellStyle = cBody
                }
                row.createCell(2).apply { setCellValue(c.variantName ?: "-"); cellStyle = cBody }
                row.createCell(3).apply { setCellValue(c.unitName ?: "-"); cellStyle = cBody }
                row.createCell(4).apply { setCellValue(c.unitQty.toDouble()); cellStyle = cNum }
                row.createCell(5).apply { setCellValue(c.baseQty.toDouble()); cellStyle = cNum }
                row.createCell(6).apply { setCellValue(c.revenue.toDouble()); cellStyle = cMoney }
                row.createCell(7).apply { setCellValue(c.cogs.toDouble()); cellStyle = cMoney }
            }
        }
        (0..7).forEach { s2.setColumnWidth(it, if (it <= 1) 8000 else 4200) }

        // The result of this elvis expression is the lambda's value, so the saved File is what
        // export returns.
        ExcelExporter.saveWorkbook(context, wb, "Laporan_Penjualan_Paket")
            ?: error("File tidak bisa ditulis")
    }
}

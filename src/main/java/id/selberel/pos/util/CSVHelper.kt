package id.selberel.pos.util

import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.ProductWithCategory
import java.util.Locale

/**
 * The product import's file format and checks. A file (CSV, or the "Data" sheet of an .xlsx after its
 * "DATA START" row) has one product a row, columns in [HEADERS] order; the first five are needed.
 */
object CSVHelper {
    val HEADERS = listOf("Nama", "Kategori", "Barcode", "SKU", "Harga Jual", "Harga Beli", "Stok", "Stok Minimum", "Satuan", "Deskripsi")
    const val MIN_COLUMNS = 5
    const val MAX_ROWS = 5000

    /**
     * One row as read: its 1-based row number and the 30 template columns (the reader passes columns 16, 20 and 24
     * last). Columns 10 to 29 are carried as read; the checks read columns 0 to 9.
     */
    data class CSVRow(
        val rowNumber: Int,
        val name: String, val category: String, val barcode: String, val sku: String, val sellingPrice: String,
        val purchasePrice: String, val stock: String, val minStock: String, val unit: String, val description: String,
        val col10: String, val col11: String, val col12: String, val col13: String, val col14: String, val col15: String,
        val col17: String, val col18: String, val col19: String, val col21: String, val col22: String, val col23: String,
        val col25: String, val col26: String, val col27: String, val col28: String, val col29: String,
        val col16: String, val col20: String, val col24: String,
    )

    data class ParseResult(val rows: List<CSVRow>, val errors: List<String>)

    /** A product ready to save with what goes with it, or (product null) a row that failed its checks. */
    data class ProductGroup(
        val rowNumber: Int,
        val product: Product?,
        val categoryName: String?,
        val variants: List<ProductVariant> = emptyList(),
        val units: List<ProductUnit> = emptyList(),
        val variantUnitPrices: List<Map<String, Pair<Double?, Double?>>> = emptyList(),
        val batches: List<ProductBatch> = emptyList(),
        val errors: List<String> = emptyList(),
        val name: String = product?.name ?: "",
    )

    /** The preview: products to import, rows refused (with their reasons), categories to create first. */
    data class ValidationResult(
        val productGroups: List<ProductGroup>,
        val invalidGroups: List<ProductGroup>,
        val newCategories: List<String>,
    ) {
        val validCount: Int get() = productGroups.size
        val invalidCount: Int get() = invalidGroups.size
    }

    /** The cells of one CSV line split at [delimiter]; a quoted cell may hold the delimiter and "" for a quote. */
    fun parseCSVLine(line: String, delimiter: String): List<String> {
        val cells = ArrayList<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when {
                quoted && c == '"' && i + 1 < line.length && line[i + 1] == '"' -> { cell.append('"'); i++ }
                c == '"' -> quoted = !quoted
                !quoted && line.startsWith(delimiter, i) -> { cells.add(cell.toString().trim()); cell.setLength(0); i += delimiter.length - 1 }
                else -> cell.append(c)
            }
            i++
        }
        cells.add(cell.toString().trim())
        return cells
    }

    /** A row from its cells in template order (missing cells are empty). */
    fun rowOf(rowNumber: Int, cells: List<String>): CSVRow {
        val c = { i: Int -> cells.getOrElse(i) { "" } }
        return CSVRow(rowNumber, c(0), c(1), c(2), c(3), c(4), c(5), c(6), c(7), c(8), c(9), c(10), c(11), c(12), c(13), c(14),
            c(15), c(17), c(18), c(19), c(21), c(22), c(23), c(25), c(26), c(27), c(28), c(29), c(16), c(20), c(24))
    }

    /** A number as typed: "12000", "12.000" or "12.000,50" (Indonesian) and "12000.5"; blank is null, anything else throws. */
    fun parseNumber(text: String): Double? {
        val t = text.trim().removePrefix("Rp").trim().replace(" ", "")
        if (t.isEmpty()) return null
        val normal = when {
            t.contains(',') -> t.replace(".", "").replace(',', '.')
            t.count { it == '.' } > 1 || Regex("^\\d{1,3}\\.\\d{3}$").matches(t) -> t.replace(".", "")
            else -> t
        }
        return normal.toDoubleOrNull() ?: throw NumberFormatException(text)
    }

    /**
     * Checks each row against the products already saved: a name, a selling price above 0, numbers where numbers
     * go, no name or barcode that a saved product or an earlier row has. A category is matched by name (any case)
     * to a saved category (or a saved product's), else it is new and created once.
     */
    @JvmStatic
    @JvmOverloads
    fun buildPreview(rows: List<CSVRow>, products: List<ProductWithCategory>, categories: List<Category> = emptyList()): ValidationResult {
        val categoryIds = HashMap<String, Long>()
        for (c in products.mapNotNull { it.category } + categories) categoryIds[c.name.trim().lowercase(Locale.ROOT)] = c.id
        val names = products.map { it.product.name.trim().lowercase(Locale.ROOT) }.toMutableSet()
        val barcodes = products.mapNotNull { it.product.barcode?.takeIf { b -> b.isNotBlank() } }.toMutableSet()
        val valid = ArrayList<ProductGroup>()
        val invalid = ArrayList<ProductGroup>()
        val newCategories = LinkedHashMap<String, String>()
        for (row in rows) {
            val errors = ArrayList<String>()
            val name = row.name.trim()
            if (name.isEmpty()) errors.add("Nama produk kosong")
            else if (name.lowercase(Locale.ROOT) in names) errors.add("Produk \"$name\" sudah ada")
            val barcode = row.barcode.trim().takeIf { it.isNotEmpty() }
            if (barcode != null && barcode in barcodes) errors.add("Barcode $barcode sudah dipakai")
            fun number(label: String, text: String): Double? =
                try { parseNumber(text) } catch (e: NumberFormatException) { errors.add("$label tidak valid: \"$text\""); null }
            val price = number("Harga jual", row.sellingPrice)
            if (price != null && price <= 0.0) errors.add("Harga jual harus > 0")
            if (price == null && row.sellingPrice.isBlank()) errors.add("Harga jual kosong")
            val cost = number("Harga beli", row.purchasePrice) ?: 0.0
            val stock = number("Stok", row.stock) ?: 0.0
            val minStock = number("Stok minimum", row.minStock) ?: 0.0
            val categoryName = row.category.trim().takeIf { it.isNotEmpty() }
            if (errors.isNotEmpty()) {
                invalid.add(ProductGroup(row.rowNumber, null, categoryName, errors = errors, name = name))
                continue
            }
            names.add(name.lowercase(Locale.ROOT))
            if (barcode != null) barcodes.add(barcode)
            val key = categoryName?.lowercase(Locale.ROOT)
            val categoryId = key?.let { categoryIds[it] }
            if (key != null && categoryId == null) newCategories.getOrPut(key) { categoryName }
            val product = Product(
                name = name, barcode = barcode, sku = row.sku.trim().takeIf { it.isNotEmpty() }, categoryId = categoryId,
                sellingPrice = price ?: 0.0, purchasePrice = cost, stock = stock, minStock = minStock,
                unit = row.unit.trim().ifEmpty { "pcs" }, description = row.description.trim().takeIf { it.isNotEmpty() },
            )
            valid.add(ProductGroup(row.rowNumber, product, newCategories[key] ?: categoryName))
        }
        return ValidationResult(valid, invalid, newCategories.values.toList())
    }
}

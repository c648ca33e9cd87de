package unnamed

import id.selberel.pos.util.CSVHelper

/**
 * The product import's per-line CSV reader (kind 3): the first line picks the delimiter ("," or ";") and is skipped
 * when it is the header ("Nama" first); blank and "#" lines are skipped; past [CSVHelper.MAX_ROWS] rows the rest is
 * left out with one warning; a line's 30 template columns become a CSVRow (columns 16, 20 and 24 passed last).
 */
class sg0(
    private val lineIndex: bk7,
    private val isFirstLine: yj7,
    private val delimiter: dk7<String>,
    private val headerParsed: yj7,
    private val rows: ArrayList<CSVHelper.CSVRow>,
    private val errors: ArrayList<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(raw: String) {
        lineIndex.c++
        val line = raw.removePrefix("\uFEFF")
        if (isFirstLine.c) {
            isFirstLine.c = false
            delimiter.c = if (line.count { it == ';' } > line.count { it == ',' }) ";" else ","
            if (line.substringBefore(delimiter.c).trim().trim('"').equals("Nama", true)) {
                headerParsed.c = true
                return
            }
        }
        if (line.isBlank() || line.startsWith("#")) return
        if (rows.size >= CSVHelper.MAX_ROWS) {
            if (errors.none { it.startsWith("Import dibatasi") }) {
                errors.add("Import dibatasi maksimum ${CSVHelper.MAX_ROWS} produk. Baris setelah ini diabaikan.")
            }
            return
        }
        val cells = CSVHelper.parseCSVLine(line, delimiter.c)
        if (cells.size < CSVHelper.MIN_COLUMNS) {
            errors.add("Baris ${lineIndex.c}: kolom kurang (butuh ${CSVHelper.MIN_COLUMNS}, ada ${cells.size})")
            return
        }
        val c = { i: Int -> cells.getOrElse(i) { "" }.trim() }
        rows.add(
            CSVHelper.CSVRow(
                lineIndex.c, c(0), c(1), c(2), c(3), c(4), c(5), c(6), c(7), c(8), c(9), c(10), c(11), c(12), c(13),
                c(14), c(15), c(17), c(18), c(19), c(21), c(22), c(23), c(25), c(26), c(27), c(28), c(29), c(16), c(20), c(24),
            ),
        )
    }
}

package id.selberel.pos.util

import id.selberel.pos.data.entity.Customer
import unnamed.CoroutineTask
import unnamed.bk7
import unnamed.dk7
import unnamed.msa
import unnamed.yj7
import java.io.BufferedReader

/**
 * The customer import's file format and checks, and its results as the import preview reads them: the rows read with the
 * file's errors, and the customers checked.
 */
object CustomerCSVHelper {
    data class ParseResult(val rows: List<Any?>, val errors: List<String>)

    data class ValidationResult(val customers: List<Customer>, val invalidRows: List<String>)

    /** The file's columns in order; a row has at least the first [MIN_COLUMNS] and at most all of them. */
    val HEADERS = listOf("Nama", "Telepon", "Email", "Alamat", "Catatan")
    const val MIN_COLUMNS = 2
    const val MAX_ROWS = 5000

    /** One row as read: its 1-based line number and its cells in [HEADERS] order (missing cells are empty). */
    data class CustomerRow(
        val rowNumber: Int, val name: String, val phone: String, val email: String, val address: String, val notes: String,
    )

    /** The CSV lines of [reader] through the first commit's CoroutineTask case 6 (its [parseLine] per line). */
    @JvmStatic
    fun parse(reader: BufferedReader): ParseResult {
        val lineNumber = bk7()
        val headerChecked = yj7()
        val delimiter = dk7<String>().apply { c = "," }
        val errors = ArrayList<String>()
        val rows = ArrayList<Any?>()
        msa.e(reader, CoroutineTask(lineNumber, headerChecked, delimiter, errors, rows, 6))
        return ParseResult(rows, errors)
    }

    /**
     * One line (CoroutineTask case 6): the first line picks the delimiter ("," or ";") and is skipped when it is the
     * header ("Nama" first); blank and "#" lines are skipped; a line with fewer than [MIN_COLUMNS] or more than
     * [HEADERS] cells is refused with its line number; past [MAX_ROWS] rows the rest is left out.
     */
    @JvmStatic
    fun parseLine(lineNumber: bk7, headerChecked: yj7, delimiter: dk7<String>, errors: ArrayList<String>, rows: ArrayList<Any?>, raw: String) {
        lineNumber.c++
        val line = raw.removePrefix("\uFEFF")
        if (!headerChecked.c) {
            headerChecked.c = true
            delimiter.c = if (line.count { it == ';' } > line.count { it == ',' }) ";" else ","
            if (line.substringBefore(delimiter.c).trim().trim('"').equals("Nama", true)) return
        }
        if (line.isBlank() || line.startsWith("#")) return
        if (rows.size >= MAX_ROWS) {
            if (errors.none { it.startsWith("Import dibatasi") }) {
                errors.add("Import dibatasi maksimum $MAX_ROWS pelanggan. Baris setelah ini diabaikan.")
            }
            return
        }
        val cells = CSVHelper.parseCSVLine(line, delimiter.c)
        if (cells.size < MIN_COLUMNS || cells.size > HEADERS.size) {
            errors.add("Baris ${lineNumber.c}: jumlah kolom ${cells.size}, harus $MIN_COLUMNS sampai ${HEADERS.size} (" +
                HEADERS.joinToString(", ") + ")")
            return
        }
        val c = { i: Int -> cells.getOrElse(i) { "" }.trim() }
        rows.add(CustomerRow(lineNumber.c, c(0), c(1), c(2), c(3), c(4)))
    }

    /**
     * Checks each row against the customers already saved: a name ("Nama pelanggan wajib diisi"), an email with "@"
     * when given, no phone that a saved customer or an earlier row has.
     */
    @JvmStatic
    fun validate(rows: List<Any?>, existing: List<Customer>): ValidationResult {
        val phones = existing.mapNotNull { it.phone?.trim()?.takeIf { p -> p.isNotEmpty() } }.toMutableSet()
        val customers = ArrayList<Customer>()
        val invalid = ArrayList<String>()
        for (row in rows.filterIsInstance<CustomerRow>()) {
            val errors = ArrayList<String>()
            if (row.name.isEmpty()) errors.add("Nama pelanggan wajib diisi")
            if (row.email.isNotEmpty() && !row.email.contains('@')) errors.add("Email tidak valid: \"${row.email}\"")
            val phone = row.phone.takeIf { it.isNotEmpty() }
            if (phone != null && phone in phones) errors.add("Telepon $phone sudah dipakai")
            if (errors.isNotEmpty()) {
                invalid.add("Baris ${row.rowNumber} ${row.name}: ${errors.joinToString("; ")}".replace(" :", ":"))
                continue
            }
            if (phone != null) phones.add(phone)
            customers.add(Customer(
                name = row.name, phone = phone, email = row.email.takeIf { it.isNotEmpty() },
                address = row.address.takeIf { it.isNotEmpty() }, notes = row.notes.takeIf { it.isNotEmpty() },
            ))
        }
        return ValidationResult(customers, invalid)
    }
}

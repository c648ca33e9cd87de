package id.selberel.pos.util

import id.selberel.pos.data.entity.Customer

/** The customer import's results as the import preview reads them: the rows read with the file's errors, and the customers checked. */
object CustomerCSVHelper {
    data class ParseResult(val rows: List<Any?>, val errors: List<String>)

    data class ValidationResult(val customers: List<Customer>, val invalidRows: List<String>)
}

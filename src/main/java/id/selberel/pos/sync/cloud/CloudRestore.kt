package id.selberel.pos.sync.cloud

import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.DaoQueryFunction

/**
 * The cloud restore's writing of a table: rows keyed by raw column names go back with INSERT OR REPLACE,
 * names quoted by DaoQueryFunction 20 and one "?" per column (21), the values as parameters.
 */
object CloudRestore {
    @JvmStatic
    fun insertSql(table: String, columns: List<String>): String {
        val quote = DaoQueryFunction(20)
        val placeholder = DaoQueryFunction(21)
        return "INSERT OR REPLACE INTO " + quote.p(table) + " (" + columns.joinToString(", ") { quote.p(it) as String } +
            ") VALUES (" + columns.joinToString(", ") { placeholder.p(it) as String } + ")"
    }

    /** Writes the rows into the table in one transaction; the count written. */
    @JvmStatic
    fun restoreRows(db: SupportSQLiteDatabase, table: String, rows: List<Map<String, Any?>>): Int {
        db.beginTransaction()
        try {
            for (row in rows) {
                val columns = row.keys.toList()
                db.execSQL(insertSql(table, columns), columns.map { row[it] }.toTypedArray())
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return rows.size
    }
}

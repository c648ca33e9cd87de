package id.selberel.pos.sync.cloud

import unnamed.DaoQueryFunction

/** The cloud pull's reading of a table: its rows by raw column names, each name quoted as DaoQueryFunction 19 quotes it. */
object CloudPull {
    @JvmStatic
    fun selectSql(table: String, columns: List<String>): String {
        val quote = DaoQueryFunction(19)
        return "SELECT " + columns.joinToString(", ") { quote.p(it) as String } + " FROM " + quote.p(table)
    }
}

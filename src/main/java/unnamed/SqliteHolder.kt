package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** androidx.sqlite's SupportSQLiteOpenHelper with openWritable() for writableDatabase. */
interface SqliteHolder : SupportSQLiteOpenHelper {
    fun openWritable(): SupportSQLiteDatabase = writableDatabase
}

package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

/** A connection over an open SupportSQLiteDatabase: androidx.sqlite's SupportSQLiteConnection, under the connection aliases. */
fun DatabaseConnection(db: SupportSQLiteDatabase): DatabaseConnection =
    DatabaseConnection.of(SupportSQLiteConnection(db))

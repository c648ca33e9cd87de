/*
 * Checks a migration zip against its stored SHA-256 and then replaces the rows of matching tables
 * inside one transaction. restore reads the data entry twice: first only to hash it, then through
 * a streaming JsonReader, so the JSON is never held in memory as a whole. readTable handles one
 * table's object, emptying the table when its column list arrives and inserting each row with
 * conflict replace. Only tables that exist in this database, and only columns listed in the
 * table's definition, are written; everything else is skipped in the stream. Foreign-key checks
 * are deferred to commit, so the order of tables in the bundle does not matter.
 */
package id.selberel.pos.sync.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.zip.ZipFile

/**
 * Named by DaoQueryRunner only: its case 27 is this class's byte-to-hex lambda and
 * reference the companion object, nothing else. No other caller in the tree uses a member.
 */
class MigrationRestorer {
    companion object {
        /**
         * Replaces the rows of every table the bundle holds (and this database has) with the bundle's rows, in one
         * transaction; columns this database lacks are skipped. A bundle whose checksum does not match is refused.
         * Returns the number of rows written.
         */
        @JvmStatic
        fun restore(bundle: File, db: SupportSQLiteDatabase): Int {
            ZipFile(bundle).use { zip ->
                val dataEntry = zip.getEntry(MigrationBundler.DATA_ENTRY) ?: throw IOException("Bundle migrasi tidak valid")
                // A bundle without a checksum entry gives null here, which never equals the
                // computed digest, so it is refused as damaged.
                val expected = zip.getEntry(MigrationBundler.CHECKSUM_ENTRY)?.let { e -> zip.getInputStream(e).use { String(it.readBytes()).trim() } }
                val digest = MessageDigest.getInstance("SHA-256")
                zip.getInputStream(dataEntry).use { input ->
                    val buffer = ByteArray(8192)
                    while (true) { val n = input.read(buffer); if (n < 0) break; digest.update(buffer, 0, n) }
                }
                // This is the same two-digit lowercase hex format the bundler writes, so a plain
                // string comparison is enough.
                val actual = digest.digest().joinToString("") { String.format("%02x", it) }
                if (expected != actual) throw IOException("Bundle migrasi rusak (checksum tidak cocok)")
                // A table found only in the bundle is skipped whole.
                val known = MigrationBundler.tableNames(db).toSet()
                var count = 0
                // SQLite defers foreign-key enforcement until the next commit, so a child table
                // may be filled before its parent.
                db.execSQL("PRAGMA defer_foreign_keys = ON")
                db.beginTransaction()
                try {
                    // The data entry is opened a second time; the hashing pass consumed its first
                    // stream.
                    JsonReader(zip.getInputStream(dataEntry).reader(Charsets.UTF_8)).use { reader ->
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // Top-level names other than "tables", such as "version", are skipped.
                            if (reader.nextName() != "tables") { reader.skipValue(); continue }
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val table = reader.nextName()
                                if (table in known) count += readTable(db, table, reader) else reader.skipValue()
                            }
                            reader.endObject()
                        }
                        reader.endObject()
                    }
                    db.setTransactionSuccessful()
                } finally {
                    // Without setTransactionSuccessful, for example after a parse error, this
                    // rolls back every delete and insert done so far.
                    db.endTransaction()
                }
                return count
            }
        }

        private fun readTable(db: SupportSQLiteDatabase, table: String, reader: JsonReader): Int {
            val targetColumns = db.query("PRAGMA table_info(`" + table.replace("`", "``") + "`)").use { c ->
                buildSet { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("name"))) }
            }
            var columns = emptyList<String>()
            var count = 0
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "columns" -> {
                        columns = buildList { reader.beginArray(); while (reader.hasNext()) add(reader.nextString()); reader.endArray() }
                        // A table is emptied only when its bundle object carries a columns list;
                        // the bundler writes that list before the rows.
                        db.delete(table, null, null)
                    }
                    "rows" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val values = ContentValues()
                            reader.beginArray()
                            var i = 0
                            while (reader.hasNext()) {
                                // Values are paired with column names by position; a value beyond
                                // the list, or for a column this table lacks, is skipped.
                                val column = columns.getOrNull(i++)
                                if (column == null || column !in targetColumns) { reader.skipValue(); continue }
                                when (reader.peek()) {
                                    JsonToken.NULL -> { reader.nextNull(); values.putNull(column) }
                                    JsonToken.NUMBER -> {
                                        // Reading the number as text keeps integers exact: "42"
                                        // becomes Long 42, while "3.5" or "2.0" fails toLongOrNull
                                        // and is stored as a Double.
                                        val text = reader.nextString()
                                        val asLong = text.toLongOrNull()
                                        if (asLong != null) values.put(column, asLong) else values.put(column, text.toDouble())
                                    }
                                    JsonToken.BEGIN_OBJECT -> {
                                        reader.beginObject()
                                        var bytes: ByteArray? = null
                                        while (reader.hasNext()) {
                                            if (reader.nextName() == "blob") bytes = android.util.Base64.decode(reader.nextString(), android.util.Base64.NO_WRAP)
                                            else reader.skipValue()
                                        }
                                        reader.endObject()
                                        // An object without a "blob" key leaves bytes null, which
                                        // stores NULL.
                                        values.put(column, bytes)
                                    }
                                    else -> values.put(column, reader.nextString())
                                }
                            }
                            reader.endArray()
                            // With CONFLICT_REPLACE, a row that clashes on a unique key replaces
                            // the existing row instead of failing the transaction.
                            db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
                            // The count grows for each row array read; the result of insert is not
                            // checked.
                            count++
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return count
        }
    }
}

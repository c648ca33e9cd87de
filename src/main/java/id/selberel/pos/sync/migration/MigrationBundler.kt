/*
 * Exports the app tables of this device's database into a zip holding one JSON document and its
 * SHA-256 hex digest. writeBundle streams every table through a hashing writer into a temporary
 * sibling file, then copies that file into the zip and adds the checksum as a second entry.
 * tableNames and isAppTable decide which tables go in. writeTable encodes each row as an array
 * whose values follow the table's column list, with blobs wrapped as {"blob": base64}, the layout
 * MigrationRestorer reads back.
 */
package id.selberel.pos.sync.migration

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.stream.JsonWriter
import id.selberel.pos.data.database.SelberelDatabase
import java.io.File
import java.io.OutputStreamWriter
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Named by DaoQueryRunner only: its case 26 is this class's byte-to-hex lambda and
 * reference the companion object, nothing else. No other caller in the tree uses a member.
 */
class MigrationBundler {
    /**
     * The restorer looks both entries up by these exact names, so renaming one breaks reading
     * existing bundles.
     */
    companion object {
        const val DATA_ENTRY = "data.json"
        const val CHECKSUM_ENTRY = "data.sha256"

        /** Tables of Room and SQLite themselves, which a bundle leaves out. */
        @JvmStatic
        fun isAppTable(name: String): Boolean =
            name != "room_master_table" && name != "android_metadata" && !name.startsWith("sqlite_")

        /** Writes every app table of this device's database into [out]: a zip of data.json and its SHA-256. */
        @JvmStatic
        fun writeBundle(context: Context, out: File): File {
            val db = SelberelDatabase.getInstance(context).openHelper.readableDatabase
            // The JSON is staged next to the target, for example migration_source.zip.json beside
            // migration_source.zip.
            val json = File(out.parentFile, out.name + ".json")
            val digest = MessageDigest.getInstance("SHA-256")
            // DigestOutputStream hashes each byte as it is written, so the checksum covers exactly
            // the UTF-8 bytes of the staged file; use closes and flushes the writer before the
            // digest is read.
            JsonWriter(OutputStreamWriter(java.security.DigestOutputStream(json.outputStream(), digest), Charsets.UTF_8)).use { writer ->
                writer.beginObject()
                // The restorer skips every top-level name except "tables", so this schema version
                // is carried but not checked.
                writer.name("version").value(db.version.toLong())
                writer.name("tables").beginObject()
                for (table in tableNames(db)) {
                    writer.name(table)
                    writeTable(db, table, writer)
                }
                writer.endObject()
                writer.endObject()
            }
            // Each byte becomes two lowercase hex digits, 64 characters in all, the same format
            // the restorer builds before comparing strings.
            val checksum = digest.digest().joinToString("") { String.format("%02x", it) }
            ZipOutputStream(out.outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry(DATA_ENTRY))
                json.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
                zip.putNextEntry(ZipEntry(CHECKSUM_ENTRY))
                zip.write(checksum.toByteArray())
                zip.closeEntry()
            }
            // The staged JSON is removed only after the zip was written; if an earlier step
            // throws, it stays in place.
            json.delete()
            return out
        }

        /**
         * The restorer calls this on the target database to learn which tables it can fill.
         */
        @JvmStatic
        fun tableNames(db: SupportSQLiteDatabase): List<String> =
            db.query("SELECT name FROM sqlite_master WHERE type = ?", arrayOf<Any?>("table")).use { c ->
                buildList { while (c.moveToNext()) add(c.getString(0)) }
            }.filter(::isAppTable)

        private fun writeTable(db: SupportSQLiteDatabase, table: String, writer: JsonWriter) {
            // Doubling any backtick keeps the quoted name a single identifier.
            db.query("SELECT * FROM `" + table.replace("`", "``") + "`").use { c ->
                writer.beginObject()
                writer.name("columns").beginArray()
                c.columnNames.forEach { writer.value(it) }
                writer.endArray()
                writer.name("rows").beginArray()
                while (c.moveToNext()) {
                    writer.beginArray()
                    // Each row array has exactly columnCount values in column order, which the
                    // restorer pairs with the column list by index.
                    for (i in 0 until c.columnCount) {
                        when (c.getType(i)) {
                            android.database.Cursor.FIELD_TYPE_NULL -> writer.nullValue()
                            android.database.Cursor.FIELD_TYPE_INTEGER -> writer.value(c.getLong(i))
                            android.database.Cursor.FIELD_TYPE_FLOAT -> writer.value(c.getDouble(i))
                            // Wrapping a blob in an object lets the restorer tell it apart from a
                            // text value by its BEGIN_OBJECT token.
                            android.database.Cursor.FIELD_TYPE_BLOB -> writer.beginObject()
                                .name("blob").value(android.util.Base64.encodeToString(c.getBlob(i), android.util.Base64.NO_WRAP)).endObject()
                            else -> writer.value(c.getString(i))
                        }
                    }
                    writer.endArray()
                }
                writer.endArray()
                writer.endObject()
            }
        }
    }
}

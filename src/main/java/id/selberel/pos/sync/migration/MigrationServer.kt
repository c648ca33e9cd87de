package id.selberel.pos.sync.migration

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FilterInputStream
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The old device's side of the device-to-device migration (PosActionContinuation case 4): a NanoHTTPD server that
 * hands this device's data bundle (MigrationBundler) to a client giving the right token; any other token is
 * refused (403). Here it listens on 127.0.0.1 on a free port. [onSent] runs after a bundle was sent.
 */
class MigrationServer @JvmOverloads constructor(
    private val context: Context,
    private val onSent: () -> Any?,
    hostname: String = "127.0.0.1",
) : NanoHTTPD(hostname, 0) {

    /** The token the client must send (the posapp://migrate QR's token). */
    val token: String = ByteArray(8).also { SecureRandom().nextBytes(it) }.joinToString("") { String.format("%02x", it) }

    /** The port the server listens on (valid after start). */
    val port: Int get() = listeningPort

    /** Whether the token the client gave is this server's. */
    fun accepts(given: String?): Boolean =
        given != null && MessageDigest.isEqual(given.toByteArray(), token.toByteArray())

    override fun serve(session: IHTTPSession): Response {
        if (session.uri != PATH) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Tidak ditemukan")
        if (!accepts(session.parameters["token"]?.firstOrNull())) {
            return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Token migrasi salah")
        }
        return try {
            val file = MigrationBundler.writeBundle(context, File(context.cacheDir, "migration_source.zip"))
            val length = file.length()
            val input = object : FilterInputStream(file.inputStream()) {
                private var read = 0L
                override fun read(): Int = super.read().also { if (it >= 0) read++ }
                override fun read(b: ByteArray, off: Int, len: Int): Int =
                    super.read(b, off, len).also { if (it > 0) read += it }
                override fun close() {
                    super.close()
                    // NanoHTTPD closes the response (and this stream) once it has been written out.
                    if (read >= length) onSent()
                }
            }
            newFixedLengthResponse(Response.Status.OK, "application/zip", input, length)
        } catch (e: Exception) {
            newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.message ?: "Gagal menyiapkan data")
        }
    }

    companion object {
        const val PATH = "/migrate/bundle"
    }
}

package id.selberel.pos.sync.migration

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The device the data migration pulls its bundle from (its address on the LAN). */
class MigrationClient(val host: String, val port: Int) {
    /** A device offering its data for migration, as the list of found devices shows it: its name, address and port. */
    data class ServerInfo(val name: String, val host: String, val port: Int)

    /** The token shown by the source device (its posapp://migrate QR). */
    var token: String = ""

    constructor(host: String, port: Int, token: String) : this(host, port) {
        this.token = token
    }

    /** Downloads the source's bundle into [file]; a refused token or another failure throws with the server's text. */
    fun download(file: File) {
        val url = URL("http://" + host + ":" + port + MigrationServer.PATH + "?token=" + URLEncoder.encode(token, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 60_000
        try {
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                val text = connection.errorStream?.use { String(it.readBytes()) }
                throw IOException(text?.takeIf { it.isNotBlank() } ?: "Server menolak ($code)")
            }
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
    }
}

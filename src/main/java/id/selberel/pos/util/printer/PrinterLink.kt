package id.selberel.pos.util.printer

import java.io.Closeable
import java.io.OutputStream

/** An open connection to a receipt printer: the stream the ESC/POS bytes go to. */
class PrinterLink(
    val address: String,
    val outputStream: OutputStream,
    private val channel: Closeable,
    private val connectedCheck: () -> Boolean,
) {
    private var closed = false

    fun isConnected(): Boolean = !closed && connectedCheck()

    fun close() {
        closed = true
        try { outputStream.flush() } catch (_: Exception) {}
        try { channel.close() } catch (_: Exception) {}
    }
}

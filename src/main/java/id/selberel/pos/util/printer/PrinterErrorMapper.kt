/*
 * Turns a printer failure into one fixed message chosen by exception type, falling back to the
 * exception's own message or class name.
 */
package id.selberel.pos.util.printer

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/** Printer failures as the messages the cashier sees (the app's Indonesian texts). */
object PrinterErrorMapper {
    /**
     * The timeout and connect exceptions are IOException subclasses, so their branches must stay
     * above the IOException one.
     */
    fun toUserMessage(e: Throwable): String = when (e) {
        is SecurityException -> "Izin Bluetooth tidak diberikan"
        is SocketTimeoutException -> "Printer tidak merespons"
        is ConnectException -> "Gagal terhubung ke printer"
        is IOException -> "Koneksi printer terputus saat mencetak"
        else -> "Gagal mencetak: ${e.message ?: e.javaClass.simpleName}"
    }

    fun toMessage(e: Throwable): String = toUserMessage(e)
}

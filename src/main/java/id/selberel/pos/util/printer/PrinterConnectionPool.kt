package id.selberel.pos.util.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import kotlinx.coroutines.delay

/**
 * Connections to receipt printers, one kept open per address when keep-alive is on.
 * An address is a Bluetooth MAC ("00:11:22:AA:BB:CC", serial port profile) or a network printer
 * "host:port" (ESC/POS over TCP, port 9100 by default).
 */
object PrinterConnectionPool {
    private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    private val MAC = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")
    private val open = HashMap<String, PrinterLink>()

    /** A connected link to [address]: the kept one when still connected, else a new one after up to [retries] tries. */
    @JvmStatic
    suspend fun acquire(context: Context, address: String, keepAlive: Boolean, retries: Int): PrinterLink {
        synchronized(open) {
            val kept = open[address]
            if (kept != null) {
                if (keepAlive && kept.isConnected()) return kept
                open.remove(address)
                kept.close()
            }
        }
        var last: Exception? = null
        repeat(retries.coerceAtLeast(1)) { attempt ->
            try {
                val link = connect(context, address)
                if (keepAlive) synchronized(open) { open[address] = link }
                return link
            } catch (e: SecurityException) {
                throw e
            } catch (e: Exception) {
                last = e
                if (attempt < retries - 1) delay(500L)
            }
        }
        throw last ?: Exception("Gagal terhubung ke printer")
    }

    @SuppressLint("MissingPermission")
    private fun connect(context: Context, address: String): PrinterLink {
        if (MAC.matches(address)) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
                ?: throw Exception("Bluetooth tidak tersedia di perangkat ini")
            if (!adapter.isEnabled) throw Exception("Bluetooth belum aktif")
            val socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID)
            adapter.cancelDiscovery()
            try {
                socket.connect()
            } catch (e: Exception) {
                runCatching { socket.close() }
                throw e
            }
            return PrinterLink(address, socket.outputStream, socket) { socket.isConnected }
        }
        val host = address.removePrefix("tcp://").substringBeforeLast(':')
        val port = address.substringAfterLast(':', "9100").toIntOrNull() ?: 9100
        val socket = Socket()
        socket.connect(InetSocketAddress(host, port), 3000)
        return PrinterLink(address, socket.getOutputStream(), socket) { socket.isConnected && !socket.isClosed }
    }

    /** Done printing on [link]: kept open for the next job when [keepAlive], otherwise closed. */
    @JvmStatic
    fun release(link: Any?, keepAlive: Boolean) {
        val l = link as? PrinterLink ?: return
        if (keepAlive && l.isConnected()) {
            synchronized(open) { open[l.address] = l }
            return
        }
        synchronized(open) { if (open[l.address] === l) open.remove(l.address) }
        l.close()
    }

    @JvmStatic
    fun releaseConnection(link: Any?, keepAlive: Boolean) = release(link, keepAlive)

    /** Closes every kept connection. */
    @JvmStatic
    fun closeAll() {
        val links = synchronized(open) { open.values.toList().also { open.clear() } }
        links.forEach { it.close() }
    }

    /** Whether the setting [key] keeps printer connections open between jobs (on unless turned off). */
    @JvmStatic
    fun isKeepAliveEnabled(context: Context, key: String): Boolean = readFlag(context, key)

    @JvmStatic
    fun readFlag(context: Context, key: String): Boolean =
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean(key, true)
}

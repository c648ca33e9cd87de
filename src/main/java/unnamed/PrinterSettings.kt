package unnamed

import android.content.SharedPreferences

/**
 * The saved printer of one role in "selberel_settings", under the keys its printers read: receipt =
 * saved_printer_address / saved_printer_name (ReceiptPrinter, BluetoothPrinterHelper), kitchen =
 * kitchen_printer_address / kitchen_printer_name (KOTPrinter, else the receipt printer), label =
 * label_printer_address / label_printer_name / label_printer_mode (LabelPrinter). The address is a
 * Bluetooth MAC or a network "host:port" (PrinterConnectionPool).
 */
data class PrinterSettings(
    val role: String = ROLE_RECEIPT,
    val name: String = "",
    val address: String = "",
    val labelMode: String = "escpos",
) {
    val isNetwork: Boolean get() = address.isNotBlank() && !MAC.matches(address)
    val host: String get() = if (isNetwork) address.substringBeforeLast(':') else ""
    val port: String get() = if (isNetwork) address.substringAfterLast(':', "9100") else "9100"

    fun save(prefs: SharedPreferences) {
        val edit = prefs.edit()
            .putString(addressKey(role), address)
            .putString(nameKey(role), name)
        if (role == ROLE_LABEL) edit.putString("label_printer_mode", labelMode)
        edit.apply()
    }

    companion object {
        const val ROLE_RECEIPT = "receipt"
        const val ROLE_KITCHEN = "kitchen"
        const val ROLE_LABEL = "label"
        private val MAC = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")

        fun addressKey(role: String): String = when (role) {
            ROLE_KITCHEN -> "kitchen_printer_address"
            ROLE_LABEL -> "label_printer_address"
            else -> "saved_printer_address"
        }

        fun nameKey(role: String): String = when (role) {
            ROLE_KITCHEN -> "kitchen_printer_name"
            ROLE_LABEL -> "label_printer_name"
            else -> "saved_printer_name"
        }

        fun load(prefs: SharedPreferences, role: String): PrinterSettings = PrinterSettings(
            role, prefs.getString(nameKey(role), null).orEmpty(), prefs.getString(addressKey(role), null).orEmpty(),
            prefs.getString("label_printer_mode", "escpos") ?: "escpos",
        )

        /** A network printer's address from the form: null when the IP (four numbers 0-255) or the port (1-65535) is wrong. */
        fun networkAddress(host: String, port: String): String? {
            val parts = host.trim().split('.')
            if (parts.size != 4 || parts.any { p -> p.isEmpty() || p.length > 3 || !p.all(Char::isDigit) || p.toInt() > 255 }) return null
            val number = port.trim().toIntOrNull() ?: return null
            if (number !in 1..65535) return null
            return "${host.trim()}:$number"
        }
    }
}

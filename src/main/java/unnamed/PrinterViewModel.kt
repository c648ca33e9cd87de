package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.User
import id.selberel.pos.util.printer.LabelPrinter
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printRawText
import id.selberel.pos.util.printer.testPrintUsingSavedMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The user list's view model (the name the user deactivation holds it by): sets a user active or not; also the printer screens' one (bluetooth_printer, printer_setup/{role}). */
class PrinterViewModel(app: Application) : AndroidViewModel(app), UserRepoHolder {
    private val database: SelberelDatabase = SelberelDatabase.getInstance(app)

    /** The user DAO, where the profile photo's path is saved (PosSuspendTask's default case). */
    override val repository = UserRepoHolder.Repository(database.userDao())

    suspend fun setUserActive(userId: Long, active: Boolean) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL(
            "UPDATE users SET isActive = ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any>(if (active) 1 else 0, System.currentTimeMillis(), userId),
        )
    }

    suspend fun loadUser(userId: Long): User? = withContext(Dispatchers.IO) { database.userDao().findById(userId) }

    private val prefs get() = getApplication<Application>().getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /** The saved printer of a role (receipt, kitchen, label). */
    fun printerSettings(role: String): PrinterSettings = PrinterSettings.load(prefs, role)

    fun savePrinter(settings: PrinterSettings) = settings.save(prefs)

    /** The paired Bluetooth devices (none when the device has no Bluetooth, it is off or the permission is missing). */
    @SuppressLint("MissingPermission")
    fun pairedDevices(): List<BluetoothDevice> = try {
        BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bondedDevices?.toList().orEmpty()
    } catch (_: SecurityException) {
        emptyList()
    }

    /** Saves a paired device as the receipt printer (STRUK) or the label printer (STIKER). */
    @SuppressLint("MissingPermission")
    fun saveBluetoothPrinter(device: BluetoothDevice, type: PrinterType): PrinterConfig {
        val name = try { device.name } catch (_: SecurityException) { null } ?: device.address
        val role = if (type == PrinterType.STIKER) PrinterSettings.ROLE_LABEL else PrinterSettings.ROLE_RECEIPT
        val current = printerSettings(role)
        savePrinter(current.copy(name = name, address = device.address))
        return PrinterConfig(name, current.labelMode)
    }

    /** A test page on the role's saved printer: the label printer's test in its saved mode, else a text page. */
    suspend fun testPrint(role: String): Result<String> {
        val settings = printerSettings(role)
        if (settings.address.isBlank()) return Result.failure(Exception("Printer belum diatur"))
        val app = getApplication<Application>()
        if (role == PrinterSettings.ROLE_LABEL) return LabelPrinter(app).testPrintUsingSavedMode(settings.address)
        return testPage(settings.address, if (role == PrinterSettings.ROLE_KITCHEN) "TEST PRINT DAPUR (KOT)" else "TEST PRINT STRUK", settings.name)
    }

    /** A short text page on the printer at [address]. */
    suspend fun testPage(address: String, title: String, name: String): Result<String> =
        ReceiptPrinter(getApplication<Application>()).printRawText(address, "[C]$title\n[L]Printer berhasil terhubung!\n[L]$name\n[L]$address")
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.BluetoothPrinterHelper
import kotlinx.coroutines.launch

/** Dialog content pieces: the printer's test print, a labelled input. */
object DialogKt {
    /** The saved printer's address and a test print on it; the result goes to messages. */
    @JvmStatic
    @Composable
    fun printerDialog(printer: BluetoothPrinterHelper, address: String, messages: ErrorDialogs, scope: TaskScope) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Printer: $address")
            Button({
                scope.launch {
                    printer.print("TES CETAK", address, "").onSuccess { messages.showMessage("Tes cetak terkirim") }
                        .onFailure { messages.showMessage("Gagal mencetak: ${it.message}") }
                }
            }) { Text("Tes Cetak") }
        }
    }

    /** An outlined text field: its label, its value, at most maxLength characters (0 = any), the keyboard's options, the change. */
    @JvmStatic
    @Composable
    fun inputDialog(label: String, value: String, maxLength: Int, options: InputOptions, onChange: ValueHandler) {
        OutlinedTextField(
            value, { if (maxLength <= 0 || it.length <= maxLength) onChange.invoke(it) }, Modifier.fillMaxWidth(),
            label = { Text(label) }, singleLine = true, keyboardOptions = options.real,
        )
    }

    /** An outlined text field with its label, the change going to onChange (LabeledField.render). */
    @JvmStatic
    @Composable
    fun labeledField(label: String, value: String, modifier: Modifier2?, onChange: ValueHandler) {
        OutlinedTextField(value, { onChange.invoke(it) }, modifier ?: Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    }

    /** The restart block of CategoryScreenContent case 3 (a dialog of the expense screens, not built yet): draws nothing. */
    @JvmStatic
    fun dialog(changed: Int, composer: androidx.compose.runtime.Composer) {
    }

    /** The monthly report's "i" button: a tap opens a dialog with [title] and [text] (ReportSections.infoButton). */
    @JvmStatic
    fun show(changed: Int, mask: Int, tint: Long, composer: androidx.compose.runtime.Composer, modifier: Any?, title: String, text: String) {
        ReportLambda.infoButton(composer, title, text)
    }

    /** UiHelpers' print dialog: its confirm slot (empty: "Cetak" is in the dialog's text) and its title. */
    @JvmField val confirmButton: xf2 = run {
        val content: @Composable () -> Unit = { }
        xf2.of(androidx.compose.runtime.internal.composableLambdaInstance(-2301, true, content))
    }
    @JvmField val title: xf2 = run {
        val content: @Composable () -> Unit = { Text("Cetak Struk") }
        xf2.of(androidx.compose.runtime.internal.composableLambdaInstance(-2302, true, content))
    }
    /** The Bluetooth printer screen (RouteHandler case 18). */
    @JvmStatic
    fun show(navController: b46, onBack: NoArgFunction?, composer: androidx.compose.runtime.Composer, changed: Int) {
        RouteScreenCalls.bluetoothPrinter(navController, composer)
    }
}

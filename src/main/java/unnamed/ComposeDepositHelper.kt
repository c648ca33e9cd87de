package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The deposit form (ComposeLambda kind 12): depositForm(modifier, mode, onSubmit, holder); "Simpan" hands the holder to onSubmit. */
object ComposeDepositHelper {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun depositForm(modifier: Modifier, mode: Int, onSubmit: Callback1, holder: ComposeDepositHolder) {
        Column(ModifierBox.unwrap(modifier)) {
            Button({ onSubmit.invoke(holder) }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }
}

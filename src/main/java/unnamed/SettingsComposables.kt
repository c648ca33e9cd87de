package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings' screen (ComposeLambda kind 21): screen(navigator, id, viewModel) lists the view model's active payment methods. */
object SettingsComposables {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun screen(navigator: AppNavigator, id: Long?, viewModel: SettingsViewModel) {
        val methods by viewModel.paymentMethods.collectAsState(emptyList())
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Metode Pembayaran", style = MaterialTheme.typography.titleMedium)
            methods.forEach { Text(it.name) }
        }
    }
}

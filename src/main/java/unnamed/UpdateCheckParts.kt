package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.VersionCheckService
import kotlinx.coroutines.launch

/**
 * The about screen's update check (the first commit's ProductPricingScreens kind 5 holds its calls, not their bodies):
 * b0 kind 5 the click, to kind 1 the button's content.
 */
object UpdateCheckParts {
    /**
     * b0 kind 5: asks [service] once (a click while checking does nothing); a newer version goes to [update] and opens
     * [dialog], an up-to-date answer is a snackbar on [hostState], a failure's reason goes to [message].
     */
    @JvmStatic
    fun check(hostState: u25, scope: js2, checking: q16<Any?>, service: VersionCheckService, update: q16<Any?>,
              dialog: q16<Any?>, message: q16<Any?>) {
        if (checking.value == true) return
        checking.value = true
        message.value = null
        scope.launch {
            val result = service.checkForUpdate()
            checking.value = false
            when (result) {
                is VersionCheckService.Result.UpdateAvailable -> {
                    update.value = result
                    dialog.value = true
                }
                is VersionCheckService.Result.UpToDate -> hostState.real.showSnackbar("Aplikasi sudah versi terbaru (${result.version})")
                is VersionCheckService.Result.Failed -> message.value = result.message
            }
        }
    }

    /** to kind 1: the button's text, "Memeriksa..." while [checking]. */
    @JvmStatic
    @Composable
    fun buttonContent(checking: Boolean) {
        Text(if (checking) "Memeriksa..." else "Periksa Pembaruan", Modifier.fillMaxWidth().padding(16.dp),
            fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }
}

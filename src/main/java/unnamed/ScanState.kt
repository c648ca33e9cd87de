package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The count screen's scan input (BatchScanPage's mode buttons and camera button): choosing a mode, and the camera,
 * which this build has no scanner library for (CameraX and ML Kit are not served), so it says so in message.
 */
class ScanState(@JvmField val message: MutableState<String?>) {
    fun select(mode: MutableState<String>, key: String) {
        mode.value = key
        message.value = null
    }

    fun openCamera(context: Context) {
        message.value = "Kamera tidak tersedia di perangkat ini"
    }
}

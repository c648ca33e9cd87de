package unnamed

import android.content.Context
import id.selberel.pos.util.DeviceLicenseManager

/** Whether a licence code is the one stored on this device (saved at activation, DeviceLicenseManager.loadLicense). */
object Alignment3 {
    @JvmStatic
    fun isBoundToDevice(context: Context, code: String?): Boolean =
        code != null && DeviceLicenseManager.loadLicense(context)?.licenseCode == code
}

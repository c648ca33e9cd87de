package id.selberel.pos.util

import android.content.Context
import android.provider.Settings

/**
 * The device's licence. The activated licence is kept in the "device_license" preferences, and
 * counts only while the licence server confirms it for this device (getLicense, isActivated):
 * without a confirmed licence the free tier applies.
 */
object DeviceLicenseManager {
    private const val PREFS = "device_license"
    private const val KEY_LICENSE_KEY = "license_key"
    private const val KEY_LICENSE_CODE = "license_code"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_ACTIVATED_AT = "activated_at"

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The stored licence as saved at activation, without asking the server (support report). */
    @JvmStatic
    fun loadLicense(context: Context): DeviceLicense? {
        val p = prefs(context)
        val key = p.getString(KEY_LICENSE_KEY, null) ?: return null
        val code = p.getString(KEY_LICENSE_CODE, null) ?: return null
        return DeviceLicense(key, code, p.getString(KEY_DEVICE_ID, "") ?: "", p.getLong(KEY_ACTIVATED_AT, 0L))
    }

    /** The licence in force: the stored one, only when the server confirms it for this device. */
    @JvmStatic
    fun getLicense(context: Context): DeviceLicense? {
        val stored = loadLicense(context) ?: return null
        return if (LicenseServer.verify(stored, deviceId(context))) stored else null
    }

    /** Whether the licence with this code is the one in force on this device. */
    @JvmStatic
    fun isActivated(context: Context, code: String?): Boolean =
        code != null && getLicense(context)?.licenseCode == code

    /** Activates a licence code through the server; a refusal stores nothing. */
    @JvmStatic
    fun activate(context: Context, code: String): Result<DeviceLicense> =
        LicenseServer.activate(code.trim(), deviceId(context)).onSuccess { save(context, it) }

    private fun save(context: Context, license: DeviceLicense) {
        prefs(context).edit()
            .putString(KEY_LICENSE_KEY, license.licenseKey)
            .putString(KEY_LICENSE_CODE, license.licenseCode)
            .putString(KEY_DEVICE_ID, license.deviceId)
            .putLong(KEY_ACTIVATED_AT, license.activatedAt)
            .apply()
    }

    /** Releases the licence with this code from this device through the server; only an accepted release removes it here. */
    @JvmStatic
    fun release(context: Context, code: String): Result<Unit> =
        LicenseServer.release(code, deviceId(context)).onSuccess { resetLicense(context, false) }

    /** Removes the licence from this device; with clearAll every stored licence value goes. */
    @JvmStatic
    fun resetLicense(context: Context, clearAll: Boolean) {
        val edit = prefs(context).edit()
        if (clearAll) edit.clear() else edit.remove(KEY_LICENSE_KEY).remove(KEY_LICENSE_CODE)
        edit.apply()
    }
}

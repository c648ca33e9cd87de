package id.selberel.pos.util

import android.content.Context

/** This device's id (Android's ANDROID_ID, as DeviceLicenseManager reads it). */
object DeviceHelper {
    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceLicenseManager.deviceId(context)
}

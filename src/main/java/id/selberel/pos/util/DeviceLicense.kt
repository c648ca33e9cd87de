package id.selberel.pos.util

/**
 * The licence activated on this device, as DeviceLicenseManager keeps it: the key shown in the
 * support report and settings (getLicenseKey), and the licence code (getLicenseCode, also read as
 * getCode by the device list).
 */
data class DeviceLicense(
    val licenseKey: String,
    val licenseCode: String,
    val deviceId: String,
    val activatedAt: Long,
) {
    val code: String get() = licenseCode
}

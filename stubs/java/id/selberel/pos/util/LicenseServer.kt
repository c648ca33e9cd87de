package id.selberel.pos.util

// STAND-IN, not the app's code: the licence server DeviceLicenseManager would ask. It sends nothing
// anywhere and ALWAYS refuses (no activation, no verification), so the app runs on its free tier.
// It lives in stubs/, a source folder of its own, so the real client can take its place.
object LicenseServer {
    /** Activation of a licence code for this device: always refused. */
    fun activate(code: String, deviceId: String): Result<DeviceLicense> =
        Result.failure(IllegalStateException("Kode lisensi tidak valid"))

    /** Whether a stored licence is still valid for this device: never. */
    fun verify(license: DeviceLicense, deviceId: String): Boolean = false

    /** Release of a licence from this device (so another phone can take it): always refused. */
    fun release(code: String, deviceId: String): Result<Unit> =
        Result.failure(IllegalStateException("Server lisensi menolak melepas lisensi"))
}

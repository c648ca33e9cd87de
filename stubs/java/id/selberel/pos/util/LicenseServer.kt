package id.selberel.pos.util

// STAND-IN, not the app's code: the licence server DeviceLicenseManager would ask. It sends nothing
// anywhere and ALWAYS refuses (no activation, no verification), so the app runs on its free tier.
// Only a test's own call may have it confirm a stored licence (confirmedCodeForTest); nothing in the app sets it.
// It lives in stubs/, a source folder of its own, so the real client can take its place.
object LicenseServer {
    /** The licence code a test's own call has this stand-in confirm; null (confirm none) everywhere else. */
    @Volatile var confirmedCodeForTest: String? = null

    /** Activation of a licence code for this device: always refused. */
    fun activate(code: String, deviceId: String): Result<DeviceLicense> =
        Result.failure(IllegalStateException("Kode lisensi tidak valid"))

    /** Whether a stored licence is still valid for this device: never, unless a test confirmed its code. */
    fun verify(license: DeviceLicense, deviceId: String): Boolean = confirmedCodeForTest != null && license.licenseCode == confirmedCodeForTest

    /** Release of a licence from this device (so another phone can take it): always refused. */
    fun release(code: String, deviceId: String): Result<Unit> =
        Result.failure(IllegalStateException("Server lisensi menolak melepas lisensi"))
}

package id.selberel.pos.util

// STAND-IN, not the app's code: the licence server DeviceLicenseManager would ask. It sends nothing
// anywhere and ALWAYS refuses (no activation, no verification), so the app runs on its free tier.
// It lives in stubs/, a source folder of its own, so the real client can take its place.
object LicenseServer {
    /** Activation of a licence code for this device: always refused. */
    fun activate(code: String, deviceId: String): Result<DeviceLicense> =
        Result.failure(IllegalStateException("Kode lisensi tidak valid"))

    /** Whether a stored licence is still valid for this device: never, but for a code a test confirmed by its own call. */
    fun verify(license: DeviceLicense, deviceId: String): Boolean = license.licenseCode in confirmedByTest

    /** Licence codes a test confirms by its own call (confirmForTest); nothing in the app calls it. */
    private val confirmedByTest = mutableSetOf<String>()

    /** For a test only: the licence with [code] verifies until the test withdraws it ([confirmed] false). */
    fun confirmForTest(code: String, confirmed: Boolean) { if (confirmed) confirmedByTest.add(code) else confirmedByTest.remove(code) }

    /** Release of a licence from this device (so another phone can take it): always refused. */
    fun release(code: String, deviceId: String): Result<Unit> =
        Result.failure(IllegalStateException("Server lisensi menolak melepas lisensi"))
}

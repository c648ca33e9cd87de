package id.selberel.pos

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.NetworkUtils
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.cartLine
import java.net.InetAddress
import java.net.ServerSocket

/** The business settings' switches reach the cashier; the multi-cashier mode screen and settings card on this tier. */
@RunWith(RobolectricTestRunner::class)
class BusinessSettingsTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun tap(text: String, scroll: Boolean = true) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    /** "Wajib Buka/Tutup Shift Kasir" turned on in business_settings; the payment then refuses a sale with no open shift. */
    @Test fun shiftRequiredSwitchedOnMakesTheCashierRefuseASaleWithoutAShift() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("business_settings") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Wajib Buka/Tutup Shift Kasir")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(isToggleable())[4].performScrollTo().performClick()   // the shift card is the fifth switch
        rule.waitForIdle()
        assertTrue(rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean("is_shift_required", false))

        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 10000.0, isStockTracked = false), 1.0))))
        awaitDefaultPaymentMethods(SelberelDatabase.getInstance(rule.activity))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart") }
        tap("Bayar (Cash)")
        tap("Proses", scroll = false)
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kasir harus buka shift dulu sebelum bisa transaksi", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
        assertEquals(0, sql.query("SELECT COUNT(*) FROM transactions").use { it.moveToFirst(); it.getInt(0) })
    }

    /**
     * The cards whose bodies no file holds (SettingsContent 11, 12, 10, the data and business
     * cards, the feature card's rest) show no made-up heading.
     */
    @Test fun theCardsWithoutBodiesShowNoMadeUpHeading() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("business_settings") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Wajib Buka/Tutup Shift Kasir")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasText("Pengaturan 1", substring = true)).fetchSemanticsNodes().isEmpty())
        for (heading in listOf("Fitur", "Data", "Pengaturan Usaha")) assertTrue(rule.onAllNodes(hasText(heading)).fetchSemanticsNodes().isEmpty())
    }

    /** The feature card's switches "Varian" and "Serial Number / IMEI" save the settings the cashier and reports read. */
    @Test fun theVariantAndSerialSwitchesSaveWhatTheCashierReads() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("business_settings") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Serial Number / IMEI")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(isToggleable())[5].performScrollTo().performClick()   // Varian
        rule.onAllNodes(isToggleable())[6].performScrollTo().performClick()   // Serial Number / IMEI
        rule.waitForIdle()
        val settings = rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
        assertEquals(listOf(true, true), listOf("is_variant_enabled", "is_serial_tracking_enabled").map { settings.getBoolean(it, false) })
    }

    /** The settings' battery card "Panduan" opens the manufacturer's guide with its numbered steps. */
    @Test fun theBatteryGuideOpensWithItsSteps() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("settings") }
        tap("Panduan")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1. ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tap("Mengerti", scroll = false)
    }

    /** Without a licence "Server Mode" is locked: it says so and the device stays standalone. */
    @Test fun serverModeIsLockedWithoutALicence() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("multi_kasir") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Server Mode dan Client Mode butuh lisensi aktif")).fetchSemanticsNodes().isNotEmpty() }
        tap("Server Mode")
        assertEquals("Multi Kasir butuh lisensi aktif", ShadowToast.getTextOfLatestToast())
        assertEquals(MultiKasirManager.Mode.STANDALONE, MultiKasirManager.getInstance(rule.activity).currentMode.value)
    }

    /** The settings' multi-cashier card goes through the same licence check: its lock shows, no server dialog. */
    @Test fun theSettingsCardsServerModeIsLockedWithoutALicence() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("settings") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Server Mode dan Client Mode butuh lisensi aktif")).fetchSemanticsNodes().isNotEmpty() }
        tap("Mode Server")
        assertEquals("Multi Kasir butuh lisensi aktif", ShadowToast.getTextOfLatestToast())
        assertTrue(rule.onAllNodes(hasText("Jadikan Server")).fetchSemanticsNodes().isEmpty())
        assertEquals(MultiKasirManager.Mode.STANDALONE, MultiKasirManager.getInstance(rule.activity).currentMode.value)
    }

    /** In server mode (the test's own call, as SyncTest makes it, on loopback) multi_kasir draws the server's cards. */
    @Test fun inServerModeTheModeScreenShowsTheBatteryAndAddressCards() {
        val app = rule.activity.applicationContext
        app.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.1").commit()
        val manager = MultiKasirManager.getInstance(app)
        try {
            manager.switchToServerMode(ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort })
            rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); manager.isServerRunning.value == true }
            SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
            rule.runOnUiThread { rule.activity.navController.navigate("multi_kasir") }
            rule.waitUntil(15_000) { rule.onAllNodes(hasText("Alamat Server")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText("127.0.0.1")).assertExists()
            rule.onNode(hasText("Optimasi Baterai Aktif")).assertExists()
        } finally {
            // the manager is app-wide: the tests after this one start without its server mode
            manager.switchToStandalone()
            manager.stopServer()
            MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}

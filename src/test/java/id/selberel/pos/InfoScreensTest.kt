/*
 * Tests announcements on home and on the "announcements" route, and the about screen's version and
 * update check. homeWithAnAnnouncement inserts an owner row with raw SQL, stores one announcement
 * through AnnouncementService, saves the owner session and waits until home shows its card. With
 * no update_check_url set, the check reports that no server is configured. With a local HttpServer
 * serving JSON, it reports the newer version, and the update button starts a VIEW intent that
 * Robolectric records.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.sun.net.httpserver.HttpServer
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.data.model.Announcement
import id.selberel.pos.util.AnnouncementService
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** A stored announcement is listed and, dismissed, leaves home; about shows the version and the check's answer. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * Order 0 makes the database rule wrap the activity rule.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Checks the current semantics tree once, so it can be polled by waitUntil or negated for an
     * absence wait.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The owner signed in on home, with one stored announcement "Rapat Senin" on its card. */
    private fun homeWithAnAnnouncement() {
        val now = System.currentTimeMillis()
        // Both timestamps are passed as bind arguments rather than written into the SQL text.
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (1, 'owner', '1234', 'OWNER', 'Budi', 1, ?, ?)",
            arrayOf<Any>(now, now),
        )
        AnnouncementService(rule.activity).save(listOf(Announcement("a1", "Rapat Senin", "Semua kasir datang jam 8", now)))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        rule.waitUntil(15_000) { shows("Ringkasan Hari Ini") }
        // The card is awaited apart from the summary, since it may load later.
        rule.waitUntil(15_000) { shows("Rapat Senin") }
    }

    @Test fun dismissedAnnouncementLeavesHomeAndAboutShowsTheVersion() {
        homeWithAnAnnouncement()

        rule.runOnUiThread { rule.activity.navController.navigate("announcements") }
        rule.waitUntil(15_000) { shows("Semua kasir datang jam 8") }
        rule.onNodeWithText("Tutup").performClick()
        // Closing the only announcement leaves the list with its empty message.
        rule.waitUntil(15_000) { shows("Belum ada pengumuman") }

        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        rule.waitUntil(15_000) { shows("Ringkasan Hari Ini") }
        // Lets any late load finish before asserting the card is gone, so the absence is not
        // checked too early.
        rule.waitForIdle()
        rule.onNodeWithText("Rapat Senin").assertDoesNotExist()

        rule.runOnUiThread { rule.activity.navController.navigate("about") }
        rule.waitUntil(15_000) { shows("Versi 1.39.2") }
        rule.onNodeWithText("Periksa Pembaruan").performClick()
        // This test sets no update_check_url, so the check answers that the server is not
        // configured.
        rule.waitUntil(15_000) { shows("Server pembaruan belum diatur") }
    }

    /** Home's announcement card "Tutup" dismisses it: it leaves home and the announcements list. */
    @Test fun homesAnnouncementCardClosesIt() {
        homeWithAnAnnouncement()
        rule.onNodeWithContentDescription("Tutup").performScrollTo().performClick()
        rule.waitUntil(15_000) { !shows("Rapat Senin") }
        rule.runOnUiThread { rule.activity.navController.navigate("announcements") }
        rule.waitUntil(15_000) { shows("Belum ada pengumuman") }
    }

    /** About's "Periksa Pembaruan" (the first commit's ProductPricingScreens kind 5) shows the newer version the update server names; its page opens. */
    @Test fun aboutShowsTheNewerVersionTheServerNames() {
        // Port 0 takes a free port, and a backlog of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/update.json") { exchange ->
            val body = """{"version": "1.40.0", "notes": "- Cek pembaruan"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // commit writes at once, so the check reads the local URL when "Periksa Pembaruan" is
            // clicked.
            rule.activity.getSharedPreferences("selberel_settings", 0).edit()
                .putString("update_check_url", "http://127.0.0.1:${server.address.port}/update.json").commit()
            rule.runOnUiThread { rule.activity.navController.navigate("about") }
            rule.waitUntil(15_000) { shows("Versi 1.39.2") }
            rule.onNodeWithText("Periksa Pembaruan").performClick()
            rule.waitUntil(15_000) { shows("Versi 1.40.0 tersedia") }
            // the update page (the first commit's SupportActions case 2)
            rule.onNodeWithText("Buka Halaman Update").performScrollTo().performClick()
            // nextStartedActivity takes the next intent Robolectric recorded, or null if none,
            // hence the safe calls. The page URL is not in the server's JSON, so the app supplies
            // it.
            val started = org.robolectric.Shadows.shadowOf(rule.activity).nextStartedActivity
            org.junit.Assert.assertEquals(listOf("android.intent.action.VIEW", "https://updates.example/update"), listOf(started?.action, started?.dataString))
        } finally {
            // Runs even when an assertion fails; 0 means no wait for open exchanges.
            server.stop(0)
        }
    }
}

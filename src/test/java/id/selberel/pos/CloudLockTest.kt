/*
 * Drives MainActivity under Robolectric and the Compose test rule to check the cloud-backup
 * screens while no licence is active. Both tests first log in as an owner through SessionManager.
 * They then move the activity's NavController and wait for texts in the semantics tree. open
 * navigates and waits for each text in turn, while tap waits for a clickable node, scrolls it into
 * view and clicks it. The second test sets BillingServer.offerForTest and clears it in a finally
 * block, because that shared field would otherwise leak into later tests.
 */
package id.selberel.pos

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import id.selberel.pos.data.api.OfferPlan
import id.selberel.pos.data.api.SubscriptionOfferData
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.cloud.CloudSyncState
import id.selberel.pos.util.BillingServer
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With the licence server refusing, backup_cloud, cloud_restore_onboarding and sync show the licence lock. */
@RunWith(RobolectricTestRunner::class)
class CloudLockTest {
    /**
     * Order 0 makes this the outer rule, so its setup runs before the activity rule's and its
     * teardown after it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * This is the lock message every cloud route must show, beginning with a warning sign.
     */
    private val lock = "\u26a0 Aktifkan lisensi SelbeRel dulu untuk menggunakan Backup Cloud."

    /**
     * Navigation is posted to the UI thread. The texts are then awaited one after another, each
     * with its own 15-second limit, so all of them must appear on the screen.
     */
    private fun open(route: String, vararg texts: String) {
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
        for (text in texts) {
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test fun theCloudRoutesShowTheLicenceLock() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        open("backup_cloud", "Backup Cloud", "Apa itu Backup Cloud?", lock)
        open("cloud_restore_onboarding", "Pulihkan dari Cloud", lock)

        // The sync screen reads this state, so it is written after the first two routes and before
        // navigating to sync.
        val state = CloudSyncState.get(rule.activity)
        state.write("enabled", "true")
        state.write("detachNotice", "Data toko ini dipakai di HP lain")
        open("sync", "Sync dijeda", "Butuh lisensi \u2014 aktifkan lisensi untuk lanjut sync", "Perangkat Dipindahkan", "Data toko ini dipakai di HP lain", lock)
        // Showing the detach notice consumes it: once the sync screen has displayed it, the stored
        // value is gone.
        assertNull(state.read("detachNotice"))
    }

    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // [0] picks the first match when the same label appears more than once, and the node is
        // scrolled into view before the click.
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()
        rule.waitForIdle()
    }

    /**
     * backup_cloud's subscription offer (SubscriptionAction): billing's stand-in has no offer and nothing
     * paid, so it says so and a restore changes nothing; an offer set by the test's own call lists its plans, and a chosen
     * plan is asked of the admin by WhatsApp (PosActionRunner case 0).
     */
    @Test fun theSubscriptionOfferSaysNoneAvailableAndAChosenPlanGoesToWhatsApp() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        open("backup_cloud", "Apa itu Backup Cloud?")
        tap("Lihat Penawaran")
        tap("Pulihkan Pembelian")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Penawaran langganan belum tersedia")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasText("Langganan Backup Cloud aktif")).fetchSemanticsNodes().isEmpty())
        // From here the offer has one plan priced 50.000 and 500.000. After the "Tahunan" tab is
        // chosen, the plan button shows the second figure as Rp 500.000.
        BillingServer.offerForTest = SubscriptionOfferData(listOf(OfferPlan("basic", "basic", 50_000L, 500_000L)))
        try {
            tap("Cek Langganan")
            tap("Tahunan")
            tap("basic Rp 500.000")
            tap("Pesan via WhatsApp")
            // Under Robolectric the intent is recorded rather than started, so the test reads the
            // next started activity and checks that it is an ACTION_VIEW.
            val started = shadowOf(rule.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            val text = started.data!!.getQueryParameter("text")!!
            // The WhatsApp message must end with the licence line, "-" when none is set, then the
            // capitalised plan name, period and price. The text itself is the assertion message,
            // so a failure shows it.
            assertTrue(text, text.endsWith("License: -\nPaket: Basic - Tahunan (Rp 500.000)"))
            // After the order is sent, the screen goes back to showing the offer button.
            rule.waitUntil(15_000) { rule.onAllNodes(hasText("Lihat Penawaran")).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            BillingServer.offerForTest = null
        }
    }
}

/*
 * Drives the first-run wizard and PIN login through the Compose UI under Robolectric, then checks
 * what each flow left in the database, the "selberel_settings" preferences and the session. The
 * ClosesDatabase rule has order 0, so JUnit runs it outside the activity rule: its setup comes
 * before the activity starts and its teardown after the activity ends. Tests that need an existing
 * owner create one directly through AuthRepository, then navigate to "login" on the UI thread.
 * They then wait for text or a route, for up to 15 seconds each.
 */
package id.selberel.pos

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.test.core.app.ActivityScenario
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.BusinessSettingsManager
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthRepository

/** The first run through the UI, PIN login, the lock, the second start. */
@RunWith(RobolectricTestRunner::class)
class FirstRunLoginTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())


    /**
     * Finds the editable node whose texts include the label, since a labelled text field exposes
     * its label as text; performTextInput adds to whatever the field already holds.
     */
    private fun type(label: String, value: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)

    /**
     * A node without an EditableText property yields null and so never matches, which keeps plain
     * labels and buttons out of the match.
     */
    private val emptyField = SemanticsMatcher("empty text") { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.isEmpty() == true }

    /**
     * Polls the semantics tree until a node's text equals the given string exactly; waitUntil
     * throws, failing the test, once 15 000 ms pass.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Null while the NavController has no current destination.
     */
    private fun route() = rule.activity.navController.currentDestination?.route

    /**
     * getOrThrow fails the test at once if creation returns a failure; the returned user supplies
     * the id the session is later compared with.
     */
    private fun createOwner() = runBlocking { AuthRepository(rule.activity).createOwner("Budi", "1234", "1234").getOrThrow() }

    /**
     * Each bad entry must stop the wizard with its message: first an empty name, then a repeat PIN
     * of 1243 against 1234. Only corrected entries reach the store step.
     */
    @Test fun firstRunRefusesBadEntriesThenStoresOwnerStoreAndBusinessType() {
        rule.onNodeWithText("Mulai Baru").performClick()
        waitFor("Lanjut")
        rule.onNodeWithText("Lanjut").performClick()
        rule.onNodeWithText("Nama tidak boleh kosong").assertExists()
        type("Nama", "Budi"); type("PIN", "1234"); type("Ulangi PIN", "1243")
        rule.onNodeWithText("Lanjut").performClick()
        rule.onNodeWithText("PIN tidak sama").assertExists()
        // Replaces the whole field; performTextInput here would append and give 12431234.
        rule.onNode(hasSetTextAction() and hasText("Ulangi PIN")).performTextReplacement("1234")
        rule.onNodeWithText("Lanjut").performClick()
        waitFor("Nama Toko")
        type("Nama Toko", "Toko Maju"); type("Alamat", "Jl. Merdeka 1")
        rule.onNodeWithText("Lanjut").performClick()
        waitFor("Retail + Grosir")
        rule.onNodeWithText("Retail + Grosir").performClick()
        rule.onNodeWithText("Simpan").performClick()
        rule.waitUntil(15_000) { route() == "login" }
        // single() also fails the test if the wizard stored no user or more than one.
        val owner = runBlocking { SelberelDatabase.getInstance(rule.activity).userDao().findAll() }.single()
        assertEquals("Budi" to UserRole.OWNER, owner.fullName to owner.role)
        val prefs = rule.activity.getSharedPreferences("selberel_settings", 0)
        assertEquals("Toko Maju", prefs.getString("store_name", null))
        // The store identity is flagged dirty right after the wizard saves it.
        assertTrue(prefs.getBoolean("store_identity_dirty", false))
        // Wholesale is switched on by the "Retail + Grosir" choice.
        assertTrue(BusinessSettingsManager(rule.activity).isWholesaleEnabled())
    }

    @Test fun rightPinStoresTheSessionAndOpensHome() {
        val owner = createOwner()
        // NavController calls are made on the main thread, hence runOnUiThread.
        rule.runOnUiThread { rule.activity.navController.navigate("login") }
        waitFor("Budi")
        rule.onNodeWithText("Budi").performClick()
        type("PIN", "1234")
        rule.onNodeWithText("Masuk").performClick()
        rule.waitUntil(15_000) { route() == "home" }
        val session = SessionManager(rule.activity)
        assertEquals(owner.id, session.getUserId())
        assertEquals(UserRole.OWNER, session.getRole())
    }

    @Test fun threeWrongPinsLockTheLogin() {
        createOwner()
        rule.runOnUiThread { rule.activity.navController.navigate("login") }
        waitFor("Budi")
        rule.onNodeWithText("Budi").performClick()
        // Each of the three attempts waits for its own end, so the next "9999" is not typed into a
        // field still holding the previous one.
        repeat(3) {
            type("PIN", "9999")
            rule.onNodeWithText("Masuk").performClick()
            // the attempt is over once it clears the PIN field
            rule.waitUntil(15_000) { rule.onAllNodes(emptyField).fetchSemanticsNodes().isNotEmpty() }
            // Only attempts 0 and 1 are checked for "PIN salah"; after the third, the lockout
            // message is the one waited for.
            if (it < 2) waitFor("PIN salah")
        }
        waitFor("Terlalu banyak percobaan gagal. Akun dikunci 30 detik.")
        rule.onNodeWithText("Masuk").assertIsNotEnabled()
        // Locked out, the login has still stored no session.
        assertFalse(SessionManager(rule.activity).isLoggedIn())
    }

    @Test fun secondStartGoesToLogin() {
        createOwner()
        // A fresh launch while an owner already exists must open on login, not on the first-run
        // screens.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForIdle()
            // onActivity runs the check on the main thread with the launched activity.
            scenario.onActivity { assertEquals("login", it.navController.currentDestination?.route) }
        }
    }
}

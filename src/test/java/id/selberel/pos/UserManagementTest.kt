/*
 * Runs the user screens against a seeded owner. It covers adding users (a short PIN refused, then
 * a valid one), deactivating one user and deleting another, resetting a user's PIN from
 * change_pin, and picking a photo through a picker answered by Robolectric's shadow activity. Each
 * test first stores user 1 as owner with a hashed PIN and saves its session. Results are checked
 * in the users table and through AuthRepository. Steps wait on screen text, on SQL rows, or on a
 * drained main looper, since saves land after the click returns.
 */
package id.selberel.pos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthRepository

/** Users (add with a PIN, PIN check, deactivate, delete) and the PIN change through change_pin. */
@RunWith(RobolectricTestRunner::class)
class UserManagementTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Waits for a clickable node with exactly this text, then scrolls it into view before
     * clicking, since the list or form may run past the screen.
     */
    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()
        rule.waitForIdle()
    }

    /**
     * Replaces the whole text of the single editable field carrying the label; onNode fails if no
     * field or more than one field matches.
     */
    private fun type(label: String, value: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    private fun addOwner() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The stored PIN is the hash from hashPin, which verifyPin and loginWithPin check against.
        sql.execSQL("INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (1, 'budi', ?, 'OWNER', 'Budi', 1, 0, 0)",
            arrayOf<Any>(AuthRepository.hashPin("1234")))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
    }

    @Test fun usersAreAddedCheckedDeactivatedAndDeleted() {
        addOwner()
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        rule.runOnUiThread { rule.activity.navController.navigate("user_management") }
        tap("Tambah User")
        // '12' has two digits, below the 4 to 6 digit rule, so the save is refused with the PIN
        // message.
        type("Nama Lengkap", "Ani"); type("Username *", "ani"); type("PIN *", "12")
        tap("Simpan")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("PIN harus 4-6 digit angka")).fetchSemanticsNodes().isNotEmpty() }
        // The form stays open after the refusal, so only the PIN is retyped.
        type("PIN *", "4321"); tap("Simpan")
        tap("Tambah User")
        type("Nama Lengkap", "Dodi"); type("Username *", "dodi"); type("PIN *", "5555"); tap("Simpan")
        // The wait below checks the row itself, since the tap returns before the write is done.
        tap("Nonaktifkan Ani")
        rule.waitUntil(15_000) { sql.query("SELECT isActive FROM users WHERE username = 'ani'").use { it.moveToFirst() && it.getInt(0) == 0 } }
        // the list reloads after the deactivation: its cards move, so Dodi's is tapped once the list shows Ani inactive
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("@ani · Kasir · Nonaktif")).fetchSemanticsNodes().isNotEmpty() }
        // Deleting asks for confirmation, so the dialog's button is tapped next; the wait then
        // checks that Dodi's delete control is gone.
        tap("Hapus Dodi"); tap("Ya, Hapus")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Hapus Dodi")).fetchSemanticsNodes().isEmpty() }
        val rows = sql.query("SELECT username, isActive FROM users ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) + ":" + c.getInt(1) else null }.toList()
        }
        // Dodi's row is gone, not just inactive, and Ani stays with isActive 0.
        assertEquals(listOf("budi:1", "ani:0"), rows)
        // Only active users come back, so Ani drops out and only Budi is left.
        assertEquals(listOf("Budi"), runBlocking { AuthRepository(rule.activity).getActiveUsers() }.map { it.name })
    }

    @Test fun aResetPinRefusesTheOldPinAndTakesTheNewOne() {
        addOwner()
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (2, 'ani', ?, 'KASIR', 'Ani', 1, 0, 0)",
            arrayOf<Any>(AuthRepository.hashPin("4321")))
        // userId=2 opens the screen for another user, which must show the reset title and that
        // user's name.
        rule.runOnUiThread { rule.activity.navController.navigate("change_pin?userId=2") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Reset PIN User")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("User: Ani")).fetchSemanticsNodes().isNotEmpty() }
        type("PIN Baru", "9876"); type("Ulangi PIN Baru", "9876")
        tap("Ubah")
        // Polls until the stored hash verifies the new PIN, draining the main looper on each try.
        rule.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle() // the save is posted to the main looper, which the wait alone may leave undrained
            sql.query("SELECT pin FROM users WHERE id = 2").use { it.moveToFirst(); AuthRepository.verifyPin("9876", it.getString(0)) }
        }
        val repository = AuthRepository(rule.activity)
        // After the reset, the old PIN must fail and the new one must log in as Ani.
        assertTrue(runBlocking { repository.loginWithPin(2, "4321", false) }.isFailure)
        assertEquals("Ani", runBlocking { repository.loginWithPin(2, "9876", false) }.getOrThrow().name)
    }

    /** user_form's photo pick (PosActionContinuation default case): a cancelled pick changes nothing; a picked image is copied into user_photos, saved on the user and shown in the user list and at login. */
    @Test fun aPickedPhotoIsSavedOnTheUserAndShownWhereTheUserIs() {
        addOwner()
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (2, 'ani', ?, 'KASIR', 'Ani', 1, 0, 0)",
            arrayOf<Any>(AuthRepository.hashPin("4321")))
        // Reads user 2's photoPath, which stays null until a photo is saved.
        fun photo() = sql.query("SELECT photoPath FROM users WHERE id = 2").use { it.moveToFirst(); it.getString(0) }
        // Walks the activities started for a result and takes the first GET_CONTENT one, skipping
        // any others; first fails if none was started. It answers that request on the UI thread
        // with the given code and data.
        fun answerPicker(code: Int, data: Intent?) {
            val request = generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
            rule.runOnUiThread { shadowOf(rule.activity).receiveResult(request.intent, code, data) }
            rule.waitForIdle()
        }
        rule.runOnUiThread { rule.activity.navController.navigate("user_management") }
        tap("Edit Ani")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("ani")).fetchSemanticsNodes().isNotEmpty() }
        tap("Pilih Foto")
        // A cancelled pick must leave photoPath null.
        answerPicker(Activity.RESULT_CANCELED, null)
        assertNull(photo())
        tap("Pilih Foto")
        // A fixture image, resolved against the directory the tests run from.
        val image = java.io.File("src/test/resources/photo/foto.png").absoluteFile
        // The file URI is what the picker hands back, and the screen copies the image from it.
        answerPicker(Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Foto berhasil diupdate")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); photo() != null }
        val saved = java.io.File(photo())
        // The copy must sit in filesDir/user_photos, and the next line checks its bytes equal the
        // source's.
        assertEquals(java.io.File(rule.activity.filesDir, "user_photos"), saved.parentFile)
        assertTrue(saved.readBytes().contentEquals(image.readBytes()))
        // Saving the form goes back to the user list.
        tap("Simpan")
        rule.waitUntil(15_000) {   // the list, once the form has gone back (the form shows the photo too)
            rule.onAllNodes(hasText("Pilih Foto")).fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodes(hasContentDescription("Foto Ani")).fetchSemanticsNodes().isNotEmpty()
        }
        // photoPath holds the copy's path, not the picked URI.
        assertEquals(saved.path, photo())
        // The login screen's user picker must show the same photo.
        rule.runOnUiThread { rule.activity.navController.navigate("login") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Pilih User")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Foto Ani")).fetchSemanticsNodes().isNotEmpty() }
    }
}

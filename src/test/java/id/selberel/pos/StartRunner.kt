package id.selberel.pos

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import id.selberel.pos.data.database.SelberelDatabase
import java.io.File

/**
 * The README's start command (build/start.sh): starts MainActivity and runs the steps of the file
 * that -Dsteps names, one a line, printing the screen after each:
 *   tap TEXT            click the node that shows TEXT (or an icon button described so)
 *   tap checkbox N      click the N-th checkbox on screen (1 = the first; a checkbox shows no text)
 *   type LABEL = VALUE  put VALUE into the field labelled LABEL
 *   back                press back
 *   wait [MS]           let MS milliseconds pass (default 1000)
 *   go ROUTE            navigate to ROUTE (as the app's own navigate calls do)
 *   sql STATEMENT       run STATEMENT on the app's database (to set up data)
 *   file PATH           answer the document picker the app has open with PATH (as a content Uri named like the file)
 *   cancel              close the picker the app has open without a choice
 * A Vico chart on screen is printed as "chart: " and its model's series (y values).
 * Lines starting with # are skipped. After each step the activities the app started are printed (action, type, text or stream).
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Test fun run() {
        rule.waitForIdle()
        show("start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (word) {
                    "tap" -> if (Regex("checkbox \\d+").matches(rest)) {
                        val boxes = rule.onAllNodes(isToggleable())
                        val n = rest.substringAfter(' ').toInt()
                        if (boxes.fetchSemanticsNodes().size < n) println("no checkbox $n")
                        else boxes[n - 1].also { runCatching { it.performScrollTo() } }.performClick()
                    } else {
                        val clickable = rule.onAllNodes(hasText(rest) and hasClickAction())
                        val any = rule.onAllNodes(hasText(rest), useUnmergedTree = true)
                        val icon = rule.onAllNodes(hasContentDescription(rest) and hasClickAction())
                        when {
                            // with a dialog or menu open, the match on top (the last one) is the one shown over the rest
                            clickable.fetchSemanticsNodes().isNotEmpty() ->
                                (if (rule.onAllNodes(isRoot()).fetchSemanticsNodes().size > 1) clickable.onLast() else clickable[0])
                                    .also { runCatching { it.performScrollTo() } }.performClick()
                            any.fetchSemanticsNodes().isNotEmpty() -> any[0].performClick()
                            icon.fetchSemanticsNodes().isNotEmpty() -> icon[0].also { runCatching { it.performScrollTo() } }.performClick()
                            else -> println("no node shows '$rest'")
                        }
                    }
                    "type" -> {
                        val label = rest.substringBefore('=').trim()
                        val fields = rule.onAllNodes(hasSetTextAction() and hasText(label))
                        if (fields.fetchSemanticsNodes().isEmpty()) println("no field labelled '$label'")
                        else fields[0].performTextReplacement(rest.substringAfter('=', "").trim())
                    }
                    "enter" -> {
                        val fields = rule.onAllNodes(hasSetTextAction() and hasText(rest))
                        if (fields.fetchSemanticsNodes().isEmpty()) println("no field labelled '$rest'")
                        else fields[0].performImeAction()
                    }
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "wait" -> {
                        val ms = rest.toLongOrNull() ?: 1000L
                        rule.mainClock.advanceTimeBy(ms)
                        // real time for background work, the main thread taking what it posts back as it goes
                        val end = System.currentTimeMillis() + minOf(ms, 5000L)
                        while (System.currentTimeMillis() < end) { Thread.sleep(50); rule.waitForIdle() }
                    }
                    "go" -> rule.runOnUiThread { rule.activity.navController.navigate(rest) }
                    "setting" -> rule.activity.getSharedPreferences("selberel_settings", 0).edit().apply {
                        val key = rest.substringBefore('=').trim(); val value = rest.substringAfter('=', "").trim()
                        value.toBooleanStrictOrNull()?.let { putBoolean(key, it) } ?: putString(key, value)
                    }.commit()
                    "file" -> pickFile(File(rest))
                    "cancel" -> pickFile(null)
                    "sql" -> SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(rest)
                    else -> println("unknown step: $line")
                }
                rule.waitForIdle()
            } catch (e: Throwable) {
                println("step failed: $line: ${e.message?.lineSequence()?.first()}")
            }
            show(line)
            showStarted()
        }
    }

    /**
     * The file as a content Uri of [PickedFiles], which the picker's caller can open (as often as it asks) as a stream or
     * a file descriptor, handed to the picker it started.
     */
    private fun pickFile(file: File?) {
        val activity = rule.activity
        if (file == null) {
            val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT || it.intent.action == Intent.ACTION_GET_CONTENT }
            if (request == null) println("no picker open") else rule.runOnUiThread { shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null) }
            return
        }
        if (ShadowContentResolver.getProvider(Uri.parse("content://" + PickedFiles.AUTHORITY)) == null) {
            Robolectric.buildContentProvider(PickedFiles::class.java).create(PickedFiles.AUTHORITY)
        }
        val uri = Uri.parse("content://" + PickedFiles.AUTHORITY + "/" + Uri.encode(file.name))
        PickedFiles.files[file.name] = file.absoluteFile
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT || it.intent.action == Intent.ACTION_GET_CONTENT }
        if (request == null) { println("no picker open"); return }
        rule.runOnUiThread { shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri)) }
    }

    /** The activities the app started since the last step: action, MIME type, the text or stream it carries (a chooser's inner intent). */
    private fun showStarted() {
        for (started in generateSequence { shadowOf(rule.activity).nextStartedActivity }) {
            @Suppress("DEPRECATION")
            val intent = if (started.action == Intent.ACTION_CHOOSER) started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started else started
            @Suppress("DEPRECATION")
            val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            println("started: " + listOfNotNull(if (started !== intent) "chooser" else null, intent.action, intent.type, stream?.let { "stream $it" }).joinToString(" "))
            intent.getStringExtra(Intent.EXTRA_TEXT)?.lines()?.forEach { println("  | $it") }
        }
    }

    private fun show(step: String) {
        println("== $step  [screen: ${rule.activity.navController.currentDestination?.route}]")
        val lines = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            val c = node.config
            val text = c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            val edit = c.getOrNull(SemanticsProperties.EditableText)?.text
            val toggle = c.getOrNull(SemanticsProperties.ToggleableState)
            when {
                toggle != null -> lines += "checkbox: ${if (toggle == androidx.compose.ui.state.ToggleableState.On) "on" else "off"}" +
                    if (c.contains(SemanticsProperties.Disabled)) " (disabled)" else ""
                edit != null || c.getOrNull(SemanticsActions.SetText) != null -> lines += "field: ${text ?: ""} = ${edit ?: ""}"
                c.getOrNull(SemanticsActions.OnClick) != null -> lines += "button: ${text ?: c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: ""}" +
                    if (c.contains(SemanticsProperties.Disabled)) " (disabled)" else ""
                text != null -> lines += "text: $text"
                c.getOrNull(SemanticsProperties.Role) == Role.Image && c.contains(SemanticsProperties.ContentDescription) ->
                    lines += "image: ${c[SemanticsProperties.ContentDescription].joinToString()}"
            }
            node.children.forEach { walk(it) }
        }
        // the window's root, then any dialog or popup window over it
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it) }
        // a chart shows no text: its model's series (Charts.kt)
        rule.chartSeries().forEach { series -> lines += "chart: " + series.joinToString(" | ") { it.joinToString() } }
        println(if (lines.isEmpty()) "(nothing on screen)" else lines.joinToString("\n"))
    }
}

/** The start command's document provider: a picked file by its name, opened as a stream or a file descriptor, with its name and size. */
class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "id.selberel.pos.start.files"
        val files = mutableMapOf<String, File>()
    }

    private fun file(uri: Uri) = files[uri.lastPathSegment] ?: throw java.io.FileNotFoundException(uri.toString())

    override fun onCreate() = true
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        MatrixCursor(projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            val file = file(uri)
            addRow(columnNames.map { if (it == OpenableColumns.SIZE) file.length() else if (it == OpenableColumns.DISPLAY_NAME) file.name else null })
        }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

package id.selberel.pos.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.model.Announcement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The owner's announcements, kept in the "announcements" preferences with the ids the owner
 * dismissed. The dashboard reloads both whenever refreshTrigger changes (after a save or a dismiss).
 */
class AnnouncementService(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The stored announcements not dismissed yet, newest first. */
    fun loadAnnouncements(): List<Announcement> {
        val json = prefs.getString(KEY_LIST, null) ?: return emptyList()
        val all: List<Announcement> = runCatching {
            gson.fromJson<List<Announcement>>(json, object : TypeToken<List<Announcement>>() {}.type)
        }.getOrNull() ?: emptyList()
        val dismissed = loadDismissed()
        return all.filter { it.id !in dismissed }.sortedByDescending { it.createdAt }
    }

    /** The ids the owner dismissed. */
    fun loadDismissed(): Set<String> = prefs.getStringSet(KEY_DISMISSED, emptySet())?.toSet() ?: emptySet()

    /** Replaces the stored announcements. */
    fun save(announcements: List<Announcement>) {
        prefs.edit().putString(KEY_LIST, gson.toJson(announcements)).apply()
        refresh()
    }

    /** Hides one announcement from the dashboard. */
    fun dismiss(id: String) {
        prefs.edit().putStringSet(KEY_DISMISSED, loadDismissed() + id).apply()
        refresh()
    }

    companion object {
        private const val PREFS = "announcements"
        private const val KEY_LIST = "list"
        private const val KEY_DISMISSED = "dismissed_ids"
        private val trigger = MutableStateFlow(0L)

        /** Changes each time the announcements or the dismissed ids change. */
        @JvmStatic
        fun refreshTrigger(): StateFlow<Long> = trigger

        @JvmStatic
        fun refresh() {
            trigger.value = System.currentTimeMillis()
        }
    }
}

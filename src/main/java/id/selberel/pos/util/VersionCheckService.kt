package id.selberel.pos.util

import android.content.Context
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's update check (ProductPricingScreens kind 5 hands it to its check action). It asks the update server
 * named by the setting "update_check_url" (selberel_settings) for {"version", "notes"} (here the stand-in
 * stubs/update on this machine). The notes of the last answer are kept under "update_release_notes" for the changelog.
 */
class VersionCheckService(context: Context) {
    private val appContext = context.applicationContext
    private val settings get() = appContext.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    sealed class Result {
        data class UpdateAvailable(val version: String, val notes: String) : Result()
        data class UpToDate(val version: String) : Result()
        data class Failed(val message: String) : Result()
    }

    /** The installed version (the package's versionName, else the version the app names itself). */
    fun currentVersion(): String =
        runCatching { appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName }.getOrNull()
            ?: APP_VERSION

    /** The release notes the last check brought. */
    fun storedReleaseNotes(): String = settings.getString(KEY_NOTES, "") ?: ""

    suspend fun checkForUpdate(): Result = withContext(Dispatchers.IO) {
        val address = settings.getString(KEY_URL, "")?.trim().orEmpty()
        if (address.isEmpty()) return@withContext Result.Failed("Server pembaruan belum diatur")
        try {
            val url = URL(address)
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            try {
                if (connection.responseCode != 200) return@withContext Result.Failed("Server pembaruan menjawab ${connection.responseCode}")
                val body = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
                val latest = body.get("version")?.asString.orEmpty()
                val notes = body.get("notes")?.asString.orEmpty()
                settings.edit().putString(KEY_NOTES, notes).apply()
                if (latest.isNotEmpty() && isNewer(latest, currentVersion())) Result.UpdateAvailable(latest, notes)
                else Result.UpToDate(currentVersion())
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Result.Failed("Gagal memeriksa pembaruan: ${e.message ?: e.javaClass.simpleName}")
        }
    }

    companion object {
        const val APP_VERSION = "1.39.2"
        const val KEY_URL = "update_check_url"
        const val KEY_NOTES = "update_release_notes"

        /** Whether dotted version [a] is above [b]. */
        @JvmStatic
        fun isNewer(a: String, b: String): Boolean {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
                if (d != 0) return d > 0
            }
            return false
        }
    }
}

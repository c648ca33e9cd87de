package id.selberel.pos.sync.client

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncApiClient : BaseApiClient() {
    companion object {
        private const val TAG = "SyncApiClient"
    }

    /**
     * Any HTTP status other than 200 gives success(false); only a thrown exception becomes a
     * failure.
     */
    suspend fun ping(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val conn = (URL("${getBaseUrl()}/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }
            // Reading responseCode sends the request, so connect and read timeouts surface here as
            // exceptions.
            Result.success(conn.responseCode == 200)
        } catch (e: Exception) {
            Log.e(TAG, "Ping failed", e)
            Result.failure(e)
        }
    }

    /**
     * Unlike ping, a non-200 status is a failure here; a success may still carry null.
     */
    suspend fun pingIdentity(): Result<ServerDiscovery.ServerIdentity?> = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("${getBaseUrl()}/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }
            if (conn.responseCode != 200) return@withContext Result.failure(Exception("HTTP ${conn.responseCode}"))
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            Result.success(ServerDiscovery.parseServerId(body))
        } catch (e: Exception) {
            Log.e(TAG, "Ping failed", e)
            Result.failure(e)
        } finally {
            // Runs on every path, including the early non-200 return.
            conn?.disconnect()
        }
    }

}

package unnamed

import android.content.Context
import android.os.Build
import java.util.concurrent.ConcurrentHashMap

// Firebase session-start logging (CartActionsCoroutine kind 5) in the app's shape: firebase-sessions 2.0.7's logSession reads private members.

/** Logs session starts: the app, its installation, the settings that gate logging and the event sink. */
class SessionStartPublisher(
    val app: Context,
    val installations: InstallationIdentity.Source,
    val settings: Settings,
    val eventLogger: EventLogger,
) {
    interface Settings {
        fun sessionsEnabled(): Boolean
        fun samplingRate(): Double
    }

    fun interface EventLogger {
        fun log(event: SessionStartEvent)
    }

    private val sample = Math.random()

    /** Sessions are on and this process is sampled in at the sampling rate. */
    suspend fun shouldLogSession(): Boolean = settings.sessionsEnabled() && sample <= settings.samplingRate()
}

data class SessionStartDetails(val sessionId: String, val firstSessionId: String, val sessionIndex: Int,
                               val startTimestampUs: Long)

/** The installation id and its auth token ("" for one that can't be had). */
data class InstallationIdentity(val fid: String, val authToken: String) {
    interface Source {
        suspend fun id(): String
        suspend fun token(): String
    }

    companion object {
        suspend fun create(source: Source): InstallationIdentity {
            val token = try { source.token() } catch (e: Exception) { "" }
            val fid = try { source.id() } catch (e: Exception) { "" }
            return InstallationIdentity(fid, token)
        }
    }
}

enum class SubscriberName { CRASHLYTICS, PERFORMANCE }

/** The SDKs that take part in sessions, by name. */
object SessionSubscriberRegistry {
    fun interface Subscriber {
        fun isDataCollectionEnabled(): Boolean
    }

    class Registered(val subscriber: Subscriber)

    private val subscribers = ConcurrentHashMap<SubscriberName, Registered>()

    fun register(name: SubscriberName, subscriber: Subscriber) {
        subscribers[name] = Registered(subscriber)
    }

    suspend fun registeredSubscribers(): Map<SubscriberName, Registered> = subscribers.toMap()
}

enum class CollectionState { COLLECTION_SDK_NOT_INSTALLED, COLLECTION_ENABLED, COLLECTION_DISABLED }

data class CollectionStatus(val performance: CollectionState, val crashlytics: CollectionState,
                            val sessionSamplingRate: Double)

data class SessionData(val sessionId: String, val firstSessionId: String, val sessionIndex: Int,
                       val eventTimestampUs: Long, val dataCollectionStatus: CollectionStatus,
                       val firebaseInstallationId: String, val firebaseAuthenticationToken: String)

data class SessionStartEvent(val sessionData: SessionData, val applicationInfo: SessionEventFactory.AppInfo)

object SessionEventFactory {
    data class AppInfo(val packageName: String, val versionName: String, val deviceModel: String,
                       val osVersion: String)

    /** The app's package and version and the device it runs on. */
    fun applicationInfo(app: Context): AppInfo {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        return AppInfo(app.packageName, info.versionName ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "")
    }
}

package id.selberel.pos.sync.cloud

import android.content.Context

/** A cloud-backup subscription as the licence server confirmed it (plan and end time); active until it ends. */
data class CloudSubscription(val plan: String, val expiresAt: Long) {
    fun isActive(): Boolean = expiresAt > System.currentTimeMillis()
}

/**
 * The confirmed cloud subscription kept on the device. Only a licence-server confirmation writes it; the server
 * stand-in refuses every request, so none is kept and every cloud check fails.
 */
object CloudSubscriptionStore {
    private const val PREFS = "cloud_subscription"

    @JvmStatic
    fun getSubscription(context: Context): CloudSubscription? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val plan = prefs.getString("plan", null) ?: return null
        return CloudSubscription(plan, prefs.getLong("expires_at", 0L))
    }
}

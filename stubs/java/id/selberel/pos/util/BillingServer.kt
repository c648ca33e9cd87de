package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.api.SubscriptionOfferData

// STAND-IN, not the app's code: the store billing the subscription screen would ask. It sends nothing
// anywhere and ALWAYS answers unpaid (no offer, no purchase, nothing to restore), so the app runs on its free tier.
// It lives in stubs/, a source folder of its own, so the real client can take its place.
object BillingServer {
    /** The subscription offer: none. */
    fun offer(context: Context): SubscriptionOfferData? = null

    /** Whether this device holds a paid subscription (after a purchase or a restore): never. */
    fun isPaid(context: Context): Boolean = false
}

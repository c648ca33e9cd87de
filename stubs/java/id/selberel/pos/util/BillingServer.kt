package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.api.SubscriptionOfferData

// STAND-IN, not the app's code: the store billing the subscription screen would ask. It sends nothing
// anywhere and ALWAYS answers unpaid (no offer, no purchase, nothing to restore), so the app runs on its free tier.
// Only a test's own call may set an offer (offerForTest); nothing in the app sets it, and nothing is ever paid.
// It lives in stubs/, a source folder of its own, so the real client can take its place.
object BillingServer {
    /** The offer a test's own call has this stand-in answer; null (no offer) everywhere else. */
    @Volatile var offerForTest: SubscriptionOfferData? = null

    /** The subscription offer: none, unless a test set one. */
    fun offer(context: Context): SubscriptionOfferData? = offerForTest

    /** Whether this device holds a paid subscription (after a purchase or a restore): never. */
    fun isPaid(context: Context): Boolean = false
}

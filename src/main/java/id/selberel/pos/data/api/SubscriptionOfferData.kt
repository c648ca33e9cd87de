package id.selberel.pos.data.api

/** The subscription offer the licence screens show: its plans. */
data class SubscriptionOfferData(
    val plans: List<OfferPlan> = emptyList(),
)

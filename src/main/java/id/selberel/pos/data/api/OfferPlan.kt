package id.selberel.pos.data.api

/** One plan of the subscription offer: its id, name and the monthly and yearly prices (null when the period is not sold). */
data class OfferPlan(
    val id: String = "",
    val name: String = "",
    val monthlyPrice: Long? = null,
    val yearlyPrice: Long? = null,
)

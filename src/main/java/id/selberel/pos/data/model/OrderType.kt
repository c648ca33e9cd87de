package id.selberel.pos.data.model

/** Order types of a sale ("DINE_IN", "TAKE_AWAY", "DELIVERY") and the labels receipts and reports show. */
object OrderType {
    const val DINE_IN = "DINE_IN"
    const val TAKE_AWAY = "TAKE_AWAY"
    const val DELIVERY = "DELIVERY"

    /** "Dine-in", "Take Away", "Delivery"; another value is shown as stored, none as "-". */
    @JvmStatic
    fun label(type: String?): String = when (type) {
        DINE_IN -> "Dine-in"
        TAKE_AWAY -> "Take Away"
        DELIVERY -> "Delivery"
        null, "" -> "-"
        else -> type
    }

    @JvmStatic fun labelOf(type: String?): String = label(type)
    @JvmStatic fun displayName(type: String?): String = label(type)
}

package unnamed

/** A bundle's product group shown in its row (ComposeSwitchLambda case 4). */
data class ProductGroup(@JvmField val name: String = "") {
    companion object {
        @JvmField
        val STABLE: Int = 0
    }
}

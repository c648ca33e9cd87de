package unnamed

import id.selberel.pos.data.entity.Product

/** The bundle picker's order (kind 10): products by name, ignoring case. */
class r94(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Product).name.lowercase().compareTo((b as Product).name.lowercase())
}

package unnamed

import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.model.BundleComponent

/** A bundle with its items resolved to components (bundleComponents); items whose product or variant is gone are counted in skipped. */
data class ResolvedBundle(val bundle: BundleWithItems, val components: List<BundleComponent>, val skipped: Int)

package unnamed

/** The filter of a product report export (PosCoroutineTask kind 8): which movements the report takes. */
class ReportFilter(val type: String? = null)

package unnamed

/** The two selections a filter sheet applies (null = no filter on that list). */
data class SelectionFilter(val first: Set<*>?, val second: Set<*>?)

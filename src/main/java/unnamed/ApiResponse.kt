package unnamed

/** The response a [RequestHolder] receives (passed on as is; no member is read). */
interface ApiResponse

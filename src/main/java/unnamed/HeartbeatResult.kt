package unnamed

/** The stored heartbeat dates of one user agent. */
data class HeartbeatResult(val userAgent: String, val dates: List<String>)

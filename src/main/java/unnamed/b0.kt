package unnamed

// Kotlin's substringAfterLast('/') on a request path: its last segment (what the sync handlers call b0).
fun String.b0(): String = substringAfterLast('/')

package unnamed

// Kotlin's substringBefore(delimiter), as the sync handlers call it (d0).
fun String.d0(delimiter: String): String = substringBefore(delimiter)

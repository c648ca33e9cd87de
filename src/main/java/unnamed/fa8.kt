package unnamed

// material3's SnackbarDuration (Short, Long, Indefinite) under the name fa8.
typealias fa8 = androidx.compose.material3.SnackbarDuration

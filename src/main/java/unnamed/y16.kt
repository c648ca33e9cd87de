package unnamed

/** Join: foundation's MutatePriority. */
typealias y16 = androidx.compose.foundation.MutatePriority

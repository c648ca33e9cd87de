package unnamed

/** Where the data migration from another device stands. */
enum class MigrationStatus { IDLE, DOWNLOADING, DONE, FAILED }

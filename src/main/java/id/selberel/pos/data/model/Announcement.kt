package id.selberel.pos.data.model

/** A notice for the store owner shown on the dashboard (AnnouncementService). */
data class Announcement(
    val id: String,
    val title: String,
    val message: String,
    val createdAt: Long,
)

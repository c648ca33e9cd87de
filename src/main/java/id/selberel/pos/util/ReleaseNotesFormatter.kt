package id.selberel.pos.util

/**
 * Turns release-notes text into the items UpdateDialogContent draws: "# Judul" or a line ending in ":" is a
 * section, "- judul: keterangan" (or "•" / "*") a bullet with an optional detail, any other line a paragraph.
 */
object ReleaseNotesFormatter {
    sealed class Item {
        data class Section(val title: String) : Item()
        data class Bullet(val title: String, val detail: String?) : Item()
        data class Paragraph(val text: String) : Item()
    }

    /** The items of [notes]; blank notes give one paragraph naming [version]. */
    @JvmStatic
    fun format(notes: String?, version: String?): List<Item> {
        val lines = notes.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
        if (lines.isEmpty()) {
            return listOf(Item.Paragraph(if (version.isNullOrBlank()) "Belum ada catatan rilis." else "Belum ada catatan rilis untuk versi $version."))
        }
        return lines.map { line ->
            when {
                line.startsWith("#") -> Item.Section(line.trimStart('#').trim().removeSuffix(":"))
                line.startsWith("-") || line.startsWith("•") || line.startsWith("*") -> {
                    val body = line.substring(1).trim()
                    val cut = body.indexOf(": ")
                    if (cut > 0) Item.Bullet(body.substring(0, cut).trim(), body.substring(cut + 2).trim()) else Item.Bullet(body, null)
                }
                line.endsWith(":") -> Item.Section(line.dropLast(1).trim())
                else -> Item.Paragraph(line)
            }
        }
    }
}

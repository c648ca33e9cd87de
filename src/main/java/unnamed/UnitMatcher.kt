package unnamed

import id.selberel.pos.data.entity.ProductUnit

/**
 * Pairs unit specs with stored units: for each candidate in order, the unused unit with its id
 * (when the id is not 0), else the first unused unit whose name equals one of its names
 * (trimmed, ignoring case); null when none. A unit is paired at most once.
 */
object UnitMatcher {
    @JvmStatic
    fun match(units: List<ProductUnit>, candidates: List<UnitCandidate>): List<ProductUnit?> {
        val used = HashSet<Long>()
        return candidates.map { candidate ->
            val byId = if (candidate.id != 0L) units.firstOrNull { it.id == candidate.id && it.id !in used } else null
            val found = byId ?: units.firstOrNull { unit ->
                unit.id !in used && candidate.names.any { it.trim().equals(unit.unitName.trim(), ignoreCase = true) }
            }
            if (found != null) used.add(found.id)
            found
        }
    }
}

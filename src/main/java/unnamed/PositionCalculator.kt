package unnamed

/** Converts a packed screen position to the element's local coordinates. */
interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}

package id.selberel.pos.util

/** Which open shift's cash drawer a payment's cash goes into (ActiveShiftHelper.activeShiftId resolves it). */
sealed class DrawerTarget {
    /** The signed-in user's open shift; the newest open shift when the user has none. */
    object Current : DrawerTarget()

    /** A chosen shift, while it is open. */
    data class Shift(val shiftId: Long) : DrawerTarget()
}

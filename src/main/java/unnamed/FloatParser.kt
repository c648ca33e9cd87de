package unnamed

/**
 * Reads one float of path data from [start] up to [end] of [s]: the result packs the index just
 * past the number (upper 32 bits) and the float's bits (lower 32); NaN when no number is there.
 */
object FloatParser {
    @JvmStatic
    fun nextFloat(start: Int, end: Int, s: String): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        var digits = false
        while (i < end && s[i].isDigit()) { i++; digits = true }
        if (i < end && s[i] == '.') {
            i++
            while (i < end && s[i].isDigit()) { i++; digits = true }
        }
        if (digits && i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j].isDigit()) {
                while (j < end && s[j].isDigit()) j++
                i = j
            }
        }
        val value = if (digits) s.substring(start, i).toFloat() else Float.NaN
        return (i.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }
}

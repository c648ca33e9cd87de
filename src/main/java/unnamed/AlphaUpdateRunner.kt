/*
 * Passes the source's value, transformed, on to the holder when run.
 */
package unnamed

class AlphaUpdateRunner(
    private val holder: bv5,
    private val source: h30
) {

    suspend fun run() {
        val raw = source.c
        val transformed = q30.a.a(raw)
        holder.e.e(transformed)
    }
}

/*
 * Direction 0 passes source.k() minus one to oj6.g, and direction 1 passes source.k() plus one;
 * any other value calls source.b.
 */
package unnamed

class PageNavigationJob(private val source: pe3, private val direction: Int) {
    suspend fun run() {
        when (direction) {
            // The call is skipped unless the new value falls within 0 until source.n().
            0 -> { if (source.k() - 1 >= 0) oj6.g(source, source.k() - 1) }
            1 -> { if (source.k() + 1 < source.n()) oj6.g(source, source.k() + 1) }
            else -> source.b(y16.Default, PagerScrollLambda(2, null, 3))
        }
    }
}

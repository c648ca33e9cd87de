package unnamed

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

/**
 * Vico's CartesianChartModelProducer under its obfuscated name. The compiled producer (its model cache, lock, update
 * receivers, registerForUpdates and transform with their coroutine bodies) is the library's own: the real producer, a
 * final class, is held as [real], and the chart host (CartesianChartHost) registers with it itself.
 */
class SessionManager2 {
    val real = CartesianChartModelProducer()

    /** runTransaction: [block] puts the series into the transaction; the producer then builds the model and updates its charts. */
    suspend fun runInBackground(block: ae4<CartesianChartModelProducer.Transaction, Unit>) {
        real.runTransaction(block)
    }
}

/*
 * Runs as a suspend lambda on a coroutine scope: it writes each unit on the IO dispatcher, then
 * calls onDone on the caller's context.
 */
package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** PosActionRunner case 17: the product's units written (a new row for id 0, else an update), then onDone. */
class UnitSaveJob(
    private val units: List<ProductUnit>,
    private val onDone: Action,
    private val repository: ProductUnitRepository,
    first: MutableValue<Any?>,
    second: MutableValue<Any?>,
    third: MutableValue<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val dao = SelberelDatabase.getInstance(repository.getApplication<android.app.Application>()).productUnitDao()
            // An id of 0 marks a unit not yet stored, so it is inserted; any other id is updated.
            units.forEach { if (it.id == 0L) dao.insert(it) else dao.update(it) }
        }
        // onDone runs only after withContext returns, so after every write; a throwing write skips
        // it.
        onDone.invoke()
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kind 2: a new product category of the typed name, then selected (its name and id into the states). */
class CategoryJob(
    private val repository: CategoryRepository,
    private val name: String,
    private val selectedName: MutableValue<Any?>,
    private val selectedId: MutableValue<Any?>,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = withContext(Dispatchers.IO) { repository.insert(name) }
        selectedName.value = name
        selectedId.value = id
    }
}

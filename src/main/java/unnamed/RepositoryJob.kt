/*
 * A suspend block over a CoroutineScope whose one effect, when invoked, is to set the loading cell
 * it holds to false. Every public constructor delegates to the private one: the ProductRepository
 * and StockBatchViewModel forms pass their loading argument on, and the other two pass null.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.entity.User
import kotlinx.coroutines.CoroutineScope

/**
 * PosActionRunner's repository jobs (cases 11, 12, 19, 22). Their effects are not recovered; each lowers the loading
 * flag its case raised (cases 19 and 22) and otherwise changes nothing.
 */
class RepositoryJob private constructor(private val loading: MutableValue<Any?>?) : suspend (CoroutineScope) -> Unit {
    constructor(
        auth: AuthRepository, user: User, messages: ErrorDialogs, text: String, first: MutableValue<Any?>,
        second: MutableValue<Any?>, completion: Any?,
    ) : this(null)

    constructor(
        first: MutableValue<Any?>, context: Context, auth: AuthRepository, navigator: AppNavigator,
        second: MutableValue<Any?>, errorText: MutableValue<Any?>, completion: Any?,
    ) : this(null)

    constructor(
        repository: ProductRepository, first: MutableValue<Any?>, loading: MutableValue<Any?>, second: MutableValue<Any?>,
        third: MutableValue<Any?>, fourth: MutableValue<Any?>, completion: Any?,
    ) : this(loading)

    constructor(
        viewModel: StockBatchViewModel, messages: ErrorDialogs, first: MutableValue<Any?>, loading: MutableValue<Any?>,
        second: MutableValue<Any?>, third: MutableValue<Any?>, completion: Any?, kind: Int,
    ) : this(loading)

    /**
     * The ?. makes invoke do nothing for the forms built with a null cell; otherwise the cell is
     * set to false whatever it held.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loading?.value = false
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** PosActionRunner case 15's report export; its file is not recovered, so it only lowers the exporting flag. */
class ReportExportJob(
    context: Context, items: ReadableValue<Any?>, first: MutableValue<Any?>, second: MutableValue<Any?>,
    private val exporting: MutableValue<Any?>, completion: Any?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exporting.value = false
    }
}

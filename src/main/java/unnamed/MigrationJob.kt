package unnamed

import android.content.Context
import id.selberel.pos.sync.migration.MigrationClient
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** PosActionRunner case 14: the migration bundle's download from another device, which this build does not serve: FAILED. */
class MigrationJob(
    client: MigrationClient, file: File, first: MutableValue<Any?>, second: MutableValue<Any?>, context: Context,
    private val status: MutableValue<Any?>, third: MutableValue<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        status.value = MigrationStatus.FAILED
    }
}

/*
 * Loaders that write query results into Compose state. One fetches a bundle's sales rows for a
 * time range on the IO dispatcher, and the other loads two users by id, one after the other.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.data.dao.BundleSalesRow
import id.selberel.pos.data.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SalesRowLoader(
	private val repository: ProductRepository,
	private val row: BundleSalesRow,
	private val startTime: Long,
	private val endTime: Long,
	private val result: MutableState<List<Any?>>,
) {
	suspend fun loadRows() {
		// The state is assigned only after the IO work returns, so observers see one complete list
		// rather than partial results.
		result.value = withContext(Dispatchers.IO) {
			loadSalesRows(
				repository = repository,
				bundleId = row.bundleId,
				startTime = startTime,
				endTime = endTime,
			)
		}
	}
}

class PrinterUserLoader(
	private val viewModel: PrinterViewModel,
	private val startUserId: Long,
	private val endUserId: Long,
	private val first: MutableState<User?>,
	private val second: MutableState<User?>,
) {
	suspend fun loadUsers() {
		first.value = viewModel.loadUser(startUserId)
		second.value = viewModel.loadUser(endUserId)
	}
}

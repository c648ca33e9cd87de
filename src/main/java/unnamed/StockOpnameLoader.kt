/*
 * Backs a stock-opname screen. One method publishes an available count for each bundle, keyed by
 * bundle id. The other gathers the screen's name, filter, flag and device values, creates a
 * session on the IO dispatcher, and navigates to that session's counting route.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Category
import id.selberel.pos.util.DeviceHelper
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StockOpnameLoader(
	private val context: Context,
	private val repository: ProductRepository,
	private val services: StockOpnameServices,
	private val navController: NavController,
	private val query: MutableState<String>,
	private val source: MutableState<List<BundleWithItems>>,
	private val counts: MutableState<Map<Long, Any?>>,
	private val category: MutableState<Category?>,
	private val filterType: MutableState<String?>,
	private val selectedProducts: MutableState<Set<Any?>>,
	private val flagA: MutableState<Boolean>,
	private val flagB: MutableState<Boolean>,
	private val warehouse: Int,
) {
	suspend fun loadBundleCounts() {
		val bundles = source.value
		// The capacity keeps all entries under the default 0.75 load factor and is never below 16.
		// For example, 30 bundles give 30 / 0.75 + 1 = 41, while 6 bundles give 9, so 16 is used.
		val map = LinkedHashMap<Long, Any?>(maxOf((bundles.size / 0.75f + 1).toInt(), 16))
		bundles.forEach { bundle ->
			map[bundle.bundle.id] = repository.getAvailableCount(bundle)
		}
		counts.value = map
	}

	suspend fun createStockOpname() {
		// Only a positive stored id counts as a selected store
		val storeId = SessionManager(context).getStoreId().takeIf { it > 0L }
		val namaAsli = query.value.trim()
		val type = filterType.value
		// Category fields are sent only under the CATEGORY filter and product ids only under
		// PRODUCTS; otherwise each is null.
		val categoryId = category.value?.id.takeIf { filterType.value == "CATEGORY" }
		val selectedCategoryName = category.value?.name.takeIf { filterType.value == "CATEGORY" }
		val selectedProductIds = selectedProducts.value
			.toList()
			.takeIf { filterType.value == "PRODUCTS" }
		val onlySelectedProducts = flagA.value
		val modeOnline = flagB.value
		val currentDeviceId = DeviceHelper.getDeviceId(context)
		val sessionId = withContext(Dispatchers.IO) {
			services.createStockOpname(
				name = namaAsli,
				filterType = type,
				filterCategoryId = categoryId,
				filterCategoryName = selectedCategoryName,
				filterProductIds = selectedProductIds,
				onlySelectedProducts = onlySelectedProducts,
				modeOnline = modeOnline,
				openingBalanceMode = warehouse,
				storeId = storeId,
				deviceId = currentDeviceId,
			)
		}
		// launchSingleTop stops a second copy of the route from being pushed when it is already on
		// top.
		navController.navigate("stock_opname_count/$sessionId") {
			launchSingleTop = true
		}
	}
}

package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PriceTier
import kotlinx.coroutines.CoroutineScope

/** The price tiers copied onto a variant (CoroutineTask's default case) are saved. */
class x22(
    private val viewModel: ProductViewModel,
    private val unitId: Long,
    private val variantId: Long,
    private val tiers: List<PriceTier>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SelberelDatabase.getInstance(viewModel.getApplication()).priceTierDao().insertAll(tiers)
    }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductVariant

/** The product variants view model as the barcode options read it (loadBarcodeOptions). */
class ProductVariantRepository(app: Application) : AndroidViewModel(app) {
    private val database = SelberelDatabase.getInstance(app)

    /** The product DAOs (the CSV import inserts its variants through `repository.variantDao`). */
    val repository = ProductRepository.Daos(database)

    /** Every variant of the product. */
    suspend fun getVariants(productId: Long): List<ProductVariant> = database.productVariantDao().getByProductId(productId)

    suspend fun getVariantById(id: Long): ProductVariant? = database.productVariantDao().getById(id)

    suspend fun getByProductId(productId: Long): List<ProductVariant> = getVariants(productId)

    suspend fun getVariantsByProduct(productId: Long): List<ProductVariant> = getVariants(productId)

    /** The product's variants as they change (the product row's price range). */
    fun variantsFor(productId: Long): ValueFlow = ValueFlowBox(database.productVariantDao().observeByProductId(productId))
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The products the first commit's bundle editor (BundleEditorKt) picks from and names its rows by: every product,
 * active or not (the picker offers the active ones), by name, read when the editor opens.
 */
class ProductRepository2(app: Application) : AndroidViewModel(app) {
    @JvmField
    val products: Flow<List<Product>> = flow { emit(SelberelDatabase.getInstance(app).productDao().search("", null, null)) }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Categories as the cashier lists them: the product categories, by name, as the table changes. */
class CategoryViewModel(app: Application) : AndroidViewModel(app) {
    private val dao = SelberelDatabase.getInstance(app).categoryDao()

    val categories: Flow<List<Category>> =
        dao.observeAll().map { all -> all.filter { it.type == "product" }.sortedBy { it.name.lowercase() } }
}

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

    suspend fun getById(id: Long): Category? = dao.getAll().firstOrNull { it.id == id }

    /** The product category of this name, any case (a name is kept once, as PosActionRunner's category picker matches it). */
    suspend fun findByName(name: String, exceptId: Long = 0L): Category? =
        dao.getAll().firstOrNull { it.type == "product" && it.id != exceptId && it.name.equals(name.trim(), ignoreCase = true) }

    suspend fun rename(category: Category, name: String) =
        dao.update(category.copy(name = name.trim(), updatedAt = System.currentTimeMillis()))

    /** Deletes the category; its products keep no category. */
    suspend fun delete(category: Category) {
        dao.delete(category)
        SelberelDatabase.getInstance(getApplication()).productDao().clearCategory(category.id, System.currentTimeMillis())
    }
}

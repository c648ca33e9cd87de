package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category

/** The product categories' table. */
class CategoryRepository(db: SelberelDatabase) {
    private val dao = db.categoryDao()

    suspend fun getAll(): List<Category> = dao.getAll()

    /** A new product category of this name; its id. */
    suspend fun insert(name: String): Long = dao.insert(Category(name = name))
}

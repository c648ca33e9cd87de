package unnamed

import id.selberel.pos.data.database.SelberelDatabase

/** The database as the CSV import holds it: the product DAOs under `repository`. */
class PosDatabase(db: SelberelDatabase) {
    val repository = ProductRepository.Daos(db)
}

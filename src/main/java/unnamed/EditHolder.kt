package unnamed

/** A view model whose repository's DAO updates one text entry by id (PosSuspendTask case 8). */
interface EditHolder {
    val repository: Repository

    interface Repository {
        val dao: Dao
    }

    interface Dao {
        suspend fun updateEntry(id: Long, value: String): Any?
    }
}

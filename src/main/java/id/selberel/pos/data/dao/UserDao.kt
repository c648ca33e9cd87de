package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.User

/** DAO of `users`. */
interface UserDao {
    suspend fun insert(user: User): Long

    suspend fun findAll(): List<User>

    suspend fun findById(id: Long): User?

    suspend fun getById(id: Long): User? = findById(id)

    suspend fun getUserById(id: Long): User? = findById(id)

    /** Sets the photo path of one user (the profile photo upload, PosSuspendTask). */
    suspend fun updateById(id: Long, photoPath: String)
}

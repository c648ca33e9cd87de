package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Shift

/** DAO of `shifts`. */
interface ShiftDao {
    suspend fun insert(shift: Shift): Long

    suspend fun insertAll(shifts: List<Shift>)

    suspend fun findById(id: Long): Shift?

    /** Every shift, the most recently opened first. */
    suspend fun getAll(): List<Shift>
}

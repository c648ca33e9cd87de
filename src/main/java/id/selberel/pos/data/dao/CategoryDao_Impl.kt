/*
 * Implements CategoryDao over the categories table on a RoomDatabase. The init block builds one
 * insert, one update and one delete adapter, each pairing an SQL string with a bind function. The
 * write methods pass the entity to these adapters inside a writable transaction from
 * performSuspending. getAll and observeAll run the same SELECT and map rows to Category the same
 * way: getAll returns one snapshot, while observeAll wraps it in a Room flow over categories.
 * deleteAll prepares its own statement.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import id.selberel.pos.data.entity.Category

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class CategoryDao_Impl(__db: RoomDatabase) : CategoryDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert. insertAndReturnId binds the entity on the
   * connection it is given and returns the new row id.
   */
  private val __insertAdapterOfCategory: EntityInsertAdapter<Category>

  private val __updateAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  private val __deleteAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  init {
    this.__db = __db
    this.__insertAdapterOfCategory = object : EntityInsertAdapter<Category>() {
      // nullif(?, 0) makes an id of 0 NULL so SQLite picks the id. A new Category with id 0 gets
      // the next rowid. One with id 7 is stored as 7, and OR ABORT fails the call if 7 already
      // exists.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `categories` (`id`,`name`,`type`,`color`,`icon`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Positions follow the column list. color and icon are nullable, so a null value binds SQL
      // NULL instead of going through bindText.
      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.type)
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIcon)
        }
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.updatedAt)
      }
    }
    this.__updateAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      // Every column, id included, is set from the entity, and the eighth placeholder matches the
      // row by id. An entity whose id has no row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`type` = ?,`color` = ?,`icon` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.type)
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIcon)
        }
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.updatedAt)
        statement.bindLong(8, entity.id)
      }
    }
    this.__deleteAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      // Only the id is bound, so the row with that id is removed whatever the entity's other
      // fields hold.
      protected override fun createQuery(): String = "DELETE FROM `categories` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * The write runs as writable and in a transaction, so the insert and the read of its new id
   * happen on one connection.
   */
  public override suspend fun insert(category: Category): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfCategory.insertAndReturnId(_connection, category)
    }
  }

  /**
   * handle reports the number of changed rows, but that count is dropped here, so updating a
   * missing category completes without error.
   */
  public override suspend fun update(category: Category): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfCategory.handle(_connection, category)
    }
  }

  public override suspend fun delete(category: Category): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfCategory.handle(_connection, category)
    }
  }

  public override suspend fun getAll(): List<Category> {
    // Each column is aliased to its bare name so the index lookups below find it. ORDER BY name
    // ASC uses SQLite's default binary collation, so uppercase sorts before lowercase: "Snack"
    // comes before "drink".
    val _sql: String = "SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`type` AS `type`, `categories`.`color` AS `color`, `categories`.`icon` AS `icon`, `categories`.`createdAt` AS `createdAt`, `categories`.`updatedAt` AS `updatedAt` FROM categories ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow throws if a named column is missing from the result, before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<Category> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: Category
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // name and type are read straight as non-null text. color and icon check isNull first,
          // so SQL NULL becomes Kotlin null.
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpColor: String? = if (_stmt.isNull(_columnIndexOfColor)) null else _stmt.getText(_columnIndexOfColor)
          val _tmpIcon: String? = if (_stmt.isNull(_columnIndexOfIcon)) null else _stmt.getText(_columnIndexOfIcon)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Category(_tmpId, _tmpName, _tmpType, _tmpColor, _tmpIcon, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a read or the Category constructor
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flow<List<Category>> {
    val _sql: String = "SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`type` AS `type`, `categories`.`color` AS `color`, `categories`.`icon` AS `icon`, `categories`.`createdAt` AS `createdAt`, `categories`.`updatedAt` AS `updatedAt` FROM categories ORDER BY name ASC"
    // Room reruns this block and emits a fresh list whenever a write touches categories. The
    // mapping is the same as in getAll, so both give the same order and values.
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<Category> = mutableListOf()
        while (_stmt.step()) {
          val _item: Category
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpColor: String? = if (_stmt.isNull(_columnIndexOfColor)) null else _stmt.getText(_columnIndexOfColor)
          val _tmpIcon: String? = if (_stmt.isNull(_columnIndexOfIcon)) null else _stmt.getText(_columnIndexOfIcon)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Category(_tmpId, _tmpName, _tmpType, _tmpColor, _tmpIcon, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    // With no WHERE clause, every category row is removed in one write transaction.
    val _sql: String = "DELETE FROM categories"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}

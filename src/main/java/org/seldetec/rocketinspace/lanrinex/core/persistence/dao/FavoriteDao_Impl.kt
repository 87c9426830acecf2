/*
 * Data access for favorites, scoped by account: each query filters on accountId, and writes go
 * through insert and delete adapters built once in init. Reads run on a read-only connection, map
 * rows with readList and close the statement in finally; writes run on a writable connection
 * inside a transaction.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.FavoriteEntity

public class FavoriteDao_Impl(
  __db: RoomDatabase,
) : FavoriteDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoriteEntity: EntityInsertAdapter<FavoriteEntity>

  private val __deleteAdapterOfFavoriteEntity: EntityDeleteOrUpdateAdapter<FavoriteEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteEntity = object : EntityInsertAdapter<FavoriteEntity>() {
      // An id of 0 becomes NULL through nullif, so a new key is assigned; inserting a second row
      // with the same accountId and remoteId breaks the unique index and aborts with an exception.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `FavoriteEntity` (`id`,`accountId`,`remoteId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.accountId)
        // Two rows whose remoteId is NULL do not clash, as SQLite treats NULLs in a unique index
        // as distinct.
        bindNullableText(statement, 3, entity.remoteId)
      }
    }
    this.__deleteAdapterOfFavoriteEntity = object : EntityDeleteOrUpdateAdapter<FavoriteEntity>() {
      // Deletes by primary key only; an id with no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `FavoriteEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insert(item: FavoriteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteEntity.insert(_connection, item)
  }

  public override suspend fun delete(item: FavoriteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFavoriteEntity.handle(_connection, item)
  }

  public override suspend fun getAll(accountId: Long): List<FavoriteEntity> {
    val _sql: String = "SELECT * FROM FavoriteEntity WHERE accountId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, accountId)
        // Returns an empty list when the account has no favorites.
        readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBy(remoteId: String, accountId: Long): FavoriteEntity? {
    val _sql: String = "SELECT * FROM FavoriteEntity WHERE remoteId = ? AND accountId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, remoteId)
        _stmt.bindLong(2, accountId)
        // The unique index on accountId and remoteId allows at most one match, so firstOrNull
        // yields that row or null.
        readList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves the three column indices once, then builds one entity per stepped row; a NULL
   * remoteId maps to null.
   */
  private fun readList(_stmt: SQLiteStatement): List<FavoriteEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
    val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
    val _result: MutableList<FavoriteEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: FavoriteEntity = FavoriteEntity(
        id = _stmt.getLong(_columnIndexOfId),
        accountId = _stmt.getLong(_columnIndexOfAccountId),
        remoteId = if (_stmt.isNull(_columnIndexOfRemoteId)) null else _stmt.getText(_columnIndexOfRemoteId),
      )
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * No type converters are needed, as every column maps to a long or a text value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

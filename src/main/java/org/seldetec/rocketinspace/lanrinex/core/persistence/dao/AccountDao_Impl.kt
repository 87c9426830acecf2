/*
 * Data access for accounts, running SQL against the AccountEntity table through the RoomDatabase
 * passed in. Writes go through adapters built once in init that hold their SQL and bind an
 * entity's fields to numbered parameters; reads prepare a statement, bind arguments, map rows with
 * readList and close the statement in finally. One-shot reads suspend, while the two Flow queries
 * run again whenever the table changes. replaceActive reuses the base class logic but wraps it in
 * one transaction.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.AccountEntity

public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao() {
  private val __db: RoomDatabase

  /**
   * Built once and reused for every write, so the SQL text is fixed for the life of the DAO.
   */
  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>

  private val __deleteAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>

  private val __updateAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns the next row id: AccountEntity() with
      // id 0 gets a fresh key, while id 5 is inserted as 5 and aborts if 5 already exists.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AccountEntity` (`id`,`active`,`remoteId`,`avatar`,`displayName`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        // Booleans are stored as 1 or 0.
        statement.bindLong(2, if (entity.active) 1L else 0L)
        bindNullableText(statement, 3, entity.remoteId)
        bindNullableText(statement, 4, entity.avatar)
        bindNullableText(statement, 5, entity.displayName)
      }
    }
    this.__deleteAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // Only the id is bound, so the other fields of the entity passed in do not matter.
      protected override fun createQuery(): String = "DELETE FROM `AccountEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // The id is written back to itself, since the same entity.id fills the first and sixth
      // parameters; an update never changes a key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `AccountEntity` SET `id` = ?,`active` = ?,`remoteId` = ?,`avatar` = ?,`displayName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, if (entity.active) 1L else 0L)
        bindNullableText(statement, 3, entity.remoteId)
        bindNullableText(statement, 4, entity.avatar)
        bindNullableText(statement, 5, entity.displayName)
        statement.bindLong(6, entity.id)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction; the inserted row id is not returned to the
   * caller.
   */
  public override suspend fun insert(item: AccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountEntity.insert(_connection, item)
  }

  public override suspend fun delete(item: AccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAccountEntity.handle(_connection, item)
  }

  /**
   * An entity whose id matches no row changes no data and raises no error.
   */
  public override suspend fun update(item: AccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAccountEntity.handle(_connection, item)
  }

  /**
   * All steps of the inherited replaceActive commit together, or roll back together if any of them
   * throws.
   */
  public override suspend fun replaceActive(old: AccountEntity, entity: AccountEntity): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.replaceActive(old, entity)
  }

  public override suspend fun getAll(): List<AccountEntity> {
    val _sql: String = "SELECT * FROM AccountEntity"
    // Read-only connection and no transaction, since a single SELECT needs neither.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<AccountEntity>> {
    val _sql: String = "SELECT * FROM AccountEntity"
    // The flow runs the query once on collection and again after any write to AccountEntity,
    // emitting the whole list each time.
    return createFlow(__db, false, arrayOf("AccountEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBy(id: Long): AccountEntity? {
    val _sql: String = "SELECT * FROM AccountEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        readList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBy(remoteId: String): AccountEntity? {
    val _sql: String = "SELECT * FROM AccountEntity WHERE remoteId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, remoteId)
        // remoteId has a non-unique index, so several rows may match; the first row stepped is
        // returned, and no match gives null.
        readList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getActive(): AccountEntity? {
    val _sql: String = "SELECT * FROM AccountEntity WHERE active = true"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // If more than one row is flagged active, only the first row stepped is returned;
        // getActiveAsFlow instead emits them all.
        readList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getActiveAsFlow(): Flow<List<AccountEntity>> {
    val _sql: String = "SELECT * FROM AccountEntity WHERE active = true"
    return createFlow(__db, false, arrayOf("AccountEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps through every row; a single-row query takes the first one, as Room does.
   */
  private fun readList(_stmt: SQLiteStatement): List<AccountEntity> {
    // Columns are found by name once per statement, so SELECT * works whatever the table's column
    // order; a missing column throws before any row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
    val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
    val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
    val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
    val _result: MutableList<AccountEntity> = mutableListOf()
    while (_stmt.step()) {
      // Any nonzero active value reads as true, so 1 becomes true and 0 false; text columns are
      // checked with isNull first so that NULL maps to null.
      val _item: AccountEntity = AccountEntity(
        id = _stmt.getLong(_columnIndexOfId),
        active = _stmt.getLong(_columnIndexOfActive).toInt() != 0,
        remoteId = if (_stmt.isNull(_columnIndexOfRemoteId)) null else _stmt.getText(_columnIndexOfRemoteId),
        avatar = if (_stmt.isNull(_columnIndexOfAvatar)) null else _stmt.getText(_columnIndexOfAvatar),
        displayName = if (_stmt.isNull(_columnIndexOfDisplayName)) null else _stmt.getText(_columnIndexOfDisplayName),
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

/**
 * Binds a nullable text column the way Room's generated adapters do.
 */
internal fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
  if (value == null) statement.bindNull(index) else statement.bindText(index, value)
}

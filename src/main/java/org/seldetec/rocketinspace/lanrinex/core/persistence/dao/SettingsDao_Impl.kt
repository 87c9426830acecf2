/*
 * Data access for per-account settings, one row per account. Insert and update share bindColumns,
 * which fills the twelve table columns in order, so both statements must list the columns in that
 * same order; update adds the id again as its thirteenth parameter for the WHERE clause. getBy
 * reads the single row for an account, mapping stored longs back to Int and Boolean fields.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.SettingsEntity

public class SettingsDao_Impl(
  __db: RoomDatabase,
) : SettingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSettingsEntity: EntityInsertAdapter<SettingsEntity>

  private val __deleteAdapterOfSettingsEntity: EntityDeleteOrUpdateAdapter<SettingsEntity>

  private val __updateAdapterOfSettingsEntity: EntityDeleteOrUpdateAdapter<SettingsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSettingsEntity = object : EntityInsertAdapter<SettingsEntity>() {
      // nullif maps an id of 0 to NULL so SQLite assigns a key; a second row for the same
      // accountId breaks the unique index and aborts.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SettingsEntity` (`id`,`accountId`,`lang`,`theme`,`fontFamily`,`fontScale`,`dynamicColors`,`customSeedColor`,`defaultItemListType`,`urlOpeningMode`,`hideNavigationBarWhileScrolling`,`barTheme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SettingsEntity) {
        bindColumns(statement, entity)
      }
    }
    this.__deleteAdapterOfSettingsEntity = object : EntityDeleteOrUpdateAdapter<SettingsEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `SettingsEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SettingsEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfSettingsEntity = object : EntityDeleteOrUpdateAdapter<SettingsEntity>() {
      // Every column, id included, is rewritten from the entity; the row is picked by the entity's
      // id, not by accountId.
      protected override fun createQuery(): String = "UPDATE OR ABORT `SettingsEntity` SET `id` = ?,`accountId` = ?,`lang` = ?,`theme` = ?,`fontFamily` = ?,`fontScale` = ?,`dynamicColors` = ?,`customSeedColor` = ?,`defaultItemListType` = ?,`urlOpeningMode` = ?,`hideNavigationBarWhileScrolling` = ?,`barTheme` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SettingsEntity) {
        bindColumns(statement, entity)
        // Parameter 13 is the WHERE id, after the twelve SET values from bindColumns.
        statement.bindLong(13, entity.id)
      }
    }
  }

  /**
   * Writable connection inside a transaction; the new row id is not returned.
   */
  public override suspend fun insert(item: SettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingsEntity.insert(_connection, item)
  }

  /**
   * Changes nothing and raises no error if no row has the entity's id.
   */
  public override suspend fun update(item: SettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSettingsEntity.handle(_connection, item)
  }

  /**
   * Deletes by id alone; the other fields of the entity are ignored.
   */
  public override suspend fun delete(item: SettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSettingsEntity.handle(_connection, item)
  }

  public override suspend fun getBy(accountId: Long): SettingsEntity? {
    val _sql: String = "SELECT * FROM SettingsEntity WHERE accountId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, accountId)
        // Indices are looked up by name before stepping, so a missing column throws even when the
        // account has no row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfFontFamily: Int = getColumnIndexOrThrow(_stmt, "fontFamily")
        val _columnIndexOfFontScale: Int = getColumnIndexOrThrow(_stmt, "fontScale")
        val _columnIndexOfDynamicColors: Int = getColumnIndexOrThrow(_stmt, "dynamicColors")
        val _columnIndexOfCustomSeedColor: Int = getColumnIndexOrThrow(_stmt, "customSeedColor")
        val _columnIndexOfDefaultItemListType: Int = getColumnIndexOrThrow(_stmt, "defaultItemListType")
        val _columnIndexOfUrlOpeningMode: Int = getColumnIndexOrThrow(_stmt, "urlOpeningMode")
        val _columnIndexOfHideNavigationBarWhileScrolling: Int = getColumnIndexOrThrow(_stmt, "hideNavigationBarWhileScrolling")
        val _columnIndexOfBarTheme: Int = getColumnIndexOrThrow(_stmt, "barTheme")
        val _result: SettingsEntity?
        if (_stmt.step()) {
          // Ints come back as longs and are narrowed with toInt; flags read true for any nonzero
          // value, so a stored 1 for hideNavigationBarWhileScrolling gives true. Only
          // customSeedColor is checked for NULL, matching the one nullable field.
          _result = SettingsEntity(
            id = _stmt.getLong(_columnIndexOfId),
            accountId = _stmt.getLong(_columnIndexOfAccountId),
            lang = _stmt.getText(_columnIndexOfLang),
            theme = _stmt.getLong(_columnIndexOfTheme).toInt(),
            fontFamily = _stmt.getLong(_columnIndexOfFontFamily).toInt(),
            fontScale = _stmt.getLong(_columnIndexOfFontScale).toInt(),
            dynamicColors = _stmt.getLong(_columnIndexOfDynamicColors).toInt() != 0,
            customSeedColor = if (_stmt.isNull(_columnIndexOfCustomSeedColor)) null else _stmt.getLong(_columnIndexOfCustomSeedColor).toInt(),
            defaultItemListType = _stmt.getLong(_columnIndexOfDefaultItemListType).toInt(),
            urlOpeningMode = _stmt.getLong(_columnIndexOfUrlOpeningMode).toInt(),
            hideNavigationBarWhileScrolling = _stmt.getLong(_columnIndexOfHideNavigationBarWhileScrolling).toInt() != 0,
            barTheme = _stmt.getLong(_columnIndexOfBarTheme).toInt(),
          )
        } else {
          // No row for the account gives null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds the twelve columns in table order; shared by the insert and update adapters.
   */
  private fun bindColumns(statement: SQLiteStatement, entity: SettingsEntity) {
    // Positions 1 to 12 follow the column list of both INSERT and UPDATE, so theme is parameter 4
    // and barTheme parameter 12; reordering here without changing the SQL would write values into
    // the wrong columns.
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.accountId)
    statement.bindText(3, entity.lang)
    statement.bindLong(4, entity.theme.toLong())
    statement.bindLong(5, entity.fontFamily.toLong())
    statement.bindLong(6, entity.fontScale.toLong())
    statement.bindLong(7, if (entity.dynamicColors) 1L else 0L)
    val _tmpCustomSeedColor: Int? = entity.customSeedColor
    // A null seed color is bound as SQL NULL rather than as a number.
    if (_tmpCustomSeedColor == null) statement.bindNull(8) else statement.bindLong(8, _tmpCustomSeedColor.toLong())
    statement.bindLong(9, entity.defaultItemListType.toLong())
    statement.bindLong(10, entity.urlOpeningMode.toLong())
    statement.bindLong(11, if (entity.hideNavigationBarWhileScrolling) 1L else 0L)
    statement.bindLong(12, entity.barTheme.toLong())
  }

  public companion object {
    /**
     * No type converters are needed, as every column maps to a long or a text value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

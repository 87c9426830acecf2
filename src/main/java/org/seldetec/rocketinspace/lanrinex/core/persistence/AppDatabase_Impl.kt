/*
 * Sets up the app's Room database: it builds the AccountEntity, SettingsEntity and FavoriteEntity
 * tables with their indices, checks existing tables against the expected shape, and hands out one
 * DAO object of each kind. Room gets the open delegate from createOpenDelegate and calls
 * createAllTables to build the schema on a new file. onValidateSchema compares each live table
 * with the expected layout, and onOpen switches on foreign keys before starting invalidation
 * tracking. The three table names are repeated in the schema, the invalidation tracker and
 * clearAllTables, so a new table must be added in each place. A version 1 file reaches version 2
 * through the one auto migration listed here.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.AccountDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.AccountDao_Impl
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao_Impl
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.SettingsDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.SettingsDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused, so every caller of this database shares one
   * instance per DAO. Kotlin's default lazy is synchronized, so two threads racing on first access
   * still get the same object. Passing this lets the DAO run its queries on this database.
   */
  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The first hash string is also written into
    // room_master_table in createAllTables, so the two copies must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "11e16b13454760b92644dc312774e2d9", "63991d2cba58118f0a4ef07b52e50d39") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // remoteId is nullable and has a non-unique index, so several accounts may hold the same
        // remoteId, or none at all.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT, `avatar` TEXT, `displayName` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountEntity_remoteId` ON `AccountEntity` (`remoteId`)")
        // Deleting an account deletes its settings row through ON DELETE CASCADE, but SQLite
        // enforces this only while foreign_keys is on, which onOpen sets. A row inserted without
        // values gets lang 'en', hideNavigationBarWhileScrolling 1 and 0 for the other non-null
        // integers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SettingsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL DEFAULT 0, `lang` TEXT NOT NULL DEFAULT 'en', `theme` INTEGER NOT NULL DEFAULT 0, `fontFamily` INTEGER NOT NULL DEFAULT 0, `fontScale` INTEGER NOT NULL DEFAULT 0, `dynamicColors` INTEGER NOT NULL DEFAULT 0, `customSeedColor` INTEGER, `defaultItemListType` INTEGER NOT NULL DEFAULT 0, `urlOpeningMode` INTEGER NOT NULL DEFAULT 0, `hideNavigationBarWhileScrolling` INTEGER NOT NULL DEFAULT 1, `barTheme` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`accountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The unique index allows at most one settings row per account. A plain insert of a second
        // row for the same accountId fails with a constraint error.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SettingsEntity_accountId` ON `SettingsEntity` (`accountId`)")
        // No foreign key is declared here, so the account cascade does not remove rows in this
        // table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT)")
        // The unique pair allows one favorite per (accountId, remoteId). SQLite treats NULLs as
        // distinct in unique indexes, so account 5 can hold several rows whose remoteId is null,
        // but only one row with remoteId "x".
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FavoriteEntity_accountId_remoteId` ON `FavoriteEntity` (`accountId`, `remoteId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row in this table, overwriting the
        // stored hash rather than adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11e16b13454760b92644dc312774e2d9')")
      }

      // Only the three entity tables are dropped. room_master_table stays and is overwritten when
      // createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AccountEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SettingsEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FavoriteEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps foreign key enforcement per connection and starts with it off, so it must
        // be switched on at every open or the cascade to SettingsEntity will not fire.
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Room's helper removes full-text-search sync triggers before the migration steps run.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, an expected TableInfo is built and compared by equals with what
      // read() finds in the file. The first table that differs ends the check with a message
      // showing both shapes, and later tables are not examined. The Column arguments are name, SQL
      // type, not-null flag, primary key position (1 for id, 0 otherwise) and default value.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAccountEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is given as SQL text taken from the CREATE statement, so "0" here matches
        // DEFAULT 0.
        _columnsAccountEntity.put("active", TableInfo.Column("active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("remoteId", TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAccountEntity.add(TableInfo.Index("index_AccountEntity_remoteId", false, listOf("remoteId"), listOf("ASC")))
        val _infoAccountEntity: TableInfo = TableInfo("AccountEntity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity)
        val _existingAccountEntity: TableInfo = read(connection, "AccountEntity")
        if (!_infoAccountEntity.equals(_existingAccountEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AccountEntity(org.seldetec.rocketinspace.lanrinex.core.persistence.entities.AccountEntity).
              | Expected:
              |""".trimMargin() + _infoAccountEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAccountEntity)
        }
        val _columnsSettingsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSettingsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // The quotes stay part of the default text, "'en'", to match the DDL.
        _columnsSettingsEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 0, "'en'", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("theme", TableInfo.Column("theme", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("fontFamily", TableInfo.Column("fontFamily", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("fontScale", TableInfo.Column("fontScale", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("dynamicColors", TableInfo.Column("dynamicColors", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("customSeedColor", TableInfo.Column("customSeedColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("defaultItemListType", TableInfo.Column("defaultItemListType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("urlOpeningMode", TableInfo.Column("urlOpeningMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("hideNavigationBarWhileScrolling", TableInfo.Column("hideNavigationBarWhileScrolling", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsSettingsEntity.put("barTheme", TableInfo.Column("barTheme", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSettingsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, then the ON DELETE and ON UPDATE actions, then
        // the local and referenced columns. They mirror the FOREIGN KEY clause in createAllTables.
        _foreignKeysSettingsEntity.add(TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", listOf("accountId"), listOf("id")))
        val _indicesSettingsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // The true flag marks the index unique. This must agree with CREATE UNIQUE INDEX or
        // validation fails.
        _indicesSettingsEntity.add(TableInfo.Index("index_SettingsEntity_accountId", true, listOf("accountId"), listOf("ASC")))
        val _infoSettingsEntity: TableInfo = TableInfo("SettingsEntity", _columnsSettingsEntity, _foreignKeysSettingsEntity, _indicesSettingsEntity)
        val _existingSettingsEntity: TableInfo = read(connection, "SettingsEntity")
        if (!_infoSettingsEntity.equals(_existingSettingsEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SettingsEntity(org.seldetec.rocketinspace.lanrinex.core.persistence.entities.SettingsEntity).
              | Expected:
              |""".trimMargin() + _infoSettingsEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSettingsEntity)
        }
        val _columnsFavoriteEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavoriteEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteEntity.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteEntity.put("remoteId", TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Column order and sort directions are part of the comparison, so accountId must come
        // before remoteId, as in the DDL.
        _indicesFavoriteEntity.add(TableInfo.Index("index_FavoriteEntity_accountId_remoteId", true, listOf("accountId", "remoteId"), listOf("ASC", "ASC")))
        val _infoFavoriteEntity: TableInfo = TableInfo("FavoriteEntity", _columnsFavoriteEntity, _foreignKeysFavoriteEntity, _indicesFavoriteEntity)
        val _existingFavoriteEntity: TableInfo = read(connection, "FavoriteEntity")
        if (!_infoFavoriteEntity.equals(_existingFavoriteEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |FavoriteEntity(org.seldetec.rocketinspace.lanrinex.core.persistence.entities.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavoriteEntity + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteEntity)
        }
        // Reached only when all three tables matched their expected shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no full-text shadow tables and no views, so the
    // tracker watches only the three tables named below.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountEntity", "SettingsEntity", "FavoriteEntity")
  }

  public override fun clearAllTables() {
    // The true argument tells Room the schema has foreign keys, so the clear can delete parent and
    // child rows without tripping the constraint partway through.
    super.performClear(true, "AccountEntity", "SettingsEntity", "FavoriteEntity")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check that those converters were supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto migration spec classes are needed, so createAutoMigrations gets no specs to use.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // This one migration carries a version 1 file to the version 2 declared in the open delegate.
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns the single lazily built instance, so repeated reads give the same DAO
   * object.
   */
  public override val accountDao: AccountDao get() = _accountDao.value

  public override val settingsDao: SettingsDao get() = _settingsDao.value

  public override val favoriteDao: FavoriteDao get() = _favoriteDao.value
}

/*
 * Implements HistoryDatabase over SQLite for Room. createOpenHelper wires the callbacks that
 * create, drop, open and validate the corrector, translator and writer tables.
 * createInvalidationTracker names those tables for change tracking, clearAllTables empties them,
 * and getDao hands out one lazily built DatabaseDao_Impl. The base RoomDatabase drives these hooks
 * as the database is set up and opened, so the table definitions here and in onValidateSchema must
 * stay in step with the entity classes.
 */
package com.seldatro.english.grammar.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("CAST_NEVER_SUCCEEDS")
public class HistoryDatabase_Impl : HistoryDatabase() {
  /**
   * Builds one DatabaseDao_Impl on the first getDao call and reuses it. The default lazy mode is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _databaseDao: Lazy<DatabaseDao> = lazy {
    DatabaseDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) is the schema version and must equal the version in @Database. The two hashes
    // passed after this object let RoomOpenHelper tell whether the stored schema identity matches.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Columns mirror the entity fields: NOT NULL TEXT because input and response are non-null
        // Strings, and AUTOINCREMENT because the primary key is autoGenerate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `corrector` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `translator` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `writer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema identity in one fixed row; INSERT OR REPLACE keeps a single row
        // there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11203586438557c6385641ac1add6832')")
      }

      // Used for destructive migration, which the fallback in HistoryDatabase enables. It drops
      // every table, losing all history, then notifies the registered callbacks.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `corrector`")
        db.execSQL("DROP TABLE IF EXISTS `translator`")
        db.execSQL("DROP TABLE IF EXISTS `writer`")
        // mCallbacks is null or empty when the builder registered none, as in getDatabase, so
        // these loops then do nothing.
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the open connection for the base class, then lets the invalidation tracker set up
        // its bookkeeping on it before the user callbacks run.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before any migration step; these three tables are
      // plain tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of each table from the entity definitions and compares it with
      // what read finds in the file. The column arguments are name, type, not-null, primary-key
      // position (1 for id, 0 for the rest), default and origin. For example, a file whose input
      // column allowed NULL would differ on not-null and fail here.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCorrector: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsCorrector.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCorrector.put("input", TableInfo.Column("input", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCorrector.put("response", TableInfo.Column("response", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCorrector: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCorrector: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCorrector: TableInfo = TableInfo("corrector", _columnsCorrector,
            _foreignKeysCorrector, _indicesCorrector)
        val _existingCorrector: TableInfo = read(db, "corrector")
        // The first table that does not match ends validation with an Expected/Found message, so
        // later tables go unchecked and RoomOpenHelper reports the failure.
        if (!_infoCorrector.equals(_existingCorrector)) {
          return RoomOpenHelper.ValidationResult(false, """
              |corrector(com.seldatro.english.grammar.room.CorrectorItem).
              | Expected:
              |""".trimMargin() + _infoCorrector + """
              |
              | Found:
              |""".trimMargin() + _existingCorrector)
        }
        val _columnsTranslator: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsTranslator.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslator.put("input", TableInfo.Column("input", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslator.put("response", TableInfo.Column("response", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranslator: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesTranslator: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTranslator: TableInfo = TableInfo("translator", _columnsTranslator,
            _foreignKeysTranslator, _indicesTranslator)
        val _existingTranslator: TableInfo = read(db, "translator")
        if (!_infoTranslator.equals(_existingTranslator)) {
          return RoomOpenHelper.ValidationResult(false, """
              |translator(com.seldatro.english.grammar.room.TranslatorItem).
              | Expected:
              |""".trimMargin() + _infoTranslator + """
              |
              | Found:
              |""".trimMargin() + _existingTranslator)
        }
        val _columnsWriter: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsWriter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWriter.put("input", TableInfo.Column("input", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWriter.put("response", TableInfo.Column("response", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWriter: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWriter: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWriter: TableInfo = TableInfo("writer", _columnsWriter, _foreignKeysWriter,
            _indicesWriter)
        val _existingWriter: TableInfo = read(db, "writer")
        if (!_infoWriter.equals(_existingWriter)) {
          return RoomOpenHelper.ValidationResult(false, """
              |writer(com.seldatro.english.grammar.room.WriterItem).
              | Expected:
              |""".trimMargin() + _infoWriter + """
              |
              | Found:
              |""".trimMargin() + _existingWriter)
        }
        // Reached only when all three tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "11203586438557c6385641ac1add6832", "c98eeabfbd1176b8b25e3ab3b79132e1")
    // The file name comes from config.name, which the builder in HistoryDatabase sets to
    // app_database. The callback above handles creation, upgrade and opening.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no shadow tables and no views, so observers can only
    // watch the three named tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "corrector", "translator",
        "writer")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction. Either every table is emptied or, if one delete
      // fails, endTransaction rolls all of them back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `corrector`")
      _db.execSQL("DELETE FROM `translator`")
      _db.execSQL("DELETE FROM `writer`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs even after a failure. A full checkpoint moves any write-ahead log into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer one is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Has one entry, keyed by DatabaseDao, listing whatever converter classes DatabaseDao_Impl
   * reports.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(DatabaseDao::class.java, DatabaseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Declares no auto-migration specs or steps, so a version change relies on manual migrations or
   * the destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same DAO held by the lazy field.
   */
  public override fun getDao(): DatabaseDao = _databaseDao.value
}

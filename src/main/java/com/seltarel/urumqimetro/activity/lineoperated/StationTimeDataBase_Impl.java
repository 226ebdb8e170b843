/*
 * The concrete database class behind StationTimeDataBase. It tells Room how to create, validate
 * and drop the two timetable tables, tracks changes to them, and hands out DAO implementations.
 * Room calls createOpenHelper when opening the file. The delegate then creates tables in a new
 * file, checks the stored identity hash and the actual table layout on open, and notifies
 * registered callbacks. Each DAO is built on first request and reused, with this instance's
 * monitor guarding creation.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StationTimeDataBase_Impl extends StationTimeDataBase {
  // Cached DAO. It is volatile so the unlocked null check in notWorkDayDao() sees a fully built
  // instance.
  private volatile NotWorkDayDao _notWorkDayDao;

  private volatile WorkDayDao _workDayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version, matching version = 1 on @Database. The two strings
    // passed after the delegate are identity hashes compared with the one stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must stay identical to what onValidateSchema expects, or opening fails
        // validation. IF NOT EXISTS keeps a rerun harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotWorkday` (`notWorkDayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `arriveTime` TEXT, `removeTime` TEXT, `stopTime` TEXT, `endStationName` TEXT, `startStationName` TEXT, `stationName` TEXT, `version` TEXT, `trainNumber` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Workday` (`workDayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `arriveTime` TEXT, `removeTime` TEXT, `stopTime` TEXT, `endStationName` TEXT, `startStationName` TEXT, `stationName` TEXT, `version` TEXT, `trainNumber` TEXT)");
        // room_master_table holds the schema identity hash, which Room reads on later opens to
        // detect a schema that doesn't match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so the hash is overwritten rather
        // than duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebaf2bf307e9154648ef6be7df4711b2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both data tables, then tells each registered callback that a destructive migration
        // took place.
        _db.execSQL("DROP TABLE IF EXISTS `NotWorkday`");
        _db.execSQL("DROP TABLE IF EXISTS `Workday`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for RoomDatabase and starts change tracking before user
        // callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected NotWorkday layout has nine columns. Only notWorkDayId is NOT NULL, at
        // primary-key position 1, and the rest are nullable TEXT. There are no foreign keys and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsNotWorkday = new HashMap<String, TableInfo.Column>(9);
        _columnsNotWorkday.put("notWorkDayId", new TableInfo.Column("notWorkDayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("arriveTime", new TableInfo.Column("arriveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("removeTime", new TableInfo.Column("removeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("stopTime", new TableInfo.Column("stopTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("endStationName", new TableInfo.Column("endStationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("startStationName", new TableInfo.Column("startStationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("stationName", new TableInfo.Column("stationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotWorkday.put("trainNumber", new TableInfo.Column("trainNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotWorkday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotWorkday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotWorkday = new TableInfo("NotWorkday", _columnsNotWorkday, _foreignKeysNotWorkday, _indicesNotWorkday);
        // TableInfo.read inspects the real table, and equals compares columns, foreign keys and
        // indices. Any added, removed or retyped column fails validation with a message showing
        // both layouts.
        final TableInfo _existingNotWorkday = TableInfo.read(_db, "NotWorkday");
        if (!_infoNotWorkday.equals(_existingNotWorkday)) {
          return new RoomOpenHelper.ValidationResult(false, "NotWorkday(com.seltarel.urumqimetro.activity.lineoperated.NotWorkday).\n"
                  + " Expected:\n" + _infoNotWorkday + "\n"
                  + " Found:\n" + _existingNotWorkday);
        }
        // The same check for Workday, differing only in the key column name, workDayId.
        final HashMap<String, TableInfo.Column> _columnsWorkday = new HashMap<String, TableInfo.Column>(9);
        _columnsWorkday.put("workDayId", new TableInfo.Column("workDayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("arriveTime", new TableInfo.Column("arriveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("removeTime", new TableInfo.Column("removeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("stopTime", new TableInfo.Column("stopTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("endStationName", new TableInfo.Column("endStationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("startStationName", new TableInfo.Column("startStationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("stationName", new TableInfo.Column("stationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkday.put("trainNumber", new TableInfo.Column("trainNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkday = new TableInfo("Workday", _columnsWorkday, _foreignKeysWorkday, _indicesWorkday);
        final TableInfo _existingWorkday = TableInfo.read(_db, "Workday");
        if (!_infoWorkday.equals(_existingWorkday)) {
          return new RoomOpenHelper.ValidationResult(false, "Workday(com.seltarel.urumqimetro.activity.lineoperated.Workday).\n"
                  + " Expected:\n" + _infoWorkday + "\n"
                  + " Found:\n" + _existingWorkday);
        }
        // Both tables matched, so opening goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebaf2bf307e9154648ef6be7df4711b2", "af99fd8d7feef94a945415f87dbc559f");
    // Builds the SQLite helper under the configured name ("dbRoom.db" as passed in getInstance),
    // wired to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views, so only the two named tables
    // are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotWorkday","Workday");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotWorkday`");
      _db.execSQL("DELETE FROM `Workday`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so it runs even if a delete throws. The checkpoint moves
      // write-ahead-log contents into the main file. VACUUM cannot run inside a transaction, so it
      // is skipped while one is still open, for example when this is called within an outer
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotWorkDayDao.class, NotWorkDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkDayDao.class, WorkDayDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below returns an empty list, so
    // upgrades depend only on migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public NotWorkDayDao notWorkDayDao() {
    // Once the DAO exists it is returned without locking. Otherwise a second null check under
    // synchronized(this) makes concurrent first callers all receive the same instance.
    if (_notWorkDayDao != null) {
      return _notWorkDayDao;
    } else {
      synchronized(this) {
        if(_notWorkDayDao == null) {
          _notWorkDayDao = new NotWorkDayDao_Impl(this);
        }
        return _notWorkDayDao;
      }
    }
  }

  @Override
  public WorkDayDao workDayDao() {
    // The same lazy, once-only creation as notWorkDayDao(), for the Workday DAO.
    if (_workDayDao != null) {
      return _workDayDao;
    } else {
      synchronized(this) {
        if(_workDayDao == null) {
          _workDayDao = new WorkDayDao_Impl(this);
        }
        return _workDayDao;
      }
    }
  }
}

/*
 * Implements the abstract database for Room with three tables: image_groupz, mashes_table and
 * mashes_table_rntime. createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite
 * helper factory. Table creation, schema validation and the open callbacks then run when the
 * database file is opened. The invalidation tracker watches the same three tables so that
 * observers are notified after writes. The DAO is created lazily, once per database object, and
 * runs its queries through this database.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX;

import androidx.annotation.NonNull;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.duplicates.ui.DuplicateDao;
import app.duplicates.ui.MashDaoImpl;

public final class ApplicationXDatabase_Impl extends ApplicationXDatabase {
  /**
   * Cached DAO; volatile so the unlocked read in duplicateDao sees a fully published instance.
   */
  public volatile DuplicateDao _duplicateDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty, and the tracker is
    // given only the three table names that writes can touch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_groupz","mashes_table","mashes_table_rntime");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, which Room compares with the version stored in the file to
    // decide whether to create, migrate or rebuild.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Each table uses its path column as the primary key, so two rows for the same file path
        // cannot coexist in one table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_groupz` (`id` INTEGER NOT NULL, `hashs` TEXT NOT NULL, `pathh` TEXT NOT NULL, `sizes` INTEGER NOT NULL, `isCheckedd` INTEGER NOT NULL, `milisecondss` INTEGER NOT NULL, `ismCurrentSelectedd` INTEGER NOT NULL, PRIMARY KEY(`pathh`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mashes_table` (`idd` INTEGER NOT NULL, `hashh` TEXT NOT NULL, `pathh` TEXT NOT NULL, `sizee` INTEGER NOT NULL, `milisecondss` INTEGER NOT NULL, PRIMARY KEY(`pathh`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mashes_table_rntime` (`id` INTEGER NOT NULL, `hashh` TEXT NOT NULL, `paths` TEXT NOT NULL, `sizee` INTEGER NOT NULL, `millisecondz` INTEGER NOT NULL, PRIMARY KEY(`paths`))");
        // Room's bookkeeping table. The identity hash written here matches the first hash passed
        // to RoomOpenHelper, and a mismatch on a later open means the schema changed without a
        // version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9310ffa77c843224db000fd0c3e55200')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `image_groupz`");
        _db.execSQL("DROP TABLE IF EXISTS `mashes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mashes_table_rntime`");
        // Callbacks are only checked for null here; none of their methods is invoked when the
        // tables are dropped.
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class before tracker setup and before any user
        // callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            // Registered callbacks get onOpen last, after tracking is ready, in registration
            // order.
            mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; this database declares no FTS tables,
        // so none are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected column layout. The fourth Column argument is the position in the primary key,
        // where 0 means not part of it, so only pathh carries 1.
        final HashMap<String, TableInfo.Column> _columnsImageGroupz = new HashMap<String, TableInfo.Column>(7);
        _columnsImageGroupz.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsImageGroupz.put("hashs", new TableInfo.Column("hashs", "TEXT", true, 0, null, 1));
        _columnsImageGroupz.put("pathh", new TableInfo.Column("pathh", "TEXT", true, 1, null, 1));
        _columnsImageGroupz.put("sizes", new TableInfo.Column("sizes", "INTEGER", true, 0, null, 1));
        _columnsImageGroupz.put("isCheckedd", new TableInfo.Column("isCheckedd", "INTEGER", true, 0, null, 1));
        _columnsImageGroupz.put("milisecondss", new TableInfo.Column("milisecondss", "INTEGER", true, 0, null, 1));
        _columnsImageGroupz.put("ismCurrentSelectedd", new TableInfo.Column("ismCurrentSelectedd", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageGroupz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageGroupz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageGroupz = new TableInfo("image_groupz", _columnsImageGroupz, _foreignKeysImageGroupz, _indicesImageGroupz);
        final TableInfo _existingImageGroupz = TableInfo.read(_db, "image_groupz");
        // TableInfo equality compares name, columns, foreign keys and indices, so any renamed,
        // retyped, added or removed column fails here. The report for that first failing table is
        // returned, and the later tables are not checked.
        if (!_infoImageGroupz.equals(_existingImageGroupz)) {
          return new RoomOpenHelper.ValidationResult(false, "image_groupz(antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DplicatXDataBaseModel).\n"
                  + " Expected:\n" + _infoImageGroupz + "\n"
                  + " Found:\n" + _existingImageGroupz);
        }
        final HashMap<String, TableInfo.Column> _columnsMashesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMashesTable.put("idd", new TableInfo.Column("idd", "INTEGER", true, 0, null, 1));
        _columnsMashesTable.put("hashh", new TableInfo.Column("hashh", "TEXT", true, 0, null, 1));
        _columnsMashesTable.put("pathh", new TableInfo.Column("pathh", "TEXT", true, 1, null, 1));
        _columnsMashesTable.put("sizee", new TableInfo.Column("sizee", "INTEGER", true, 0, null, 1));
        _columnsMashesTable.put("milisecondss", new TableInfo.Column("milisecondss", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMashesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMashesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMashesTable = new TableInfo("mashes_table", _columnsMashesTable, _foreignKeysMashesTable, _indicesMashesTable);
        final TableInfo _existingMashesTable = TableInfo.read(_db, "mashes_table");
        if (!_infoMashesTable.equals(_existingMashesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mashes_table(antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.HshsForXDuplicModel).\n"
                  + " Expected:\n" + _infoMashesTable + "\n"
                  + " Found:\n" + _existingMashesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMashesTableRntime = new HashMap<String, TableInfo.Column>(5);
        _columnsMashesTableRntime.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsMashesTableRntime.put("hashh", new TableInfo.Column("hashh", "TEXT", true, 0, null, 1));
        _columnsMashesTableRntime.put("paths", new TableInfo.Column("paths", "TEXT", true, 1, null, 1));
        _columnsMashesTableRntime.put("sizee", new TableInfo.Column("sizee", "INTEGER", true, 0, null, 1));
        _columnsMashesTableRntime.put("millisecondz", new TableInfo.Column("millisecondz", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMashesTableRntime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMashesTableRntime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMashesTableRntime = new TableInfo("mashes_table_rntime", _columnsMashesTableRntime, _foreignKeysMashesTableRntime, _indicesMashesTableRntime);
        final TableInfo _existingMashesTableRntime = TableInfo.read(_db, "mashes_table_rntime");
        if (!_infoMashesTableRntime.equals(_existingMashesTableRntime)) {
          return new RoomOpenHelper.ValidationResult(false, "mashes_table_rntime(antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.RunTimeTwinXDuplicats).\n"
                  + " Expected:\n" + _infoMashesTableRntime + "\n"
                  + " Found:\n" + _existingMashesTableRntime);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "9310ffa77c843224db000fd0c3e55200", "a0a484a16d76e9fc105bb7b01f4e81b6");
    // The helper opens the file named in the configuration and routes its lifecycle events to the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
        configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `image_groupz`");
      _db.execSQL("DELETE FROM `mashes_table`");
      _db.execSQL("DELETE FROM `mashes_table_rntime`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so schema upgrades depend on the builder's destructive
    // fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(DuplicateDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DuplicateDao duplicateDao() {
    // Fast path without locking; the synchronized block checks again, so concurrent first calls
    // still create only one MashDaoImpl.
    if (_duplicateDao != null) {
      return _duplicateDao;
    } else {
      synchronized(this) {
        if(_duplicateDao == null) {
          _duplicateDao = new MashDaoImpl(this);
        }
        return _duplicateDao;
      }
    }
  }
}

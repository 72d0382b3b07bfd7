/*
 * Defines the Room database over four tables and builds the SQLite helper that creates, validates
 * and opens them. createOpenHelper wraps a delegate in RoomOpenHelper with schema version 10. The
 * delegate creates or drops the tables and checks their layout against expected column sets. On
 * open it stores the database in mDatabase, starts the invalidation tracker and calls each
 * registered callback. dao() lazily builds one LocalDealDaoImpl bound to this database and hands
 * the same instance to every caller. No auto-migrations or specs are declared, and
 * getRequiredTypeConverters ties LocalDataSource to the list LocalDealDaoImpl.getDependencies()
 * returns.
 */
package kr.mimevik.heydealer.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.data2.LocalDataSource;
import app.data2.LocalDealDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implementation of AppDatabase for four tables: trade_car, dealer, car_image and bank. The table
 * lists in createInvalidationTracker(), the delegate's createAllTables() and dropAllTables(), and the validation below must all name the same four
 * tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, null until the first dao() call; volatile so a thread reading it outside the
     * lock sees a fully built instance.
     */
    private volatile LocalDataSource dao;

    @Override
    public LocalDataSource dao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this.dao != null) {
            return this.dao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering the block; without this second check two
                // instances could be made.
                if(this.dao == null) {
                    this.dao = new LocalDealDaoImpl(this);
                }

                return this.dao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and the tracker watches
        // only the four named tables; a write to any of them, such as bank, notifies observers of
        // that table.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trade_car","dealer","car_image","bank");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 10 is the schema version; the first of the two strings passed after the delegate
        // is the same identity hash that createAllTables writes into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves tables that already exist untouched. Each NOT NULL and
                // PRIMARY KEY here must be mirrored in the expected columns in onValidateSchema, or validation
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trade_car` (`hash_id` TEXT NOT NULL, `auction` TEXT NOT NULL, `detail` TEXT NOT NULL, `etc` TEXT NOT NULL, `trade` TEXT NOT NULL, `user` TEXT NOT NULL, `status` TEXT NOT NULL, `status_display` TEXT NOT NULL, `progress` TEXT NOT NULL, `pre_inspection` TEXT, PRIMARY KEY(`hash_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dealer` (`hash_id` TEXT NOT NULL, `background_image_url` TEXT NOT NULL, `full_name` TEXT NOT NULL, `description` TEXT NOT NULL, `brand_manager` TEXT, `introduction` TEXT NOT NULL, `office_display` TEXT NOT NULL, `profile_image_url` TEXT NOT NULL, `ratings` REAL NOT NULL, `traded_cars_count` INTEGER NOT NULL, `reduction_review` TEXT, `review_count` INTEGER NOT NULL, `badge` TEXT, PRIMARY KEY(`hash_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `car_image` (`id` INTEGER NOT NULL, `local_path` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bank` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`code`))");
                // room_master_table holds the schema's identity hash; INSERT OR REPLACE on a fixed
                // id keeps a single row, overwritten each time the tables are created.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68586a8a016f005d9655ea348663ad14')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Every row in the four tables is lost. The entries of mCallbacks are called only after all
                // drops finish.
                _db.execSQL("DROP TABLE IF EXISTS `trade_car`");
                _db.execSQL("DROP TABLE IF EXISTS `dealer`");
                _db.execSQL("DROP TABLE IF EXISTS `car_image`");
                _db.execSQL("DROP TABLE IF EXISTS `bank`");
                // If mCallbacks is null, the loop is skipped. Its size is read once before looping.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(final SupportSQLiteDatabase _db) {
                // Runs each callback's onCreate on the new database, in list order; when
                // mCallbacks is null nothing runs.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is assigned before internalInitInvalidationTracker and the entries of mCallbacks are called, so anything they run can
                // already reach the database through mDatabase.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing needs doing before migrations run.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                // After migrations finish, removes any FTS sync triggers left in the database.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Capacity 10 equals the column count. In each Column, true marks NOT NULL, the
                // next number is the column's position in the primary key (1 for hash_id, 0 for
                // the rest), and no default value is expected.
                final HashMap<String, TableInfo.Column> _columnsTradeCar = new HashMap<String, TableInfo.Column>(10);
                _columnsTradeCar.put("hash_id", new TableInfo.Column("hash_id", "TEXT", true, 1, null, 1));
                _columnsTradeCar.put("auction", new TableInfo.Column("auction", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("etc", new TableInfo.Column("etc", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("trade", new TableInfo.Column("trade", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("status_display", new TableInfo.Column("status_display", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, 1));
                // pre_inspection is the only nullable column of trade_car, matching its lack of
                // NOT NULL in the CREATE statement.
                _columnsTradeCar.put("pre_inspection", new TableInfo.Column("pre_inspection", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTradeCar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTradeCar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTradeCar = new TableInfo("trade_car", _columnsTradeCar, _foreignKeysTradeCar, _indicesTradeCar);
                // Reads the actual layout from the open database; equals compares columns, foreign
                // keys and indices, so an extra, missing or retyped column fails the check.
                final TableInfo _existingTradeCar = TableInfo.read(_db, "trade_car");
                // The first mismatching table returns at once: if trade_car lacked the progress
                // column, false is returned with the expected and found layouts, and dealer,
                // car_image and bank are never read.
                if (!_infoTradeCar.equals(_existingTradeCar)) {
                    return new RoomOpenHelper.ValidationResult(false, "trade_car(kr.mimevik.heydealer.local.model.TradeCarLocal).\n"
                            + " Expected:\n" + _infoTradeCar + "\n"
                            + " Found:\n" + _existingTradeCar);
                }
                final HashMap<String, TableInfo.Column> _columnsDealer = new HashMap<String, TableInfo.Column>(13);
                _columnsDealer.put("hash_id", new TableInfo.Column("hash_id", "TEXT", true, 1, null, 1));
                _columnsDealer.put("background_image_url", new TableInfo.Column("background_image_url", "TEXT", true, 0, null, 1));
                _columnsDealer.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
                _columnsDealer.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                // brand_manager, reduction_review and badge are the nullable dealer columns;
                // ratings is REAL and the two counts are INTEGER, all NOT NULL.
                _columnsDealer.put("brand_manager", new TableInfo.Column("brand_manager", "TEXT", false, 0, null, 1));
                _columnsDealer.put("introduction", new TableInfo.Column("introduction", "TEXT", true, 0, null, 1));
                _columnsDealer.put("office_display", new TableInfo.Column("office_display", "TEXT", true, 0, null, 1));
                _columnsDealer.put("profile_image_url", new TableInfo.Column("profile_image_url", "TEXT", true, 0, null, 1));
                _columnsDealer.put("ratings", new TableInfo.Column("ratings", "REAL", true, 0, null, 1));
                _columnsDealer.put("traded_cars_count", new TableInfo.Column("traded_cars_count", "INTEGER", true, 0, null, 1));
                _columnsDealer.put("reduction_review", new TableInfo.Column("reduction_review", "TEXT", false, 0, null, 1));
                _columnsDealer.put("review_count", new TableInfo.Column("review_count", "INTEGER", true, 0, null, 1));
                _columnsDealer.put("badge", new TableInfo.Column("badge", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDealer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDealer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDealer = new TableInfo("dealer", _columnsDealer, _foreignKeysDealer, _indicesDealer);
                final TableInfo _existingDealer = TableInfo.read(_db, "dealer");
                if (!_infoDealer.equals(_existingDealer)) {
                    return new RoomOpenHelper.ValidationResult(false, "dealer(kr.mimevik.heydealer.local.model.DealerLocal).\n"
                            + " Expected:\n" + _infoDealer + "\n"
                            + " Found:\n" + _existingDealer);
                }
                final HashMap<String, TableInfo.Column> _columnsCarImage = new HashMap<String, TableInfo.Column>(2);
                // id is the INTEGER primary key at position 1; local_path may be null.
                _columnsCarImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCarImage.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCarImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCarImage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCarImage = new TableInfo("car_image", _columnsCarImage, _foreignKeysCarImage, _indicesCarImage);
                final TableInfo _existingCarImage = TableInfo.read(_db, "car_image");
                if (!_infoCarImage.equals(_existingCarImage)) {
                    return new RoomOpenHelper.ValidationResult(false, "car_image(kr.mimevik.heydealer.local.model.CarImageLocal).\n"
                            + " Expected:\n" + _infoCarImage + "\n"
                            + " Found:\n" + _existingCarImage);
                }
                final HashMap<String, TableInfo.Column> _columnsBank = new HashMap<String, TableInfo.Column>(3);
                // code is the text primary key, and all three bank columns are NOT NULL.
                _columnsBank.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsBank.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBank.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBank = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBank = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBank = new TableInfo("bank", _columnsBank, _foreignKeysBank, _indicesBank);
                final TableInfo _existingBank = TableInfo.read(_db, "bank");
                if (!_infoBank.equals(_existingBank)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank(kr.mimevik.heydealer.local.model.BankLocal).\n"
                            + " Expected:\n" + _infoBank + "\n"
                            + " Found:\n" + _existingBank);
                }
                // Reached only when all four tables match; success carries a null message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "68586a8a016f005d9655ea348663ad14", "ec11babd9bca7ff48d50fefae5db2d60");
        // The helper configuration carries the context, the database name and the RoomOpenHelper
        // as callback, so create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory supplied in the configuration decides which SQLite helper implementation is
        // built.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // With no auto-migrations the spec map is ignored and an empty fixed-size list is
        // returned.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set: no auto-migration spec classes have to be supplied.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The single entry keys the LocalDataSource interface to the class list
        // LocalDealDaoImpl.getDependencies() returns.
        final HashMap<Class<?>, List<Class<?>>> _dealsMap = new HashMap<Class<?>, List<Class<?>>>();
        _dealsMap.put(LocalDataSource.class, LocalDealDaoImpl.getDependencies());
        return _dealsMap;
    }
}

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

import n1.g_2;
import n1.h_2;

/**
 * Implementation of AppDatabase for four tables: trade_car, dealer, car_image and bank. The table
 * lists in g(), the delegate's a() and b(), and the validation below must all name the same four
 * tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the double-checked creation in dao() hands other threads a fully built instance.
     */
    private volatile LocalDataSource dao;

    @Override
    public LocalDataSource dao() {
        // Lock-free once built. The null check is repeated under the lock so two racing threads
        // never create two LocalDealDaoImpl instances.
        if (this.dao != null) {
            return this.dao;
        } else {
            synchronized(this) {
                if(this.dao == null) {
                    this.dao = new LocalDealDaoImpl(this);
                }

                return this.dao;
            }
        }
    }

    @Override
    protected InvalidationTracker g() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, so there are no shadow tables or views. Only the tables named here
        // are tracked for changes, so a new table must be added here too.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trade_car","dealer","car_image","bank");
    }

    @Override
    protected h_2 createOpenHelper(DatabaseConfiguration configuration) {
        // 10 is the schema version. Any change to the CREATE statements or the expected columns
        // needs a new version and new hash strings.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            @Override
            public void a(final g_2 _db) {
                // IF NOT EXISTS leaves tables that already exist untouched. Each NOT NULL and
                // PRIMARY KEY here must be mirrored in the expected columns in g, or validation
                // fails.
                _db.n("CREATE TABLE IF NOT EXISTS `trade_car` (`hash_id` TEXT NOT NULL, `auction` TEXT NOT NULL, `detail` TEXT NOT NULL, `etc` TEXT NOT NULL, `trade` TEXT NOT NULL, `user` TEXT NOT NULL, `status` TEXT NOT NULL, `status_display` TEXT NOT NULL, `progress` TEXT NOT NULL, `pre_inspection` TEXT, PRIMARY KEY(`hash_id`))");
                _db.n("CREATE TABLE IF NOT EXISTS `dealer` (`hash_id` TEXT NOT NULL, `background_image_url` TEXT NOT NULL, `full_name` TEXT NOT NULL, `description` TEXT NOT NULL, `brand_manager` TEXT, `introduction` TEXT NOT NULL, `office_display` TEXT NOT NULL, `profile_image_url` TEXT NOT NULL, `ratings` REAL NOT NULL, `traded_cars_count` INTEGER NOT NULL, `reduction_review` TEXT, `review_count` INTEGER NOT NULL, `badge` TEXT, PRIMARY KEY(`hash_id`))");
                _db.n("CREATE TABLE IF NOT EXISTS `car_image` (`id` INTEGER NOT NULL, `local_path` TEXT, PRIMARY KEY(`id`))");
                _db.n("CREATE TABLE IF NOT EXISTS `bank` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay identical to the first hash string passed to RoomOpenHelper
                // below. INSERT OR REPLACE on id 42 keeps a single row instead of adding one per
                // call.
                _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68586a8a016f005d9655ea348663ad14')");
            }

            @Override
            public void b(final g_2 _db) {
                // Every row in the four tables is lost. The entries of g are called only after all
                // drops finish.
                _db.n("DROP TABLE IF EXISTS `trade_car`");
                _db.n("DROP TABLE IF EXISTS `dealer`");
                _db.n("DROP TABLE IF EXISTS `car_image`");
                _db.n("DROP TABLE IF EXISTS `bank`");
                // If g is null, the loop is skipped. Its size is read once before looping.
                if (AppDatabase_Impl.this.g != null) {
                    final int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(final g_2 _db) {
                if (AppDatabase_Impl.this.g != null) {
                    final int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(final g_2 _db) {
                // a is assigned before v and the entries of g are called, so anything they run can
                // already reach the database through a.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.v(_db);
                if (AppDatabase_Impl.this.g != null) {
                    final int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(final g_2 _db) {
            }

            @Override
            public void f(final g_2 _db) {
                m1.c_2.b(_db);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            protected RoomOpenHelper.ValidationResult g(final g_2 _db) {
                // The third argument is true exactly for the NOT NULL columns, and the fourth is 1
                // only for the primary key, mirroring the CREATE statement. The map capacity
                // equals the column count: 10 here, 13 for dealer, 2 for car_image, 3 for bank.
                final HashMap<String, m1.g_2.a_2> _columnsTradeCar = new HashMap<String, m1.g_2.a_2>(10);
                _columnsTradeCar.put("hash_id", new m1.g_2.a_2("hash_id", "TEXT", true, 1, null, 1));
                _columnsTradeCar.put("auction", new m1.g_2.a_2("auction", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("detail", new m1.g_2.a_2("detail", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("etc", new m1.g_2.a_2("etc", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("trade", new m1.g_2.a_2("trade", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("user", new m1.g_2.a_2("user", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("status", new m1.g_2.a_2("status", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("status_display", new m1.g_2.a_2("status_display", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("progress", new m1.g_2.a_2("progress", "TEXT", true, 0, null, 1));
                _columnsTradeCar.put("pre_inspection", new m1.g_2.a_2("pre_inspection", "TEXT", false, 0, null, 1));
                // Empty sets, so the expected layout has no foreign keys and no indices.
                final HashSet<m1.g_2.b_2> _foreignKeysTradeCar = new HashSet<m1.g_2.b_2>(0);
                final HashSet<m1.g_2.d_2> _indicesTradeCar = new HashSet<m1.g_2.d_2>(0);
                final m1.g_2 _infoTradeCar = new m1.g_2("trade_car", _columnsTradeCar, _foreignKeysTradeCar, _indicesTradeCar);
                final m1.g_2 _existingTradeCar = m1.g_2.a(_db, "trade_car");
                // Stops at the first table that differs, so later tables go unchecked. The message
                // names the table and its model class with both layouts.
                if (!_infoTradeCar.equals(_existingTradeCar)) {
                    return new RoomOpenHelper.ValidationResult(false, "trade_car(kr.mimevik.heydealer.local.model.TradeCarLocal).\n"
                            + " Expected:\n" + _infoTradeCar + "\n"
                            + " Found:\n" + _existingTradeCar);
                }
                final HashMap<String, m1.g_2.a_2> _columnsDealer = new HashMap<String, m1.g_2.a_2>(13);
                _columnsDealer.put("hash_id", new m1.g_2.a_2("hash_id", "TEXT", true, 1, null, 1));
                _columnsDealer.put("background_image_url", new m1.g_2.a_2("background_image_url", "TEXT", true, 0, null, 1));
                _columnsDealer.put("full_name", new m1.g_2.a_2("full_name", "TEXT", true, 0, null, 1));
                _columnsDealer.put("description", new m1.g_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsDealer.put("brand_manager", new m1.g_2.a_2("brand_manager", "TEXT", false, 0, null, 1));
                _columnsDealer.put("introduction", new m1.g_2.a_2("introduction", "TEXT", true, 0, null, 1));
                _columnsDealer.put("office_display", new m1.g_2.a_2("office_display", "TEXT", true, 0, null, 1));
                _columnsDealer.put("profile_image_url", new m1.g_2.a_2("profile_image_url", "TEXT", true, 0, null, 1));
                _columnsDealer.put("ratings", new m1.g_2.a_2("ratings", "REAL", true, 0, null, 1));
                _columnsDealer.put("traded_cars_count", new m1.g_2.a_2("traded_cars_count", "INTEGER", true, 0, null, 1));
                _columnsDealer.put("reduction_review", new m1.g_2.a_2("reduction_review", "TEXT", false, 0, null, 1));
                _columnsDealer.put("review_count", new m1.g_2.a_2("review_count", "INTEGER", true, 0, null, 1));
                _columnsDealer.put("badge", new m1.g_2.a_2("badge", "TEXT", false, 0, null, 1));
                final HashSet<m1.g_2.b_2> _foreignKeysDealer = new HashSet<m1.g_2.b_2>(0);
                final HashSet<m1.g_2.d_2> _indicesDealer = new HashSet<m1.g_2.d_2>(0);
                final m1.g_2 _infoDealer = new m1.g_2("dealer", _columnsDealer, _foreignKeysDealer, _indicesDealer);
                final m1.g_2 _existingDealer = m1.g_2.a(_db, "dealer");
                if (!_infoDealer.equals(_existingDealer)) {
                    return new RoomOpenHelper.ValidationResult(false, "dealer(kr.mimevik.heydealer.local.model.DealerLocal).\n"
                            + " Expected:\n" + _infoDealer + "\n"
                            + " Found:\n" + _existingDealer);
                }
                final HashMap<String, m1.g_2.a_2> _columnsCarImage = new HashMap<String, m1.g_2.a_2>(2);
                _columnsCarImage.put("id", new m1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCarImage.put("local_path", new m1.g_2.a_2("local_path", "TEXT", false, 0, null, 1));
                final HashSet<m1.g_2.b_2> _foreignKeysCarImage = new HashSet<m1.g_2.b_2>(0);
                final HashSet<m1.g_2.d_2> _indicesCarImage = new HashSet<m1.g_2.d_2>(0);
                final m1.g_2 _infoCarImage = new m1.g_2("car_image", _columnsCarImage, _foreignKeysCarImage, _indicesCarImage);
                final m1.g_2 _existingCarImage = m1.g_2.a(_db, "car_image");
                if (!_infoCarImage.equals(_existingCarImage)) {
                    return new RoomOpenHelper.ValidationResult(false, "car_image(kr.mimevik.heydealer.local.model.CarImageLocal).\n"
                            + " Expected:\n" + _infoCarImage + "\n"
                            + " Found:\n" + _existingCarImage);
                }
                final HashMap<String, m1.g_2.a_2> _columnsBank = new HashMap<String, m1.g_2.a_2>(3);
                _columnsBank.put("code", new m1.g_2.a_2("code", "TEXT", true, 1, null, 1));
                _columnsBank.put("name", new m1.g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsBank.put("imageUrl", new m1.g_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
                final HashSet<m1.g_2.b_2> _foreignKeysBank = new HashSet<m1.g_2.b_2>(0);
                final HashSet<m1.g_2.d_2> _indicesBank = new HashSet<m1.g_2.d_2>(0);
                final m1.g_2 _infoBank = new m1.g_2("bank", _columnsBank, _foreignKeysBank, _indicesBank);
                final m1.g_2 _existingBank = m1.g_2.a(_db, "bank");
                if (!_infoBank.equals(_existingBank)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank(kr.mimevik.heydealer.local.model.BankLocal).\n"
                            + " Expected:\n" + _infoBank + "\n"
                            + " Found:\n" + _existingBank);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "68586a8a016f005d9655ea348663ad14", "ec11babd9bca7ff48d50fefae5db2d60");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<l1.b_2> j(
            final Map<Class<? extends l1.a_2>, l1.a_2> autoMigrationSpecs) {
        // There are no automatic migrations; the list is always empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends l1.a_2>> o() {
        // Always empty, matching the empty migration list above.
        final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        // Only LocalDataSource is listed, mapped to the dependencies LocalDealDaoImpl reports.
        final HashMap<Class<?>, List<Class<?>>> _dealsMap = new HashMap<Class<?>, List<Class<?>>>();
        _dealsMap.put(LocalDataSource.class, LocalDealDaoImpl.getDependencies());
        return _dealsMap;
    }
}

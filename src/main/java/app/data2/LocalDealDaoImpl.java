/*
 * Stores and loads trade cars, dealers, car images and banks in a Room database. Writes go through
 * four insertion adapters built once in the constructor. Each adapter pairs an INSERT OR REPLACE
 * statement with a bind method that fills the placeholders by position, turning nested objects
 * into strings through the shared codec. Each save wraps its insert in a blocking transaction.
 * Each read takes a pooled query, binds its key and hands a Callable to CoroutinesRoom.execute,
 * which resumes the continuation with the mapped row or null when nothing matches. The column
 * names read back must stay in step with those written, and each codec serialize call has a parse
 * counterpart on the read side.
 */
package app.data2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


import kr.mimevik.heydealer.local.enums.CarStatusLocal;
import kr.mimevik.heydealer.local.model.AuctionLocal;
import kr.mimevik.heydealer.local.model.BankLocal;
import kr.mimevik.heydealer.local.model.CarDetailLocal;
import kr.mimevik.heydealer.local.model.CarEtcLocal;
import kr.mimevik.heydealer.local.model.CarImageLocal;
import kr.mimevik.heydealer.local.model.CarProgressLocal;
import kr.mimevik.heydealer.local.model.CarTradeLocal;
import kr.mimevik.heydealer.local.model.CarUserLocal;
import kr.mimevik.heydealer.local.model.DealerLocal;
import kr.mimevik.heydealer.local.model.PreInspectionLocal;
import kr.mimevik.heydealer.local.model.TradeCarLocal;

import app.carjson.CarLocalJsonCodec;



import kotlin.coroutines.Continuation;

/**
 * Implements LocalDataSource over a caller-supplied RoomDatabase; its only state is the database,
 * the codec and the four adapters, all set once during construction and never reassigned.
 */
public final class LocalDealDaoImpl implements LocalDataSource {

    /**
     * Returns an immutable empty list, so no extra converter classes are declared for this DAO;
     * every column conversion here goes through the codec field instead.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    /**
     * Shared by all four adapters and every fetch; it is the database passed to the constructor
     * and is never replaced.
     */
    private final RoomDatabase database;
    /**
     * One codec instance serves every bind and every read, and each serializeX used when writing a
     * column is paired with a parseX used when reading it back, so the two must agree on the text
     * format or stored rows stop round-tripping.
     */
    private final CarLocalJsonCodec codec = new CarLocalJsonCodec();
    /**
     * Each adapter is built once with its SQL and its binding and reused by every save, so
     * changing a table's columns means editing both createQuery and bind of that adapter.
     */
    private final EntityInsertionAdapter<TradeCarLocal> tradeCarInsertionAdapter;
    private final EntityInsertionAdapter<DealerLocal> dealerInsertionAdapter;
    private final EntityInsertionAdapter<CarImageLocal> carImageInsertionAdapter;
    private final EntityInsertionAdapter<BankLocal> bankInsertionAdapter;

    /**
     * Only wires the adapters to the database; no SQL runs here.
     */
    public LocalDealDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // The anonymous adapters reach the codec through LocalDealDaoImpl.this; field initialisers
        // run before this constructor body, so the codec already exists by the time any adapter
        // can be used.
        this.tradeCarInsertionAdapter = new EntityInsertionAdapter<TradeCarLocal>(__db) {
            @Override
            public String createQuery() {
                // The column order in this statement fixes the 1-based positions bound below.
                // Adding a column needs one more ? and a matching index in bind.
                return "INSERT OR REPLACE INTO `trade_car` (`hash_id`,`auction`,`detail`,`etc`,`trade`,`user`,`status`,`status_display`,`progress`,`pre_inspection`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final TradeCarLocal value) {
                // Every nullable value is checked before binding, so a null never reaches bindString. A
                // null takes the bindNull branch with the same position instead.
                if (value.getHashId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHashId());
                }
                // The codec result is checked too, since a serializer may return null and that
                // column then takes the bindNull branch.
                final String _tmp = (LocalDealDaoImpl.this.codec.serializeAuction(value.getAuction()));
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = (LocalDealDaoImpl.this.codec.serializeCarDetail(value.getDetail()));
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = (LocalDealDaoImpl.this.codec.serializeCarEtc(value.getEtc()));
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = (LocalDealDaoImpl.this.codec.serializeCarTrade(value.getTrade()));
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                final String _tmp_4 = (LocalDealDaoImpl.this.codec.serializeCarUser(value.getUser()));
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                final String _tmp_5 = (LocalDealDaoImpl.this.codec.serializeCarStatus(value.getStatus()));
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
                // status_display is a plain string written as is, unlike its neighbours at
                // positions 7 and 9, which pass through the codec first.
                if (value.getStatusDisplay() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatusDisplay());
                }
                final String _tmp_6 = (LocalDealDaoImpl.this.codec.serializeCarProgress(value.getProgress()));
                if (_tmp_6 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_6);
                }
                final String _tmp_7 = (LocalDealDaoImpl.this.codec.serializePreInspection(value.getPreInspection()));
                if (_tmp_7 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_7);
                }
            }
        };
        this.dealerInsertionAdapter = new EntityInsertionAdapter<DealerLocal>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns and thirteen placeholders; brand_manager, reduction_review and
                // badge go through the codec, while the rest are stored directly as strings or
                // numbers.
                return "INSERT OR REPLACE INTO `dealer` (`hash_id`,`background_image_url`,`full_name`,`description`,`brand_manager`,`introduction`,`office_display`,`profile_image_url`,`ratings`,`traded_cars_count`,`reduction_review`,`review_count`,`badge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DealerLocal value) {
                if (value.getHashId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHashId());
                }
                if (value.getBackgroundImageUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBackgroundImageUrl());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                final String _tmp = (LocalDealDaoImpl.this.codec.serializeBrandManager(value.getBrandManager()));
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getIntroduction() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIntroduction());
                }
                if (value.getOfficeDisplay() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOfficeDisplay());
                }
                if (value.getProfileImageUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProfileImageUrl());
                }
                // Rating and the two counts come from primitive getters with no null branch, so
                // they are bound directly; the rating goes in through bindDouble and fetchDealer
                // reads it back with getFloat.
                stmt.bindDouble(9, value.getRating());
                stmt.bindLong(10, value.getTradedCarsCount());
                final String _tmp_1 = (LocalDealDaoImpl.this.codec.serializeReductionReview(value.getReductionReview()));
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_1);
                }
                stmt.bindLong(12, value.getReviewCount());
                final String _tmp_2 = (LocalDealDaoImpl.this.codec.serializeBadge(value.getBadge()));
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
            }
        };
        this.carImageInsertionAdapter = new EntityInsertionAdapter<CarImageLocal>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `car_image` (`id`,`local_path`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final CarImageLocal value) {
                // The id comes from a primitive getter, so it is never NULL; only local_path can
                // be stored as NULL.
                stmt.bindLong(1, value.getId());
                if (value.getLocalPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLocalPath());
                }
            }
        };
        this.bankInsertionAdapter = new EntityInsertionAdapter<BankLocal>(__db) {
            @Override
            public String createQuery() {
                // All three bank columns are nullable strings; the column is spelled imageUrl in
                // camel case, unlike the snake_case names of the other tables, and fetchBanks
                // looks it up by that exact spelling.
                return "INSERT OR REPLACE INTO `bank` (`code`,`name`,`imageUrl`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final BankLocal value) {
                if (value.getCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrl());
                }
            }
        };
    }

    @Override
    public void saveTradeCar(final TradeCarLocal tradeCar) {
        // setTransactionSuccessful() is reached only if the insert returns normally. endTransaction() runs on every path, so a
        // throwing insert skips setTransactionSuccessful() but still reaches endTransaction().
        database.assertNotSuspendingTransaction();
        // beginTransaction sits outside the try, so if opening the transaction fails,
        // endTransaction is not called for a transaction that was never begun.
        database.beginTransaction();
        try {
            tradeCarInsertionAdapter.insert(tradeCar);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Follows the same transaction pattern as saveTradeCar; a dealer row that clashes on a unique
     * or primary key is replaced whole by the INSERT OR REPLACE statement.
     */
    @Override
    public void saveDealer(final DealerLocal dealer) {
        // Room check that throws when this blocking write is called from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dealerInsertionAdapter.insert(dealer);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * An empty list opens and commits a transaction that writes nothing.
     */
    @Override
    public void saveCarImages(final List<CarImageLocal> carImages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes through one insert call inside one try, so setTransactionSuccessful() is skipped if any
            // element throws.
            carImageInsertionAdapter.insert(carImages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The whole list is written in one transaction, so a failure part-way keeps none of the banks
     * from this call; two elements that clash on a unique key leave only the later one, because
     * each REPLACE overwrites the earlier row.
     */
    @Override
    public void saveBanks(final List<BankLocal> banks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bankInsertionAdapter.insert(banks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns Object because this is the Java form of a suspend function: the return value is
     * either the result or the coroutine-suspended marker, and the TradeCarLocal may instead
     * arrive through the continuation.
     */
    @Override
    public Object fetchTradeCar(final String pk, final Continuation<? super TradeCarLocal> continuation) {
        final String _sql = "SELECT * FROM trade_car WHERE hash_id = ?";
        // The statement comes from Room's pool, sized for one argument; it goes back to the pool
        // in the Callable's finally block, so nothing may use it after the query has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and since hash_id = NULL is never true in SQL, the fetch then
        // resolves to null.
        if (pk == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pk);
        }
        // This signal lets cancelling the calling coroutine interrupt a query that is already
        // running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The row is read inside this Callable. The method's result is whatever CoroutinesRoom.execute returns for
        // it.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TradeCarLocal>() {
            @Override
            public TradeCarLocal call() throws Exception {
                // Runs on Room's executor rather than the caller's thread; the false argument asks
                // DBUtil.query for no row-copying, and the finally block closes the cursor even
                // when a parse throws.
                final Cursor _cursor = DBUtil.query(LocalDealDaoImpl.this.database, _statement, false, null);
                try {
                    // Indexes are resolved by name once, before any row is read; a missing column
                    // throws IllegalArgumentException, so renaming a schema column without
                    // updating these strings makes every fetch fail.
                    final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_id");
                    final int _cursorIndexOfAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
                    final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
                    final int _cursorIndexOfEtc = CursorUtil.getColumnIndexOrThrow(_cursor, "etc");
                    final int _cursorIndexOfTrade = CursorUtil.getColumnIndexOrThrow(_cursor, "trade");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfStatusDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "status_display");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfPreInspection = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_inspection");
                    final TradeCarLocal _result;
                    // Only the first row is read; an empty result leaves _result null, which is
                    // what the caller gets when no car has this hash_id.
                    if (_cursor.moveToFirst()) {
                        final String _tmpHashId;
                        if (_cursor.isNull(_cursorIndexOfHashId)) {
                            _tmpHashId = null;
                        } else {
                            _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAuction)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAuction);
                        }
                        // Each object column is read as text, or as null for SQL NULL, and handed
                        // to the matching codec parse; what a null becomes is up to the codec.
                        final AuctionLocal _tmpAuction = LocalDealDaoImpl.this.codec.parseAuction(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDetail)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
                        }
                        final CarDetailLocal _tmpDetail = LocalDealDaoImpl.this.codec.parseCarDetail(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEtc)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfEtc);
                        }
                        final CarEtcLocal _tmpEtc = LocalDealDaoImpl.this.codec.parseCarEtc(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTrade)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTrade);
                        }
                        final CarTradeLocal _tmpTrade = LocalDealDaoImpl.this.codec.parseCarTrade(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUser)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfUser);
                        }
                        final CarUserLocal _tmpUser = LocalDealDaoImpl.this.codec.parseCarUser(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final CarStatusLocal _tmpStatus = LocalDealDaoImpl.this.codec.parseCarStatus(_tmp_5);
                        final String _tmpStatusDisplay;
                        if (_cursor.isNull(_cursorIndexOfStatusDisplay)) {
                            _tmpStatusDisplay = null;
                        } else {
                            _tmpStatusDisplay = _cursor.getString(_cursorIndexOfStatusDisplay);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfProgress);
                        }
                        final CarProgressLocal _tmpProgress = LocalDealDaoImpl.this.codec.parseCarProgress(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPreInspection)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPreInspection);
                        }
                        final PreInspectionLocal _tmpPreInspection = LocalDealDaoImpl.this.codec.parsePreInspection(_tmp_7);
                        // The arguments are passed in the same order as the columns in the insert
                        // statement, from hash_id through pre_inspection.
                        _result = new TradeCarLocal(_tmpHashId, _tmpAuction, _tmpDetail, _tmpEtc, _tmpTrade, _tmpUser, _tmpStatus, _tmpStatusDisplay, _tmpProgress, _tmpPreInspection);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement returns the pooled
                    // statement for reuse; once this runs, a second run of this Callable would use
                    // a statement it no longer holds.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Mirrors fetchTradeCar for the dealer table: one pooled statement, the first matching row or
     * null, with the cursor and statement released in finally.
     */
    @Override
    public Object fetchDealer(final String pk, final Continuation<? super DealerLocal> continuation) {
        final String _sql = "SELECT * FROM dealer WHERE hash_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pk == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pk);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DealerLocal>() {
            @Override
            public DealerLocal call() throws Exception {
                final Cursor _cursor = DBUtil.query(LocalDealDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_id");
                    final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfBrandManager = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_manager");
                    final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
                    final int _cursorIndexOfOfficeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "office_display");
                    final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image_url");
                    // The rating is read from the column named ratings, the same name the dealer
                    // insert statement writes.
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
                    final int _cursorIndexOfTradedCarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "traded_cars_count");
                    final int _cursorIndexOfReductionReview = CursorUtil.getColumnIndexOrThrow(_cursor, "reduction_review");
                    final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count");
                    final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
                    final DealerLocal _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpHashId;
                        if (_cursor.isNull(_cursorIndexOfHashId)) {
                            _tmpHashId = null;
                        } else {
                            _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                        }
                        final String _tmpBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                            _tmpBackgroundImageUrl = null;
                        } else {
                            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfBrandManager)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBrandManager);
                        }
                        final DealerLocal.BrandManager _tmpBrandManager = LocalDealDaoImpl.this.codec.parseBrandManager(_tmp);
                        final String _tmpIntroduction;
                        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
                            _tmpIntroduction = null;
                        } else {
                            _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
                        }
                        final String _tmpOfficeDisplay;
                        if (_cursor.isNull(_cursorIndexOfOfficeDisplay)) {
                            _tmpOfficeDisplay = null;
                        } else {
                            _tmpOfficeDisplay = _cursor.getString(_cursorIndexOfOfficeDisplay);
                        }
                        final String _tmpProfileImageUrl;
                        if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
                            _tmpProfileImageUrl = null;
                        } else {
                            _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
                        }
                        // Numeric columns are read with no isNull check, unlike the string
                        // columns; rows written by dealerInsertionAdapter bind them from
                        // primitives, so those rows never hold NULL there.
                        final float _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                        final int _tmpTradedCarsCount = _cursor.getInt(_cursorIndexOfTradedCarsCount);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfReductionReview)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfReductionReview);
                        }
                        final DealerLocal.ReductionReview _tmpReductionReview = LocalDealDaoImpl.this.codec.parseReductionReview(_tmp_1);
                        final int _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBadge)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBadge);
                        }
                        final DealerLocal.Badge _tmpBadge = LocalDealDaoImpl.this.codec.parseBadge(_tmp_2);
                        _result = new DealerLocal(_tmpHashId, _tmpBackgroundImageUrl, _tmpFullName, _tmpDescription, _tmpBrandManager, _tmpIntroduction, _tmpOfficeDisplay, _tmpProfileImageUrl, _tmpRating, _tmpTradedCarsCount, _tmpReductionReview, _tmpReviewCount, _tmpBadge);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Resolves to the local_path of the car image whose id matches, or null both when no row
     * exists and when the stored path is NULL; the caller cannot tell those two cases apart.
     */
    @Override
    public Object fetchNameById(final int id, final Continuation<? super String> continuation) {
        final String _sql = "SELECT local_path FROM car_image WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to long for binding; being a primitive, it has no null case.
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(LocalDealDaoImpl.this.database, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        // Column 0 is read directly, with no lookup by name, because the query
                        // selects only local_path.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads every bank row; with no ORDER BY clause, the list order is whatever SQLite returns,
     * and an empty table gives an empty list, never null.
     */
    @Override
    public Object fetchBanks(final Continuation<? super List<BankLocal>> continuation) {
        final String _sql = "SELECT * FROM bank";
        // Zero arguments, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BankLocal>>() {
            @Override
            public List<BankLocal> call() throws Exception {
                final Cursor _cursor = DBUtil.query(LocalDealDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    // Pre-sized to the cursor's row count, so adding every row never has to grow
                    // the list.
                    final List<BankLocal> _result = new ArrayList<BankLocal>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once, the first included.
                    while (_cursor.moveToNext()) {
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final BankLocal _item = new BankLocal(_tmpCode, _tmpName, _tmpImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}

/*
 * Room data-access layer over three SQLite tables: mashes_table holds HashRecord rows,
 * image_groupz holds DuplicateRecord rows, and mashes_table_rntime holds RunTimeDuplicate rows.
 * The constructor builds one INSERT OR REPLACE adapter per table and a set of reusable DELETE
 * statements, all tied to the one RoomDatabase passed in. Every suspend method except deleteFiles
 * wraps its work in a Callable that CoroutinesRoom.execute runs off the calling thread, then
 * resumes $completion with the result. Writes sit inside a begin, mark-successful, end block so
 * any exception rolls them back, reads map each cursor row column by column into a new object, and
 * getProgress offers a LiveData row count of image_groupz that the invalidation tracker
 * recomputes.
 */
package app.duplicates.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once in the constructor, so one instance can be shared by every
 * caller of the DAO; the only per-call state lives inside each method's Callable.
 */
public final class MashDaoImpl implements DuplicateDao {

    /**
     * Every statement, cursor and transaction in this class goes through this database, and the
     * adapters and shared statements below are bound to it when they are built.
     */
    public final RoomDatabase __db;
    /**
     * Writes HashRecord objects into mashes_table; with INSERT OR REPLACE, a new row that clashes
     * with an existing one on a unique column replaces the old row instead of making the insert
     * fail. Used by insertHashes and insertHash.
     */
    public final EntityInsertionAdapter<HashRecord> __insertionAdapterOfHashRecord;
    /**
     * Writes DuplicateRecord objects into image_groupz with the same replace-on-conflict rule;
     * used only by insertFiles.
     */
    public final EntityInsertionAdapter<DuplicateRecord> __insertionAdapterOfDuplicateRecord;
    /**
     * Writes RunTimeDuplicate objects into mashes_table_rntime with the same replace-on-conflict
     * rule; used only by updateEntry.
     */
    public final EntityInsertionAdapter<RunTimeDuplicate> __insertionAdapterOfRunTimeDuplicate;
    /**
     * Deletes mashes_table rows by pathh; used by deleteFile. Each shared statement is taken with
     * acquire and handed back with release in a finally block, so the same compiled statement can
     * be reused by the next call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteMashByPath;
    /**
     * Empties mashes_table; used by clearAll.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearMash;
    /**
     * Deletes image_groupz rows by pathh; used by updatePath.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteImage;
    /**
     * Deletes image_groupz rows by hashs; used by deleteByHash.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteImageByHash;
    /**
     * Empties image_groupz; used by clearSelection.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearImage;
    /**
     * Empties mashes_table_rntime; used by deleteSelected.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearRuntime;
    /**
     * Deletes mashes_table_rntime rows by paths; used by deleteByPath.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteRunTimeByPath;

    public MashDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter supplies the SQL, and bind fills its placeholders for each object.
        // Placeholders are bound by position, so bind must follow the column order of createQuery
        // exactly: idd, hashh, pathh, sizee, milisecondss map to indexes 1 through 5.
        this.__insertionAdapterOfHashRecord = new EntityInsertionAdapter<HashRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mashes_table` (`idd`,`hashh`,`pathh`,`sizee`,`milisecondss`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HashRecord value) {
                stmt.bindLong(1, value.recordId);
                // Null strings are bound as SQL NULL because bindString rejects null; the read
                // side in getHashes turns NULL back into null.
                if (value.hash == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.hash);
                }
                if (value.path == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.path);
                }
                stmt.bindLong(4, value.size);
                stmt.bindLong(5, value.timestamp);
            }
        };
        // Seven columns here, in the order id, hashs, pathh, sizes, isCheckedd, milisecondss,
        // ismCurrentSelectedd, matched one for one by the indexes used in bind.
        this.__insertionAdapterOfDuplicateRecord = new EntityInsertionAdapter<DuplicateRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `image_groupz` (`id`,`hashs`,`pathh`,`sizes`,`isCheckedd`,`milisecondss`,`ismCurrentSelectedd`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DuplicateRecord value) {
                stmt.bindLong(1, value.recordId);
                if (value.hash == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.hash);
                }
                if (value.path == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.path);
                }
                stmt.bindLong(4, value.size);
                // SQLite has no boolean type, so checked is stored as 1 or 0; getFiles and
                // getFileList turn it back by testing for non-zero.
                final int _tmp = value.checked ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.milliseconds);
                // selected is stored the same way, as 1 or 0, in column 7.
                final int _tmp_1 = value.selected ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
            }
        };
        // Column order is id, hashh, paths, sizee, millisecondz, so bind uses indexes 1 to 5 in
        // that order.
        this.__insertionAdapterOfRunTimeDuplicate = new EntityInsertionAdapter<RunTimeDuplicate>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mashes_table_rntime` (`id`,`hashh`,`paths`,`sizee`,`millisecondz`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RunTimeDuplicate value) {
                stmt.bindLong(1, value.id);
                if (value.hashh == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.hashh);
                }
                if (value.paths == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.paths);
                }
                stmt.bindLong(4, value.sizee);
                stmt.bindLong(5, value.millisecondz);
            }
        };
        // Each SharedSQLiteStatement only supplies its SQL here; acquire compiles it and reuses
        // the compiled form across calls while it is not in use elsewhere.
        this.__preparedStmtOfDeleteMashByPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table WHERE pathh = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearMash = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM image_groupz WHERE pathh = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteImageByHash = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM image_groupz WHERE hashs =?";
                return _query;
            }
        };
        this.__preparedStmtOfClearImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM image_groupz";
                return _query;
            }
        };
        this.__preparedStmtOfClearRuntime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table_rntime";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRunTimeByPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table_rntime WHERE paths = ?";
                return _query;
            }
        };
    }

    /**
     * Deletes every image_groupz row whose hashs value is in the list, all in one statement and
     * one transaction.
     */
    @Override
    public Object deleteByIds(final List<String> hashs,
            final Continuation<? super Unit> $completion) {
        // Passing true marks the work as a transaction, so CoroutinesRoom runs it on the
        // database's transaction executor instead of the query executor.
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built on each call because the number of placeholders depends on the
                // list size, so a shared statement cannot be used. For example, three hashes give
                // "DELETE FROM image_groupz WHERE hashs IN (?,?,?)", bound at indexes 1 to 3.
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM image_groupz WHERE hashs IN (");
                final int _inputSize = hashs.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // A null entry binds as NULL, and since NULL never compares equal in SQL it
                // matches no row; the other entries still delete their rows.
                for (String _item : hashs) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Binding happens before the transaction opens. assertNotMainThread throws if this
                // runs on the main thread while the database does not allow main-thread queries.
                __db.assertNotMainThread();
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; an exception from executeUpdateDelete skips that call, so the delete is
                // rolled back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts the whole list inside one transaction, so an exception partway through rolls back
     * the rows already written and leaves none of them in mashes_table.
     */
    @Override
    public Object insertHashes(final ArrayList<HashRecord> hashes,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHashRecord.insert(hashes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts every DuplicateRecord in one transaction, so either all of them land in image_groupz
     * or, on an exception, none do. Because image_groupz changes, observers of getProgress see a
     * new count after the commit.
     */
    @Override
    public Object insertFiles(final ArrayList<DuplicateRecord> files,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDuplicateRecord.insert(files);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Reads every mashes_table row into a new list of HashRecord. There is no ORDER BY, so the
     * order of the list is whatever order SQLite returns; an empty table gives an empty list, not
     * null.
     */
    @Override
    public Object getHashes(final Continuation<? super List<HashRecord>> $completion) {
        final String _sql = "SELECT * FROM mashes_table";
        // acquire takes a pooled query object with zero bind arguments; the finally block gives it
        // back with release once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means a plain read, run on the query executor without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HashRecord>>() {
            @Override
            public List<HashRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column, so renaming a
                    // column in the table shows up here as an exception rather than as wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idd");
                    final int _cursorIndexOfHashd = CursorUtil.getColumnIndexOrThrow(_cursor, "hashh");
                    final int _cursorIndexOfPathh = CursorUtil.getColumnIndexOrThrow(_cursor, "pathh");
                    final int _cursorIndexOfSizee = CursorUtil.getColumnIndexOrThrow(_cursor, "sizee");
                    final int _cursorIndexOfMilisecondss = CursorUtil.getColumnIndexOrThrow(_cursor, "milisecondss");
                    // The list is sized to the cursor's row count up front so it does not have to
                    // grow while rows are added.
                    final List<HashRecord> _result = new ArrayList<HashRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HashRecord _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpHashd;
                        // String columns keep NULL as null. The long columns are read with getLong
                        // without a null check, so a NULL there comes back as 0.
                        if (_cursor.isNull(_cursorIndexOfHashd)) {
                            _tmpHashd = null;
                        } else {
                            _tmpHashd = _cursor.getString(_cursorIndexOfHashd);
                        }
                        final String _tmpPathh;
                        if (_cursor.isNull(_cursorIndexOfPathh)) {
                            _tmpPathh = null;
                        } else {
                            _tmpPathh = _cursor.getString(_cursorIndexOfPathh);
                        }
                        final long _tmpSizee;
                        _tmpSizee = _cursor.getLong(_cursorIndexOfSizee);
                        final long _tmpMilisecondss;
                        _tmpMilisecondss = _cursor.getLong(_cursorIndexOfMilisecondss);
                        _item = new HashRecord(_tmpId,_tmpHashd,_tmpPathh,_tmpSizee,_tmpMilisecondss);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled statement in finally frees both
                    // even when building an object throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads every image_groupz row into a new list of DuplicateRecord, in unspecified order since
     * there is no ORDER BY.
     */
    @Override
    public Object getFiles(final Continuation<? super List<DuplicateRecord>> $completion) {
        final String _sql = "SELECT * FROM image_groupz";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DuplicateRecord>>() {
            @Override
            public List<DuplicateRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHashs = CursorUtil.getColumnIndexOrThrow(_cursor, "hashs");
                    final int _cursorIndexOfPathh = CursorUtil.getColumnIndexOrThrow(_cursor, "pathh");
                    final int _cursorIndexOfSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizes");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedd");
                    final int _cursorIndexOfMilisecondss = CursorUtil.getColumnIndexOrThrow(_cursor, "milisecondss");
                    final int _cursorIndexOfIsMCurrentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "ismCurrentSelectedd");
                    final List<DuplicateRecord> _result = new ArrayList<DuplicateRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DuplicateRecord _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpHashs;
                        if (_cursor.isNull(_cursorIndexOfHashs)) {
                            _tmpHashs = null;
                        } else {
                            _tmpHashs = _cursor.getString(_cursorIndexOfHashs);
                        }
                        final String _tmpPathh;
                        if (_cursor.isNull(_cursorIndexOfPathh)) {
                            _tmpPathh = null;
                        } else {
                            _tmpPathh = _cursor.getString(_cursorIndexOfPathh);
                        }
                        final long _tmpSizes;
                        _tmpSizes = _cursor.getLong(_cursorIndexOfSizes);
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        // Any non-zero stored value reads as true, so 1 and 2 both become true,
                        // and only 0 becomes false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp != 0;
                        final long _tmpMilisecondss;
                        _tmpMilisecondss = _cursor.getLong(_cursorIndexOfMilisecondss);
                        final boolean _tmpIsMCurrentSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMCurrentSelected);
                        _tmpIsMCurrentSelected = _tmp_1 != 0;
                        _item = new DuplicateRecord(_tmpId,_tmpHashs,_tmpPathh,_tmpSizes,_tmpIsChecked,_tmpMilisecondss,_tmpIsMCurrentSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same mapping as getFiles, but LIMIT 4 caps the result: a table of 10 rows yields 4, a table
     * of 2 yields 2. With no ORDER BY, which four rows come back is not fixed.
     */
    @Override
    public Object getFileList(final Continuation<? super List<DuplicateRecord>> $completion) {
        final String _sql = "SELECT * FROM image_groupz  LIMIT 4";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DuplicateRecord>>() {
            @Override
            public List<DuplicateRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHashs = CursorUtil.getColumnIndexOrThrow(_cursor, "hashs");
                    final int _cursorIndexOfPathh = CursorUtil.getColumnIndexOrThrow(_cursor, "pathh");
                    final int _cursorIndexOfSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizes");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedd");
                    final int _cursorIndexOfMilisecondss = CursorUtil.getColumnIndexOrThrow(_cursor, "milisecondss");
                    final int _cursorIndexOfIsMCurrentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "ismCurrentSelectedd");
                    final List<DuplicateRecord> _result = new ArrayList<DuplicateRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DuplicateRecord _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpHashs;
                        if (_cursor.isNull(_cursorIndexOfHashs)) {
                            _tmpHashs = null;
                        } else {
                            _tmpHashs = _cursor.getString(_cursorIndexOfHashs);
                        }
                        final String _tmpPathh;
                        if (_cursor.isNull(_cursorIndexOfPathh)) {
                            _tmpPathh = null;
                        } else {
                            _tmpPathh = _cursor.getString(_cursorIndexOfPathh);
                        }
                        final long _tmpSizes;
                        _tmpSizes = _cursor.getLong(_cursorIndexOfSizes);
                        final boolean _tmpIsChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp != 0;
                        final long _tmpMilisecondss;
                        _tmpMilisecondss = _cursor.getLong(_cursorIndexOfMilisecondss);
                        final boolean _tmpIsMCurrentSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMCurrentSelected);
                        _tmpIsMCurrentSelected = _tmp_1 != 0;
                        _item = new DuplicateRecord(_tmpId,_tmpHashs,_tmpPathh,_tmpSizes,_tmpIsChecked,_tmpMilisecondss,_tmpIsMCurrentSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same pattern as deleteByIds, but it matches on pathh: every image_groupz row whose path is
     * in the list is removed in one statement and one transaction. Null entries match no row.
     */
    public Object deleteImagesByPaths(final List<String> paths,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM image_groupz WHERE pathh IN (");
                final int _inputSize = paths.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : paths) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts a single HashRecord into mashes_table in its own transaction, replacing any row it
     * clashes with on a unique column.
     */
    @Override
    public Object insertHash(final HashRecord mashes_table,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHashRecord.insert(mashes_table);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every row of mashes_table and leaves image_groupz and mashes_table_rntime unchanged.
     */
    @Override
    public Object clearAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction begins and released in
                // finally after endTransaction, so it is always handed back, even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearMash.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearMash.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes from mashes_table, not image_groupz: every row whose pathh equals path is removed,
     * so duplicate rows for the same path go together.
     */
    @Override
    public Object deleteFile(final String path, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMashByPath.acquire();
                int _argIndex = 1;
                // A null path binds as NULL, and "pathh = NULL" is never true in SQL, so a null
                // path deletes nothing.
                if (path == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, path);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteMashByPath.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Changes no row; it deletes every image_groupz row whose pathh equals path. A null path
     * matches nothing.
     */
    @Override
    public Object updatePath(final String path, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
                int _argIndex = 1;
                if (path == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, path);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteImage.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes every image_groupz row that shares the given hash. For example, three files recorded
     * with the same hashs value are all deleted by one call. A null key matches nothing.
     */
    @Override
    public Object deleteByHash(final String key, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageByHash.acquire();
                int _argIndex = 1;
                if (key == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, key);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteImageByHash.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties image_groupz; once the transaction commits, a getProgress observer sees the count
     * drop to 0.
     */
    @Override
    public Object clearSelection(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearImage.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearImage.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties mashes_table_rntime only; rows in image_groupz, whatever their selected flag, are
     * left in place.
     */
    @Override
    public Object deleteSelected(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearRuntime.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearRuntime.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the removal for the given paths as one transaction block: inside a transaction that the
     * caller's context already holds, or else on Room's transaction thread.
     */
    @Override
    public Object deleteFiles(final List<String> paths, final Continuation<? super Unit> $completion) {
        final SuspendInvoker _invoker = new SuspendInvoker(MashDaoImpl.this, paths);
        return RoomDatabaseKt.withTransaction(__db, _invoker, $completion);
    }

    /**
     * Despite doing an insert, this is how an existing RunTimeDuplicate row is updated: INSERT OR
     * REPLACE swaps in the whole new row when it clashes on a unique column, and adds it when it
     * does not.
     */
    @Override
    public Object updateEntry(final RunTimeDuplicate entry,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRunTimeDuplicate.insert(entry);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every mashes_table_rntime row whose paths column equals path; a null path binds as
     * NULL and removes nothing.
     */
    @Override
    public Object deleteByPath(final String path, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, (true), new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRunTimeByPath.acquire();
                int _argIndex = 1;
                if (path == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, path);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRunTimeByPath.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Reads every mashes_table_rntime row into a new list of RunTimeDuplicate. The
     * RunTimeDuplicate constructor rejects null hashh or paths, so a row holding NULL in either
     * column makes the whole read throw instead of returning a partial list.
     */
    @Override
    public Object getEntries(final Continuation<? super List<RunTimeDuplicate>> $completion) {
        final String _sql = "SELECT * FROM mashes_table_rntime";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RunTimeDuplicate>>() {
            @Override
            public List<RunTimeDuplicate> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHashh = CursorUtil.getColumnIndexOrThrow(_cursor, "hashh");
                    final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
                    final int _cursorIndexOfSizee = CursorUtil.getColumnIndexOrThrow(_cursor, "sizee");
                    final int _cursorIndexOfMillisecondz = CursorUtil.getColumnIndexOrThrow(_cursor, "millisecondz");
                    final List<RunTimeDuplicate> _result = new ArrayList<RunTimeDuplicate>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RunTimeDuplicate _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpHashh;
                        if (_cursor.isNull(_cursorIndexOfHashh)) {
                            _tmpHashh = null;
                        } else {
                            _tmpHashh = _cursor.getString(_cursorIndexOfHashh);
                        }
                        final String _tmpPaths;
                        if (_cursor.isNull(_cursorIndexOfPaths)) {
                            _tmpPaths = null;
                        } else {
                            _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
                        }
                        final long _tmpSizee;
                        _tmpSizee = _cursor.getLong(_cursorIndexOfSizee);
                        final long _tmpMillisecondz;
                        _tmpMillisecondz = _cursor.getLong(_cursorIndexOfMillisecondz);
                        _item = new RunTimeDuplicate(_tmpId,_tmpHashh,_tmpPaths,_tmpSizee,_tmpMillisecondz);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Not a suspend method: the LiveData is returned at once, and the count query runs only while
     * it is observed. It reruns whenever image_groupz is invalidated, for example after
     * insertFiles, deleteByHash or clearSelection commit.
     */
    @Override
    public LiveData<Integer> getProgress() {
        final String _sql = "SELECT COUNT(*) FROM image_groupz";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final String[] _tableNames = new String[]{"image_groupz"};
        final Callable<Integer> _computeFunction = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) returns exactly one non-null row, so the value read here is the row
                    // count, for example 0 for an empty table or 12 after twelve inserts.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released after each run because the LiveData may run the
            // query many times; it is given back only when this callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // createLiveData fails at once for a table the tracker does not know, rather than later
        // when the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(_tableNames, false, _computeFunction);
    }
}

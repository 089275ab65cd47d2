package app.duplicates.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.c0_2;
import androidx.activity.e0;
import androidx.lifecycle.LiveData;

import app.dispatch.CommonUtils;
import app.dispatch.LiveDataFactory;
import app.dispatch.SharedStatement;
import app.dispatch.SqlQuery;
import app.dispatch.TransactionCallable;
import app.dispatch.TransactionRunnable;

import builders.CoroutineBuilders;
import app.dispatch.b0_2;
import app.dispatch.l_2;
import app.dispatch.y_2;
import continuations.Continuation2;
import cursors.CursorUtils;
import helpers.ThumbnailLoader;
import helpers.ViewDialogHelper;
import pe.k_2;
import statements.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import sd.u_2;

/**
 * Data access for three tables: mashes_table (HashRecord), image_groupz (DuplicateRecord) and
 * mashes_table_rntime (RunTimeDuplicate). Every write asserts it is off the main thread and runs
 * inside its own transaction. Column names such as idd, hashh and milisecondss are spelled exactly
 * as in the SQL, so renaming a column means changing both the SQL text and the cursor lookups.
 */
public final class MashDaoImpl implements DuplicateDao {

    public final CommonUtils __db;
    public final c2.h<HashRecord> __insertionAdapterOfHashRecord;
    public final c2.h<DuplicateRecord> __insertionAdapterOfDuplicateRecord;
    public final c2.h<RunTimeDuplicate> __insertionAdapterOfRunTimeDuplicate;
    public final SharedStatement __preparedStmtOfDeleteMashByPath;
    public final SharedStatement __preparedStmtOfClearMash;
    public final SharedStatement __preparedStmtOfDeleteImage;
    public final SharedStatement __preparedStmtOfDeleteImageByHash;
    public final SharedStatement __preparedStmtOfClearImage;
    public final SharedStatement __preparedStmtOfClearRuntime;
    public final SharedStatement __preparedStmtOfDeleteRunTimeByPath;

    public MashDaoImpl(final CommonUtils __db) {
        this.__db = __db;
        // The statement is INSERT OR REPLACE, so a row that clashes on a key is replaced rather
        // than rejected. Inserting the same record twice leaves one row.
        this.__insertionAdapterOfHashRecord = new c2.h<HashRecord>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `mashes_table` (`idd`,`hashh`,`pathh`,`sizee`,`milisecondss`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void d(SqlStatement stmt, HashRecord value) {
                // Parameter positions 1 to 5 follow the column list in the SQL above. Reordering
                // one side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.id);
                // A null string is bound as SQL NULL, not as the text "null".
                if (value.hashd == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.hashd);
                }
                if (value.pathh == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.pathh);
                }
                stmt.bindLong(4, value.sizee);
                stmt.bindLong(5, value.milisecondss);
            }
        };
        this.__insertionAdapterOfDuplicateRecord = new c2.h<DuplicateRecord>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `image_groupz` (`id`,`hashs`,`pathh`,`sizes`,`isCheckedd`,`milisecondss`,`ismCurrentSelectedd`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void d(SqlStatement stmt, DuplicateRecord value) {
                stmt.bindLong(1, value.id);
                if (value.hashs == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.hashs);
                }
                if (value.pathh == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.pathh);
                }
                stmt.bindLong(4, value.sizes);
                // Booleans are stored as 1 or 0. The readers turn any nonzero value back into
                // true.
                final int _tmp = value.isChecked ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.milisecondss);
                final int _tmp_1 = value.isMCurrentSelected ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
            }
        };
        // Same replace-on-conflict rule as the other two adapters, here for mashes_table_rntime.
        this.__insertionAdapterOfRunTimeDuplicate = new c2.h<RunTimeDuplicate>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `mashes_table_rntime` (`id`,`hashh`,`paths`,`sizee`,`millisecondz`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void d(SqlStatement stmt, RunTimeDuplicate value) {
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
        // Each shared statement holds one fixed SQL text and is reused across calls. Callers
        // release it in a finally block after the transaction ends, so the next caller can acquire
        // it even after a failure.
        this.__preparedStmtOfDeleteMashByPath = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table WHERE pathh = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearMash = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteImage = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM image_groupz WHERE pathh = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteImageByHash = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM image_groupz WHERE hashs =?";
                return _query;
            }
        };
        this.__preparedStmtOfClearImage = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM image_groupz";
                return _query;
            }
        };
        this.__preparedStmtOfClearRuntime = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table_rntime";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRunTimeByPath = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mashes_table_rntime WHERE paths = ?";
                return _query;
            }
        };
    }

    /**
     * Deletes every image_groupz row whose hashs is in the list. The SQL text depends on the list
     * size, so the statement is compiled on each call instead of being shared.
     */
    @Override
    public Object deleteByIds(final List<String> hashs,
            final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final StringBuilder _stringBuilder = ViewDialogHelper.createBuilder("DELETE FROM image_groupz WHERE hashs IN (");
                final int _inputSize = hashs.size();
                a.e_2.a(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SqlStatement _stmt = __db.compileStatement(_sql);
                // SQL parameters are numbered from 1 and bound in list order.
                int _argIndex = 1;
                for (String _item : hashs) {
                    // A null entry is bound as NULL. A comparison with NULL is never true in SQL,
                    // so that entry matches no row.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Parameters are bound before the transaction starts; only the execution runs
                // inside it.
                __db.assertNotMainThread();
                __db.beginTransaction();
                // endTransaction in finally runs even if the delete throws. Only a run that
                // reaches setTransactionSuccessful marks the transaction successful.
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes the whole list inside one transaction. If any insert throws, setTransactionSuccessful
     * is skipped for all of them.
     */
    @Override
    public Object insertHashes(final ArrayList<HashRecord> hashes,
            final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHashRecord.e(hashes);
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Same single-transaction write as insertHashes, for image_groupz rows.
     */
    @Override
    public Object insertFiles(final ArrayList<DuplicateRecord> files,
            final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDuplicateRecord.e(files);
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Reads every mashes_table row. There is no ORDER BY, so the list order is whatever SQLite
     * returns. An empty table gives an empty list.
     */
    @Override
    public Object getHashes(final Continuation2<? super List<HashRecord>> $completion) {
        final String _sql = "SELECT * FROM mashes_table";
        // The 0 is the number of bind arguments; this query has none.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0.o(__db, false, _cancellationSignal, new Callable<List<HashRecord>>() {
            @Override
            public List<HashRecord> call() throws Exception {
                final Cursor _cursor = CursorUtils.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. The mapping
                    // therefore does not depend on the table's column order.
                    final int _cursorIndexOfId = e0.t(_cursor, "idd");
                    final int _cursorIndexOfHashd = e0.t(_cursor, "hashh");
                    final int _cursorIndexOfPathh = e0.t(_cursor, "pathh");
                    final int _cursorIndexOfSizee = e0.t(_cursor, "sizee");
                    final int _cursorIndexOfMilisecondss = e0.t(_cursor, "milisecondss");
                    // getCount sizes the list to the exact number of rows.
                    final List<HashRecord> _result = new ArrayList<HashRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HashRecord _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpHashd;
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
                    // Cursor and query are released in finally, so an exception while mapping a
                    // row does not leave them open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads all image_groupz rows in unspecified order. The two flag columns come back true for
     * any nonzero value.
     */
    @Override
    public Object getFiles(final Continuation2<? super List<DuplicateRecord>> $completion) {
        final String _sql = "SELECT * FROM image_groupz";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0.o(__db, false, _cancellationSignal, new Callable<List<DuplicateRecord>>() {
            @Override
            public List<DuplicateRecord> call() throws Exception {
                final Cursor _cursor = CursorUtils.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = e0.t(_cursor, "id");
                    final int _cursorIndexOfHashs = e0.t(_cursor, "hashs");
                    final int _cursorIndexOfPathh = e0.t(_cursor, "pathh");
                    final int _cursorIndexOfSizes = e0.t(_cursor, "sizes");
                    final int _cursorIndexOfIsChecked = e0.t(_cursor, "isCheckedd");
                    final int _cursorIndexOfMilisecondss = e0.t(_cursor, "milisecondss");
                    final int _cursorIndexOfIsMCurrentSelected = e0.t(_cursor, "ismCurrentSelectedd");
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
     * Returns at most four image_groupz rows. Without ORDER BY, SQL does not fix which four.
     */
    @Override
    public Object getFileList(final Continuation2<? super List<DuplicateRecord>> $completion) {
        final String _sql = "SELECT * FROM image_groupz  LIMIT 4";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0.o(__db, false, _cancellationSignal, new Callable<List<DuplicateRecord>>() {
            @Override
            public List<DuplicateRecord> call() throws Exception {
                final Cursor _cursor = CursorUtils.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = e0.t(_cursor, "id");
                    final int _cursorIndexOfHashs = e0.t(_cursor, "hashs");
                    final int _cursorIndexOfPathh = e0.t(_cursor, "pathh");
                    final int _cursorIndexOfSizes = e0.t(_cursor, "sizes");
                    final int _cursorIndexOfIsChecked = e0.t(_cursor, "isCheckedd");
                    final int _cursorIndexOfMilisecondss = e0.t(_cursor, "milisecondss");
                    final int _cursorIndexOfIsMCurrentSelected = e0.t(_cursor, "ismCurrentSelectedd");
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
     * Same shape as deleteByIds, but it matches on pathh instead of hashs. The statement is
     * compiled per call because its text grows with the list.
     */
    public Object deleteImagesByPaths(final List<String> paths,
            final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final StringBuilder _stringBuilder = ViewDialogHelper.createBuilder("DELETE FROM image_groupz WHERE pathh IN (");
                final int _inputSize = paths.size();
                a.e_2.a(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SqlStatement _stmt = __db.compileStatement(_sql);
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
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces a single mashes_table row inside a transaction.
     */
    @Override
    public Object insertHash(final HashRecord mashes_table,
            final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHashRecord.f(mashes_table);
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes every row of mashes_table. image_groupz and mashes_table_rntime keep their rows.
     */
    @Override
    public Object clearAll(final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfClearMash.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, also on failure, so the shared statement is
                    // free for the next caller.
                    __preparedStmtOfClearMash.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes only mashes_table rows whose pathh equals path. A null path binds NULL and matches
     * nothing.
     */
    @Override
    public Object deleteFile(final String path, final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfDeleteMashByPath.acquire();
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
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteMashByPath.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes the image_groupz rows whose pathh equals path. No row is updated.
     */
    @Override
    public Object updatePath(final String path, final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfDeleteImage.acquire();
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
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteImage.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes every image_groupz row whose hashs equals key, which can be several rows in one
     * call.
     */
    @Override
    public Object deleteByHash(final String key, final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfDeleteImageByHash.acquire();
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
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteImageByHash.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties image_groupz completely.
     */
    @Override
    public Object clearSelection(final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfClearImage.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearImage.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties mashes_table_rntime completely; the other two tables keep their rows.
     */
    @Override
    public Object deleteSelected(final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfClearRuntime.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearRuntime.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the removal for the given paths as one transaction block. The continuation is cast to
     * yd.c_2, so a continuation of any other type fails with ClassCastException before anything
     * runs.
     */
    @Override
    public Object deleteFiles(final List<String> paths, final Continuation2<? super u_2> $completion) {
        final CommonUtils _db = __db;
        final SuspendInvoker _invoker = new SuspendInvoker(MashDaoImpl.this, paths);
        wd.e_2 _transactionDispatcher = null;
        final TransactionCallable _transactionBlock = new TransactionCallable(_db, _invoker, null);
        final yd.c_2 _continuation = (yd.c_2) $completion;
        final wd.f_2 _context = _continuation.b;
        a.e_2.d(_context);
        final b0_2 _transactionElement = _context.a(b0_2.c);
        if (_transactionElement != null) {
            _transactionDispatcher = _transactionElement.a_5;
        }
        // run on the dispatcher found in the context, else hand the block to the transaction executor
        final Object _result;
        if (_transactionDispatcher != null) {
            _result = CoroutineBuilders.withContext(_transactionDispatcher, _transactionBlock, $completion);
        } else {
            final wd.f_2 _callerContext = _continuation.b;
            a.e_2.d(_callerContext);
            final k_2 _cancellable = new k_2<>(c0_2.r($completion), 1);
            _cancellable.A();
            try {
                // The block is handed to the transaction executor together with the caller's
                // context.
                _db.getTransactionExecutor().execute(new TransactionRunnable(_callerContext, _cancellable, _db, _transactionBlock));
            } catch (RejectedExecutionException e) {
                _cancellable.h(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            _result = _cancellable.v();
        }
        return _result;
    }

    /**
     * Writes entry into mashes_table_rntime, replacing any row it conflicts with.
     */
    @Override
    public Object updateEntry(final RunTimeDuplicate entry,
            final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRunTimeDuplicate.f(entry);
                    __db.setTransactionSuccessful();
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes mashes_table_rntime rows whose paths equals path. A null path binds NULL and matches
     * nothing.
     */
    @Override
    public Object deleteByPath(final String path, final Continuation2<? super u_2> $completion) {
        return e0.p(__db, (true), new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfDeleteRunTimeByPath.acquire();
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
                    return u_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRunTimeByPath.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Reads every mashes_table_rntime row. There is no ORDER BY, so the order is not defined.
     */
    @Override
    public Object getEntries(final Continuation2<? super List<RunTimeDuplicate>> $completion) {
        final String _sql = "SELECT * FROM mashes_table_rntime";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0.o(__db, false, _cancellationSignal, new Callable<List<RunTimeDuplicate>>() {
            @Override
            public List<RunTimeDuplicate> call() throws Exception {
                final Cursor _cursor = CursorUtils.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = e0.t(_cursor, "id");
                    final int _cursorIndexOfHashh = e0.t(_cursor, "hashh");
                    final int _cursorIndexOfPaths = e0.t(_cursor, "paths");
                    final int _cursorIndexOfSizee = e0.t(_cursor, "sizee");
                    final int _cursorIndexOfMillisecondz = e0.t(_cursor, "millisecondz");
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
     * Builds a row-count query on image_groupz and returns a LiveData registered against that
     * table name.
     */
    @Override
    public LiveData<Integer> getProgress() {
        final String _sql = "SELECT COUNT(*) FROM image_groupz";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        final l_2 _tracker = __db.invalidationTracker;
        final String[] _tableNames = new String[]{"image_groupz"};
        final Callable<Integer> _computeFunction = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = CursorUtils.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) returns exactly one row in SQL. The result is therefore the row
                    // count, which is 0 for an empty table.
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

            // The query is released only here, not after each call. That lets call run repeatedly
            // on the same statement. When finalize runs is up to the garbage collector.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        final LiveDataFactory _container = _tracker.j;
        final String[] _resolvedTableNames = _tracker.e(_tableNames);
        // every observed table has to be known to the tracker
        for (String _tableName : _resolvedTableNames) {
            final Map<String, Integer> _tableIds = _tracker.d;
            final Locale _locale = Locale.US;
            final String _lowerName = _tableName.toLowerCase(_locale);
            // An unknown table fails here, while the LiveData is being built, rather than later
            // when it is observed.
            if (!_tableIds.containsKey(_lowerName)) {
                final String _message = ThumbnailLoader.concat("There is no table with name ", _tableName);
                throw new IllegalArgumentException(_message.toString());
            }
        }
        return new y_2<>((CommonUtils) _container.database, _container, false, _computeFunction, _resolvedTableNames);
    }
}

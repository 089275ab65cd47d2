/*
 * Adapts an Android SQLiteProgram to the SqlProgram interface by forwarding each bind and close
 * call unchanged. Indexes follow SQLite's 1-based parameter numbering.
 */
package db.sqlite;

import android.database.sqlite.SQLiteProgram;

import a.e_2;

import db.SqlProgram;

public class SqliteProgramWrapper implements SqlProgram {
    /**
     * SqliteStatementWrapper passes its statement here, so both wrappers act on the same object.
     */
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        e_2.g(value, "value");
        program.bindString(index, value);
    }
}

/*
 * Adds statement execution to the inherited bind methods, forwarding to the same SQLiteStatement.
 * The execute calls return the affected row count, or the new row ID, which is -1 on failure.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import db.SqlStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }
}

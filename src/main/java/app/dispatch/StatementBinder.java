/*
 * Exposes the QueryCallback that tag-0 runnables hand SQL and arguments.
 */
package app.dispatch;

import app.query.QueryCallback;
import app.sqlite.SqlDatabase;

public final class StatementBinder implements SqlDatabase {
    public QueryCallback program;
}

/*
 * Groups SQL text, a query callback and an argument list in public fields.
 */
package app.dispatch;

import java.util.List;

import app.query.QueryCallback;
import app.sqlite.SqlStatement;

public final class BindingQuery implements SqlStatement {
    public String sql;
    public QueryCallback program;
    public List<Object> arguments;
}

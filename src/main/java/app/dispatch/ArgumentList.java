/*
 * Carries the argument list that TriArgRunnable's tag 0 passes to a query callback.
 */
package app.dispatch;

import java.util.List;

import app.sqlite.SqlProgram;

public final class ArgumentList implements SqlProgram {
    public List<Object> arguments;
}

/*
 * Declares how listeners that receive Integer values are added and removed.
 */
package app.compat;

import callbacks.Callback;

public interface IntegerCallbacks {

    public void addIntegerListener(Callback<Integer> listener);

    public void removeIntegerListener(Callback<Integer> listener);

}

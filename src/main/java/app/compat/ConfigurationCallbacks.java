/*
 * Declares how listeners that receive Configuration values are added and removed.
 */
package app.compat;

import android.content.res.Configuration;

import callbacks.Callback;

public interface ConfigurationCallbacks {

    public void addConfigurationListener(Callback<Configuration> listener);

    public void removeConfigurationListener(Callback<Configuration> listener);

}

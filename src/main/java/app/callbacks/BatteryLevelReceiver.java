/*
 * Listens for battery-changed broadcasts for the battery manager screen and copies the reported
 * level into two optional bindings. It sets the level text and rounded progress bar of both the
 * power-saving panel and the battery-saving chart, then asks the activity to redraw its battery
 * chart. It does this work only while the activity's host is alive, and it prints any exception
 * raised during the update instead of throwing it.
 */
package app.callbacks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

import app.ui.binding.BatterySavingBinding;
import app.ui.binding.ProgressPanelBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    /**
     * State is shared with the activity: on each broadcast the receiver writes the level into its
     * retryCount field and reads its binding fields.
     */
    public final BatteryManagerXActivity activity;

    public BatteryLevelReceiver(BatteryManagerXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        BatteryManagerXActivity manager = this.activity;
        Activity host = manager.hostActivity;
        // Broadcasts that arrive after the host is gone or destroyed are skipped, so a finished
        // screen's views are never touched. A null action is skipped too.
        if (host != null && !host.isDestroyed() && intent.getAction() != null) {
            try {
                // The true argument makes the action comparison ignore case.
                if (StringsKt.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED", true)) {
                    // The "level" extra is used directly as the percentage, and a missing extra
                    // gives 0. Example: level 57 sets both texts to "57" and both bars to 57.0.
                    manager.retryCount = intent.getIntExtra("level", 0);
                    ProgressPanelBinding panel = manager.powerSavingBinding;
                    TextView maxView = null;
                    TextView summaryView;
                    // Either binding may be null. Each view is updated only if its own binding is
                    // set, so one missing panel does not stop the other.
                    if (panel != null) {
                        summaryView = panel.summaryText;
                    } else {
                        summaryView = null;
                    }

                    if (summaryView != null) {
                        summaryView.setText(String.valueOf(manager.retryCount));
                    }

                    BatterySavingBinding chart = manager.batterySavingBinding;
                    if (chart != null) {
                        maxView = chart.maxText;
                    }

                    if (maxView != null) {
                        maxView.setText(String.valueOf(manager.retryCount));
                    }

                    // The bindings are read again before the bars are updated, instead of reusing
                    // the lookups made for the text views.
                    panel = manager.powerSavingBinding;
                    RoundedProgressBar progress;
                    if (panel != null) {
                        progress = panel.progressBar;
                    } else {
                        progress = null;
                    }

                    if (progress != null) {
                        progress.setProgressPercentage((double) manager.retryCount, true);
                    }

                    chart = manager.batterySavingBinding;
                    if (chart != null) {
                        progress = chart.roundedProgress;
                    } else {
                        progress = null;
                    }

                    if (progress != null) {
                        progress.setProgressPercentage((double) manager.retryCount, true);
                    }

                    // The chart is redrawn last, after all four views show the new level.
                    manager.updateBatteryChart(manager.retryCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Reads the battery percentage and stores one sample per hour of day in app preferences, while
 * counting every run. The receiver launches it as a coroutine. invokeSuspend reads the capacity,
 * then loads the two lists "hourz" and "bpb" through AppPrefs and increments the counter
 * "totalllpump". It appends the current hour and level only if that hour is absent, then writes
 * both lists back. Because the two lists are always appended together, they stay the same length
 * and index-aligned.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr;

import android.content.Context;
import android.os.BatteryManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;

import prefs.AppPrefs;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr.BattryInformationXReceivr$onReceive$1", f = "BattryInformationXReceivr.kt", l = {}, m = "invokeSuspend")
public final class BatteryStatsUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null, and then invokeSuspend records nothing.
    public final Context context;

    public BatteryStatsUpdateTask(Context context, Continuation<? super BatteryStatsUpdateTask> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Runs the body of a fresh copy at once on the calling thread and returns Unit without
        // suspending; the scope argument is not used.
        BatteryStatsUpdateTask task = new BatteryStatsUpdateTask(context, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the context, so each started coroutine gets its own instance bound to the
        // given continuation.
        return (Continuation<Unit>) (Continuation) new BatteryStatsUpdateTask(context, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Context batteryContext = context;
        Unit levelsSaved = null;
        Integer batteryLevel;
        if (batteryContext != null) {
            int capacity;
            try {
                // "batterymanager" is the Context.BATTERY_SERVICE name.
                Object systemService = batteryContext.getSystemService("batterymanager");
                BatteryManager manager;
                if (systemService instanceof BatteryManager) {
                    manager = (BatteryManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    // 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY
                    capacity = manager.getIntProperty(4);
                } else {
                    capacity = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A missing service or any exception gives capacity 0, which is then recorded like
                // a real reading.
                capacity = 0;
            }
            batteryLevel = new Integer(capacity);
        } else {
            batteryLevel = null;
        }
        if (batteryLevel != null) {
            Context appContext = context;
            batteryLevel.intValue();
            AppPrefs hoursStore = AppPrefs.getInstance(appContext);
            ArrayList<Integer> hours;
            if (hoursStore != null) {
                // Entry i of "bpb" is the level read during the hour at entry i of "hourz". For
                // example, runs at 9:05 with 80, at 9:40 with 75 and at 10:10 with 70 leave hourz
                // [9, 10] and bpb [80, 70].
                hours = hoursStore.getIntList("hourz");
            } else {
                hours = null;
            }
            // If either list or its store is null, checkNotNull throws a NullPointerException and
            // the coroutine ends before anything is written.
            Intrinsics.checkNotNull(hours);
            AppPrefs levelsStore = AppPrefs.getInstance(appContext);
            ArrayList<Integer> levels;
            if (levelsStore != null) {
                levels = levelsStore.getIntList("bpb");
            } else {
                levels = null;
            }
            Intrinsics.checkNotNull(levels);
            // 11 is Calendar.HOUR_OF_DAY
            int hour = Calendar.getInstance().get(11);
            AppPrefs totalStore = AppPrefs.getInstance(appContext);
            Integer total;
            if (totalStore != null) {
                // With the default of 0, the first run stores 1.
                int storedTotal = totalStore.preferences.getInt("totalllpump", 0);
                total = new Integer(storedTotal);
            } else {
                total = null;
            }
            AppPrefs counterStore = AppPrefs.getInstance(appContext);
            if (counterStore != null) {
                Integer incremented;
                if (total != null) {
                    int next = total.intValue() + 1;
                    incremented = new Integer(next);
                } else {
                    incremented = null;
                }
                Intrinsics.checkNotNull(incremented);
                int newTotal = incremented;
                // The counter rises on every run, even when the hour is already recorded; apply
                // writes asynchronously.
                counterStore.preferences.edit().putInt("totalllpump", newTotal).apply();
            }
            // Hour is 0 to 23, so each list gains at most one entry per hour of day; later events
            // in that hour change only the counter. The sample is added before the lists are saved.
            if (!hours.contains(new Integer(hour))) {
                hours.add(new Integer(hour));
                // Stored as a percentage, as the battery screen's chart stores and reads it.
                int scaledLevel = batteryLevel.intValue();
                levels.add(new Integer(scaledLevel));
            }
            AppPrefs hoursSaveStore = AppPrefs.getInstance(appContext);
            Unit hoursSaved;
            if (hoursSaveStore != null) {
                // Both lists are written back on every run, even when nothing was appended.
                hoursSaveStore.putIntList("hourz", hours);
                hoursSaved = Unit.INSTANCE;
            } else {
                hoursSaved = null;
            }
            Intrinsics.checkNotNull(hoursSaved);
            AppPrefs levelsSaveStore = AppPrefs.getInstance(appContext);
            if (levelsSaveStore != null) {
                levelsSaveStore.putIntList("bpb", levels);
                levelsSaved = Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(levelsSaved);
        }
        return Unit.INSTANCE;
    }
}

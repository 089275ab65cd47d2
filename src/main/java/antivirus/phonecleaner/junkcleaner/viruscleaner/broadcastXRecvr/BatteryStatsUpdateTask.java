package antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr;

import android.content.Context;
import android.os.BatteryManager;

import ee.p_2;

import java.util.ArrayList;
import java.util.Calendar;

import pe.e0;

import sd.u_2;

import v3.PrefsStore;

import wd.d_2;

import yd.e_2;
import yd.i_2;

@e_2(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr.BattryInformationXReceivr$onReceive$1", f = "BattryInformationXReceivr.kt", l = {}, m = "invokeSuspend")
public final class BatteryStatsUpdateTask extends i_2 implements p_2 {
    public final Context context;

    public BatteryStatsUpdateTask(Context context, d_2<? super BatteryStatsUpdateTask> continuation) {
        super(2, (d_2) continuation);
        this.context = context;
    }

    @Override
    public Object i(Object scopeArg, Object continuationArg) {
        e0 scope = (e0) scopeArg;
        d_2 continuation = (d_2) continuationArg;
        // Each invocation builds a fresh task for the given continuation and runs its body at
        // once.
        BatteryStatsUpdateTask task = new BatteryStatsUpdateTask(context, continuation);
        u_2 unit = u_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final d_2<u_2> j(Object obj, d_2<?> continuation) {
        // The argument obj is ignored; only the context is carried into the new task.
        return (d_2<u_2>) (d_2) new BatteryStatsUpdateTask(context, (d_2) continuation);
    }

    @Override
    public final Object m(Object result) {
        v8.d_2.b0(result);
        Context batteryContext = context;
        u_2 levelsSaved = null;
        Integer batteryLevel;
        // A null context skips every read and write below.
        if (batteryContext != null) {
            int capacity;
            try {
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
                    // Without a BatteryManager the level is taken as 0 and still recorded.
                    capacity = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed read also counts as 0 rather than stopping the update.
                capacity = 0;
            }
            batteryLevel = new Integer(capacity);
        } else {
            batteryLevel = null;
        }
        if (batteryLevel != null) {
            Context appContext = context;
            batteryLevel.intValue();
            PrefsStore hoursStore = PrefsStore.getInstance(appContext);
            ArrayList<Integer> hours;
            if (hoursStore != null) {
                hours = hoursStore.getIntList("hourz");
            } else {
                hours = null;
            }
            a.e_2.d(hours);
            PrefsStore levelsStore = PrefsStore.getInstance(appContext);
            ArrayList<Integer> levels;
            if (levelsStore != null) {
                levels = levelsStore.getIntList("bpb");
            } else {
                levels = null;
            }
            a.e_2.d(levels);
            // 11 is Calendar.HOUR_OF_DAY
            int hour = Calendar.getInstance().get(11);
            PrefsStore totalStore = PrefsStore.getInstance(appContext);
            Integer total;
            if (totalStore != null) {
                // A missing counter reads as 0, so the first event stores 1.
                int storedTotal = totalStore.preferences.getInt("totalllpump", 0);
                total = new Integer(storedTotal);
            } else {
                total = null;
            }
            PrefsStore counterStore = PrefsStore.getInstance(appContext);
            if (counterStore != null) {
                Integer incremented;
                if (total != null) {
                    int next = total.intValue() + 1;
                    incremented = new Integer(next);
                } else {
                    incremented = null;
                }
                a.e_2.d(incremented);
                int newTotal = incremented;
                counterStore.preferences.edit().putInt("totalllpump", newTotal).apply();
            }
            PrefsStore hoursSaveStore = PrefsStore.getInstance(appContext);
            u_2 hoursSaved;
            if (hoursSaveStore != null) {
                hoursSaveStore.putIntList("hourz", hours);
                hoursSaved = u_2.a;
            } else {
                hoursSaved = null;
            }
            a.e_2.d(hoursSaved);
            PrefsStore levelsSaveStore = PrefsStore.getInstance(appContext);
            if (levelsSaveStore != null) {
                levelsSaveStore.putIntList("bpb", levels);
                levelsSaved = u_2.a;
            }
            a.e_2.d(levelsSaved);
            // Hour is 0 to 23, so each list gains at most one entry per hour of day; later events
            // in that hour change only the counter.
            if (!hours.contains(new Integer(hour))) {
                hours.add(new Integer(hour));
                // The percentage is stored times 100, so 57 becomes 5700.
                int scaledLevel = batteryLevel.intValue() * 100;
                levels.add(new Integer(scaledLevel));
            }
        }
        return u_2.a;
    }
}

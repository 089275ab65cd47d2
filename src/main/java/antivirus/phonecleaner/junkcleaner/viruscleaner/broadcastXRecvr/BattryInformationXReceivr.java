package antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pe.f0_2;
import pe.f_2;
import pe.r0_2;

public final class BattryInformationXReceivr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs BatteryStatsUpdateTask with the receiving context; the intent and its extras are
        // never read.
        f_2.f(f0_2.a(r0_2.c), null, 0, new BatteryStatsUpdateTask(context, null), 3, null);
    }
}

package antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BattryInformationXReceivr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast gets a new scope that is neither kept nor cancelled, so onReceive returns
        // at once and the work can outlive it; the null continuation is replaced when launch
        // creates the running instance.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BatteryStatsUpdateTask(context, null));
    }
}

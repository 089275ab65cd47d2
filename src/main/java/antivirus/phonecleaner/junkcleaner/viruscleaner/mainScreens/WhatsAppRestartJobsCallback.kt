/*
 * Ignores its Boolean argument and restarts restartJob. Any running job is cancelled first, then a
 * new main-thread coroutine runs WhatsAppRestartCoroutine.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WhatsAppRestartJobsCallback(private val activity: WhatsApplicationCleanXActivity) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        activity.restartJob?.cancel()
        // Start the new coroutine job
        activity.restartJob = CoroutineScope(Dispatchers.Main).launch {
            WhatsAppRestartCoroutine(activity).run()
        }
    }
}

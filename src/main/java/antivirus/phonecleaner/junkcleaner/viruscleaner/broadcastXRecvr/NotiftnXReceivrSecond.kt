/*
 * Cancels all of this app's shown notifications when a broadcast with action
 * "removesNotifications" arrives, and ignores broadcasts with any other action.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotiftnXReceivrSecond : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "removesNotifications") {
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }
}

package antivirus.phonecleaner.junkcleaner.viruscleaner.fcm

import android.content.Intent
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/**
 * Firebase Cloud Messaging hands each event to the service's handleIntent (on the service's worker
 * thread, once its broadcast receiver has queued it); the app's service only logs what it gets.
 */
class MessagingServiceTest : AppTest() {

    private fun deliver(intent: Intent): List<String> {
        startApp()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(intent)
        return ShadowLog.getLogsForTag("MyFirebaseMessagingService").map { it.msg }
    }

    @Test
    fun aDeliveredMessageIsLogged() {
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:1").putExtra("from", "1234").putExtra("offer", "cleaner")

        assertEquals(listOf("onMessageReceived: "), deliver(message))
    }

    @Test
    fun aNewTokenIsLogged() {
        val token = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t0")

        assertEquals(listOf("onNewToken: "), deliver(token))
    }
}

package antivirus.phonecleaner.junkcleaner.viruscleaner

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -B -ntp test -Pstart`), not a test: runs the app in Robolectric
 * as Android does (the manifest's application, then its launcher activity), taps what a person
 * taps on a first start (the splash's accept button), lets each screen run on to the next one,
 * then prints which screen shows and its visible texts. `-Dtaps=a,b,c` then taps the views with
 * those id names (or `back`; the posted notification's buttons too) one after another, printing the
 * screen after each; the app runs on in real time as well as on the main looper, so that background
 * work (scans, database) finishes.
 * A screenshot of the last screen is saved (target/screenshot.png, or -Dscreenshot=FILE).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    // The screens that are open, the one on top last.
    private val screens = ArrayList<ActivityController<out Activity>>()
    private val activity get() = screens.last().get()

    @Test
    fun start() {
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        provideServices(app)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // A person reads the terms for a moment before tapping accept.
        runOn(2)
        activity.findViewById<View>(R.id.btnAccept)?.takeIf { it.isShown }?.performClick()
        runOn(15)
        show()
        for (tap in System.getProperty("taps").orEmpty().split(",").filter { it.isNotBlank() }) {
            println("Tap: $tap")
            if (tap == "back") back() else find(tap.trim())?.let { tapOn(it) } ?: println("  (no view $tap here)")
            runOn(5)
            show()
        }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot") ?: "screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /** As on a device, the app's services run: a bound one answers with its binder and is listed as running. */
    private fun provideServices(app: Application) {
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        val running = services.map { info ->
            val name = ComponentName(app, info.name)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.setupService(Class.forName(info.name) as Class<out Service>)
            val intent = Intent().setComponent(name)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent))
            ActivityManager.RunningServiceInfo().apply { this.service = name }
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(running)
    }

    private fun open(intent: Intent) {
        screens.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup().visible())
    }

    // A touch on a view that takes no clicks goes to the nearest one around it that does, as on a device.
    private fun tapOn(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    // Back goes to a dialog that shows first, as on a device.
    private fun back() {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed() ?: activity.onBackPressed()
    }

    /**
     * Lets the app run for the given seconds, drawing its frames (views that slide in, such as the
     * drawer, move as they are drawn) and following the screens it opens and closes.
     */
    private fun runOn(seconds: Int) {
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            activity.window.decorView.draw(frame)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                if (next.component?.packageName == activity.packageName) open(next) else println("  Started: $next")
            }
            while (activity.isFinishing && screens.size > 1) {
                screens.removeAt(screens.size - 1).pause().stop().destroy()
                screens.last().restart().resume()
            }
        }
    }

    private fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    // The views of the app's posted notification (the quick-action buttons), as the shade shows them.
    private fun notificationRoot(): View? = activity.getSystemService(NotificationManager::class.java)
        .activeNotifications.firstOrNull()?.notification?.contentView?.apply(activity, FrameLayout(activity))

    private fun find(name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return dialogRoot()?.findViewById(id) ?: activity.findViewById(id) ?: notificationRoot()?.findViewById(id)
    }

    private fun show() {
        println("Screen: " + activity.javaClass.simpleName + if (activity.isFinishing) " (finished)" else "")
        texts(activity.window.decorView).forEach { println("  " + it) }
        dialogRoot()?.let { dialog ->
            println("Dialog:")
            texts(dialog).forEach { println("  " + it) }
        }
        notificationRoot()?.let { posted ->
            println("Notification:")
            texts(posted, shade = true).forEach { println("  " + it) }
        }
    }

    // A notification's views are not attached to a window: there, visibility alone counts.
    private fun texts(view: View, shade: Boolean = false): List<String> = when {
        if (shade) view.visibility != View.VISIBLE else !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shade) }
        else -> emptyList()
    }
}

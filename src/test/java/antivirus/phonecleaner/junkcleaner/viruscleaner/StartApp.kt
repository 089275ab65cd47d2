package antivirus.phonecleaner.junkcleaner.viruscleaner

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowStorageStatsManager
import org.robolectric.shadows.ShadowUsageStatsManager
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * The README's start command (`mvn -B -ntp test -Pstart`), not a test: runs the app in Robolectric
 * as Android does (the manifest's application, then its launcher activity), taps what a person
 * taps on a first start (the splash's accept button), lets each screen run on to the next one,
 * then prints which screen shows and its visible texts. `-Dtaps=a,b,c` then taps the views with
 * those id names (or `back`; the posted notification's buttons too) one after another, printing the
 * screen after each; a tap is a touch on a shown view. The app runs on in real time as well as on
 * the main looper, so that background work (scans, database) finishes.
 * It plays the device's part too: its media index lists the images in the storage, the APKs in
 * apps/ are installed apps that its uninstaller removes, with storage stats and the usage in
 * apps/usage.txt, it reports a battery, memory and the disk as its storage, and a settings screen
 * that the app opens to ask for an access turns it on.
 * A screenshot of the last screen is saved (target/screenshot.png, or -Dscreenshot=FILE).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartApp.AppStorage::class])
class StartApp {
    // The screens that are open, the one on top last.
    private val screens = ArrayList<ActivityController<out Activity>>()
    private val activity get() = screens.last().get()

    @Test
    fun start() {
        ShadowEnvironment.addExternalDir("sdcard")
        // The device's media index is there before the application starts (and its start scan reads it).
        System.setProperty("robolectric.installFakeMediaProvider", "false")
        ShadowContentResolver.registerProviderInternal("media", MediaIndex(File("storage/emulated/0")))
        val app = RuntimeEnvironment.getApplication()
        installApps(app)
        reportUsage(app)
        reportBattery(app)
        reportMemoryAndStorage(app)
        provideServices(app)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // A person reads the terms for a moment before tapping accept.
        runOn(2)
        activity.findViewById<View>(R.id.btnAccept)?.takeIf { shown(it) }?.let { tapOn(it) }
        runOn(15)
        show()
        for (tap in System.getProperty("taps").orEmpty().split(",").filter { it.isNotBlank() }) {
            println("Tap: $tap")
            val view = if (tap == "back") null else find(tap.trim())
            when {
                tap == "back" -> back()
                view == null -> println("  (no view $tap here)")
                !shown(view) -> println("  (not shown)")
                else -> tapOn(view)
            }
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

    /**
     * Each `.apk` file in apps/ is an installed user app: the file's name is its package, the file its
     * APK, and it has a uid of its own.
     */
    private fun installApps(app: Application) {
        val firstUid = app.packageManager.getInstalledApplications(0).maxOf { it.uid } + 1
        File("apps").listFiles { file -> file.name.endsWith(".apk") }.orEmpty().sorted().forEachIndexed { index, apk ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = apk.nameWithoutExtension
                applicationInfo = ApplicationInfo().apply {
                    packageName = apk.nameWithoutExtension
                    sourceDir = apk.absolutePath
                    publicSourceDir = apk.absolutePath
                    storageUuid = StorageManager.UUID_DEFAULT
                    uid = firstUid + index
                }
            })
        }
    }

    /** Each app's time in the foreground over the last hour: a line `NAME MINUTES` in apps/usage.txt. */
    private fun reportUsage(app: Application) {
        val now = System.currentTimeMillis()
        File("apps/usage.txt").takeIf { it.isFile }?.readLines().orEmpty().map { it.trim().split(Regex("\\s+")) }.filter { it.size == 2 }.forEach { (name, minutes) ->
            shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(name).setFirstTimeStamp(now - 3600_000)
                    .setLastTimeStamp(now).setTotalTimeInForeground(minutes.toLong() * 60_000).build())
        }
    }

    /**
     * The storage stats service, asked by package or by uid: code is the app's APK, cache its folder
     * storage/emulated/0/Android/data/NAME/cache, data the rest of that folder, as they are when asked.
     */
    @Implements(StorageStatsManager::class)
    class AppStorage : ShadowStorageStatsManager() {
        @Implementation
        public override fun queryStatsForPackage(uuid: UUID, packageName: String, user: UserHandle): StorageStats {
            val info = RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
            val folder = File("storage/emulated/0/Android/data/$packageName")
            fun size(dir: File) = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
            return StorageStats().apply {
                codeBytes = info.sourceDir?.let { File(it).length() } ?: 0
                cacheBytes = size(File(folder, "cache"))
                dataBytes = size(folder) - cacheBytes
            }
        }

        @Implementation
        fun queryStatsForUid(uuid: UUID, uid: Int): StorageStats {
            val packageName = RuntimeEnvironment.getApplication().packageManager.getPackagesForUid(uid)?.firstOrNull()
            return queryStatsForPackage(uuid, packageName ?: throw SecurityException("No app has uid $uid"), UserHandle.getUserHandleForUid(uid))
        }
    }

    /**
     * The system uninstaller, confirmed: the package is removed (its file in apps/ stays for the next
     * start), and the app is answered as the system answers, with a result where it asked for one.
     */
    private fun uninstall(request: Intent) {
        val packageName = request.data!!.schemeSpecificPart
        val removed = runCatching { activity.packageManager.getPackageInfo(packageName, 0) }.isSuccess
        shadowOf(activity.packageManager).removePackage(packageName)
        screens.last().pause()
        when {
            !request.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false) -> shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
            removed -> shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_INSTALL_RESULT, 1))
            else -> shadowOf(activity).receiveResult(request, Activity.RESULT_FIRST_USER, Intent().putExtra(Intent.EXTRA_INSTALL_RESULT, -1))
        }
        screens.last().resume()
    }

    /** The phone's battery, as its sticky battery-changed broadcast and the battery service report it. */
    private fun reportBattery(app: Application) {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_PRESENT, true)
            .putExtra(BatteryManager.EXTRA_LEVEL, 76)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"))
        shadowOf(app.getSystemService(BatteryManager::class.java)).apply {
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76)
            setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1250000)
        }
    }

    /**
     * The phone's memory (8 GiB, 3 GiB of it available), and as its internal storage the disk that
     * this folder lies on, with that disk's total, free and usable space.
     */
    private fun reportMemoryAndStorage(app: Application) {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 8L shl 30
            availMem = 3L shl 30
        })
        val disk = File("").absoluteFile
        fun blocks(bytes: Long) = (bytes / ShadowStatFs.BLOCK_SIZE).toInt()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks(disk.totalSpace), blocks(disk.freeSpace), blocks(disk.usableSpace))
    }

    // The system's screens where a person turns an access on for the app, each with the app op it sets.
    private val accessScreens = mapOf(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION to AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
        Settings.ACTION_USAGE_ACCESS_SETTINGS to AppOpsManager.OPSTR_GET_USAGE_STATS,
        Settings.ACTION_MANAGE_WRITE_SETTINGS to AppOpsManager.OPSTR_WRITE_SETTINGS,
        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION to AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION to AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
    )

    /**
     * The access screen, where the person turns the access on for the app; then back goes to the app,
     * which is answered RESULT_CANCELED where it asked for a result (as the system's screen answers).
     */
    private fun turnOn(request: Intent, requestCode: Int) {
        shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(accessScreens.getValue(request.action!!), Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        if (request.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) ShadowSettings.setCanDrawOverlays(true)
        println("  Turned on: ${request.action}")
        screens.last().pause().stop().restart()
        if (requestCode >= 0) shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        screens.last().resume()
    }

    private fun open(intent: Intent) {
        screens.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup().visible())
    }

    /**
     * A person's touch at the centre of the view, pressed and released through the window on top (a
     * dialog's, if one shows), so the view that shows there takes it, pressed while it clicks. A view
     * out of sight is scrolled to first. A notification's button is clicked, as the shade does.
     */
    private fun tapOn(view: View) {
        if (!view.isAttachedToWindow) return run { view.performClick() }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val top = dialogRoot() ?: activity.window.decorView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val from = frameOf(view.rootView)
        val to = frameOf(top)
        val x = at[0] + from.left - to.left + view.width / 2f
        val y = at[1] + from.top - to.top + view.height / 2f
        val time = SystemClock.uptimeMillis()
        top.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        top.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, x, y, 0))
    }

    // Where a window lies on the screen: the screen's window fills it, a dialog's is placed by its gravity.
    private fun frameOf(root: View): Rect {
        val screen = activity.window.decorView
        val frame = Rect(0, 0, root.width, root.height)
        ShadowDialog.getLatestDialog()?.window?.takeIf { it.decorView === root }?.let {
            Gravity.apply(it.attributes.gravity, root.width, root.height, Rect(0, 0, screen.width, screen.height), frame)
        }
        return frame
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
            val started = shadowOf(activity).nextStartedActivityForResult
            val next = started?.intent
            when {
                next == null -> {}
                next.component?.packageName == activity.packageName -> open(next)
                next.action == Intent.ACTION_UNINSTALL_PACKAGE -> uninstall(next)
                next.action in accessScreens -> turnOn(next, started.requestCode)
                else -> println("  Started: $next")
            }
            while (activity.isFinishing && screens.size > 1) {
                screens.removeAt(screens.size - 1).pause().stop().destroy()
                screens.last().restart().resume()
            }
        }
    }

    /**
     * The device's media index (MediaStore's provider), as a device's media scanner keeps it: the
     * images in the storage, each under an id that stays while its path does. A query reads the
     * storage anew and is answered from a table of them, with the query's columns, selection and order.
     */
    class MediaIndex(private val storage: File) : ContentProvider() {
        // Made on the first query: a database opened before the application would start it early.
        private val images by lazy {
            SQLiteDatabase.create(null).apply {
                execSQL("CREATE TABLE images (${MediaStore.Images.Media._ID} INTEGER PRIMARY KEY, ${MediaStore.MediaColumns.DATA} TEXT, " +
                    "${MediaStore.Images.Media.DISPLAY_NAME} TEXT, ${MediaStore.Images.Media.SIZE} INTEGER, " +
                    "${MediaStore.Images.Media.DATE_ADDED} INTEGER, ${MediaStore.Images.Media.DATE_MODIFIED} INTEGER)")
            }
        }
        private val ids = HashMap<String, Long>()

        override fun onCreate() = true

        @Synchronized
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            images.delete("images", null, null)
            storage.walkTopDown().filter { it.isFile && it.extension.lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp") }.forEach { file ->
                images.insert("images", null, ContentValues().apply {
                    put(MediaStore.Images.Media._ID, ids.getOrPut(file.absolutePath) { ids.size + 1L })
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Images.Media.SIZE, file.length())
                    put(MediaStore.Images.Media.DATE_ADDED, file.lastModified() / 1000)
                    put(MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000)
                })
            }
            // The rows are copied out, so that the next query's refresh leaves this answer as it is.
            return images.query("images", projection, selection, args, null, null, sort).use { rows ->
                MatrixCursor(rows.columnNames).apply {
                    while (rows.moveToNext()) {
                        addRow((0 until rows.columnCount).map { if (rows.getType(it) == Cursor.FIELD_TYPE_INTEGER) rows.getLong(it) else rows.getString(it) })
                    }
                }
            }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    // The views of the app's posted notification (the quick-action buttons), as the shade shows them.
    private fun notificationRoot(): View? = activity.getSystemService(NotificationManager::class.java)
        .activeNotifications.firstOrNull()?.notification?.contentView?.apply(activity, FrameLayout(activity))

    // The first shown view of that id: in a dialog, on the screen, in the posted notification.
    private fun find(name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val views = listOfNotNull(dialogRoot()?.findViewById(id), activity.findViewById(id), notificationRoot()?.findViewById<View>(id))
        return views.firstOrNull { shown(it) } ?: views.firstOrNull()
    }

    // A notification's views are not attached to a window: there, visibility alone counts.
    private fun shown(view: View) = if (view.isAttachedToWindow) view.isShown && view.width > 0 && view.height > 0 else view.visibility == View.VISIBLE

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

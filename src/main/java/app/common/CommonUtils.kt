/*
 * Top-level Android helpers used across the app's screens: they throttle taps, check and request
 * storage, usage-stats and overlay access, format sizes and text, build the bottom permission
 * dialogs, post the ongoing shortcut notification, and run the one-time rating prompt. Preference
 * reads and writes go through the AppPrefs instance returned by appPrefs, so every helper shares
 * the same flags such as "isOutside" and the rating counters. The throttle timestamps and the many
 * nullable callback variables are process-wide globals: one screen assigns a callback and another
 * invokes it, and each new assignment replaces the previous listener.
 */
package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.activity.e0
import com.hm.shared.isPremiumUser
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope

import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr.NotiftnXReceivrSecond
import antivirus.phonecleaner.junkcleaner.viruscleaner.databinding.ImgeInfoBinding
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity

import app.duplicates.ui.AchievementModel
import app.duplicates.ui.PictureInfoModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.willy.ratingbar.BaseRatingBar

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.dialogs.DialogClickInterface
import files.FileItem
import helpers.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs

/**
 * Returns true and records the time only when at least 1000 ms of elapsedRealtime have passed
 * since the last accepted call; rejected calls leave lastClickTime unchanged, so taps at 0, 600
 * and 1100 ms are accepted, rejected and accepted.
 */
fun isClickAllowed():Boolean{
    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
        return false
    }
    lastClickTime = SystemClock.elapsedRealtime()
    return true
}

/**
 * Same throttle as isClickAllowed but with its own timestamp and a 2000 ms window, so a click
 * accepted by one does not block the other.
 */
fun isActionAllowed():Boolean{
    if (SystemClock.elapsedRealtime() - lastActionTime < 2000) {
        return false
    }
    lastActionTime = SystemClock.elapsedRealtime()
    return true
}
/**
 * Compares the lowercased manufacturer string for an exact match, so values that merely contain
 * the word do not count.
 */
fun isXiaomiDevice(): Boolean {
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
    return "xiaomi" == manufacturer
}
/**
 * Builds the tap action that reopens the splash screen with extra "isnoti" set to true. Every
 * caller shares request code 0, so the action string is what keeps the PendingIntents apart; two
 * calls with the same action return the same PendingIntent, with its extras updated.
 */
fun createNotificationIntent(action: String, activity: Activity): PendingIntent {
    val intent = Intent(activity, SplashScrenXActivity::class.java).apply {
        this.action = action
        putExtra("isnoti", true)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    return PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

// Shared preferences singleton, created on first use
private fun appPrefs(context: Context): AppPrefs {
    var prefs = AppPrefs.instance
    if (prefs == null) {
        prefs = AppPrefs(context)
        AppPrefs.instance = prefs
    }
    return prefs
}

/**
 * Marks "isOutside" in preferences, then asks for broad storage access: on Android 11+ it opens
 * the all-files-access settings screen, and below that it requests the read and write runtime
 * permissions. Results arrive through requestCode in the activity's or fragment's result callback,
 * and the activity is used in preference to the fragment.
 */
fun requestAllFilesAccess(context: Context, activity: Activity?, fragment: Fragment?, requestCode: Int) {
    appPrefs(context).putBoolean("isOutside", true)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ActivityHelper.setAdsEnabled(context,false)

        // The per-package settings screen comes first; if launching it throws, the catch falls
        // back to the general all-files-access list, where the user must find the app.
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse(String.format("package:%s", context.packageName)))

            if (activity != null) {
                ActivityHelper.setAdsEnabled(activity,false)
                activity.startActivityForResult(intent, requestCode)
            } else {
                ActivityHelper.setAdsEnabled(context,false)
                fragment?.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            ActivityHelper.setAdsEnabled(context,false)

            // Nothing is launched here when both activity and fragment are null.
            val intent = Intent()
                .setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                .also {
                    if (activity != null || fragment != null) {
                        activity?.startActivityForResult(it, requestCode) ?: fragment?.startActivityForResult(it, requestCode)
                    }
                }
        }
    } else {
        // If the activity is null the fragment makes the request; if both are null no permission
        // dialog appears.
        activity?.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            ?: fragment?.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
    }
}
/**
 * Kept as an alias so callers asking about storage get the same answer as hasAllFilesAccess.
 */
fun hasStorageAccess(context: Context) = hasAllFilesAccess(context)

/**
 * On Android 11+ only the all-files-access grant counts. Below that, both the read and the write
 * permissions must be granted, so having only one returns false.
 */
fun hasAllFilesAccess(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {

        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}

fun canWriteSettings(context: Context): Boolean {
    return Settings.System.canWrite(context)
}

/**
 * Keeps the span from the first digit to the last digit, then drops everything but digits and
 * dots. "Version 1.2.3 beta" gives "1.2.3", "v1.2-rc3" gives "1.23", and input with no digits
 * gives an empty string.
 */
fun extractVersionNumber(input: String): String {
    return input
        .dropWhile { !it.isDigit() }  // remove leading text
        .dropLastWhile { !it.isDigit() } // remove trailing text
        .filter { it.isDigit() || it == '.' } // keep only digits and dot
}

/**
 * SENDTO with a bare "mailto:" URI offers only email apps. If none is installed the exception is
 * swallowed and nothing happens.
 */
fun sendFeedbackEmail(context: Context) {
    try {
        val emailIntent = Intent("android.intent.action.SENDTO")
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@studio.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Phone Cleaner & Antivirus")
        context.startActivity(emailIntent)
    } catch (e: Exception) {
    }
}

/**
 * Runs on each call until the user submits a rating, and shows the dialog at most once. The
 * "ratingorderX" counter is raised on every call until it reaches 3, and the call that finds 3
 * shows the dialog. Starting from 0, calls one to three raise it to 1, 2 and 3, and the fourth
 * call opens the prompt.
 */
fun showRatingDialogIfNeeded(context: Context) {

    if (!appPrefs(context).preferences.getBoolean("RattingSubmittedX", false)) {
        if (!appPrefs(context).preferences.getBoolean("RattingDialogopenX", false)) {

            if (appPrefs(context).preferences.getInt("ratingorderX", 0) == 3) {

                // The open flag is saved before the dialog shows, so closing it with the cross,
                // the cancel button or an outside tap still keeps it from ever appearing again.
                appPrefs(context).putBoolean("RattingDialogopenX", true)

                val dialog = Dialog(context, R.style.UsageGuideThemeRate)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.rate)

                val window = dialog.window!!
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.BOTTOM)

                val home = dialog.findViewById<ConstraintLayout>(R.id.home)
                val layoutParams = home.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                home.layoutParams = layoutParams

                val imgClose = dialog.findViewById<ImageView>(R.id.iv_cross)
                val btnOk = dialog.findViewById<TextView>(R.id.btn_ok_pdf)
                val tvDesc = dialog.findViewById<TextView>(R.id.tv_desc)
                val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
                val emojiImageView = dialog.findViewById<ImageView>(R.id.emoji)
                val tvname = dialog.findViewById<TextView>(R.id.tv_name)
                tvDesc.text = context.getString(R.string.pc_rate_us)
                btnOk.text = context.getString(R.string.notNow)

                val ratingBar = dialog.findViewById<BaseRatingBar>(R.id.dialog_rating_rating_bar_exit)

                imgClose.setOnClickListener { dialog.dismiss() }

                btnOk.setOnClickListener {
                    val rating = ratingBar.rating

                    // Ratings below 4, including the untouched 0, lead to the feedback email.
                    // Ratings of 4 or 5 open the store listing.
                    if (rating < 4) {
                        try {

                            val emailIntent = Intent("android.intent.action.SENDTO")
                            emailIntent.data = "mailto:".toUri()

                            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@studio.example"))
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Phone Cleaner & Antivirus")

                            context.startActivity(emailIntent)

                        } catch (ex: Exception) {

                        }
                    } else {
                        ActivityHelper.setAdsEnabled(context,false)
                        val uri = "market://details?id=${context.packageName}".toUri()
                        val goToMarket = Intent("android.intent.action.VIEW", uri)

                        try {

                            context.startActivity(goToMarket)
                        } catch (e: android.content.ActivityNotFoundException) {
                            // The market: scheme fails on devices without a store app, so the web
                            // listing is opened instead; that second launch is not guarded.
                            val playStoreUri = "https://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                            val openPlayStoreIntent = Intent("android.intent.action.VIEW", playStoreUri)

                            context.startActivity(openPlayStoreIntent)
                        }
                    }

                    // The submitted flag is set after either branch, even if the email app could
                    // not be opened, which stops all later prompts.
                    appPrefs(context).putBoolean("RattingSubmittedX", true)
                    dialog.dismiss()
                }

                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                // Six delayed posts step the bar from 1 to 6 stars at 150 ms intervals, the last
                // at 1000 ms, as an opening animation. Each step fires the change listener below,
                // so the emoji and texts change with it.
                val handler1 = Handler(Looper.getMainLooper())
                val handler2 = Handler(Looper.getMainLooper())
                val handler3 = Handler(Looper.getMainLooper())
                val handler4 = Handler(Looper.getMainLooper())
                val handler5 = Handler(Looper.getMainLooper())
                val handler6 = Handler(Looper.getMainLooper())

                val runnable1 = Runnable { ratingBar.rating = 1f }
                val runnable2 = Runnable { ratingBar.rating = 2f }
                val runnable3 = Runnable { ratingBar.rating = 3f }
                val runnable4 = Runnable { ratingBar.rating = 4f }
                val runnable5 = Runnable { ratingBar.rating = 5f }
                val runnable6 = Runnable { ratingBar.rating = 6f }

                handler1.postDelayed(runnable1, 150)
                handler2.postDelayed(runnable2, 300)
                handler3.postDelayed(runnable3, 450)
                handler4.postDelayed(runnable4, 600)
                handler5.postDelayed(runnable5, 750)
                handler6.postDelayed(runnable6, 1000)

                // Matches exact float values only: 1 to 3 keep the "not now" wording with the
                // request text, and 4 or 5 switch the button to the rate wording. A value such as
                // 2.5 changes nothing.
                ratingBar.setOnRatingChangeListener { _, rating, _ ->
                    when (rating) {
                        1.0f -> {
                            btnOk.text = context.getString(R.string.notNow)
                            tvDesc.text = context.getString(R.string.homedialoguereqvernic)
                            emojiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.emoji_1))
                            tvname.text = context.getString(R.string.emoji1)
                        }
                        2.0f -> {
                            btnOk.text = context.getString(R.string.notNow)
                            tvDesc.text = context.getString(R.string.homedialoguereqvernic)
                            emojiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.emoji_2))
                            tvname.text = context.getString(R.string.emoji2)
                        }
                        3.0f -> {
                            btnOk.text = context.getString(R.string.notNow)
                            tvDesc.text = context.getString(R.string.homedialoguereqvernic)
                            emojiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.emoji_3))
                            tvname.text = context.getString(R.string.emoji3)
                        }
                        4.0f -> {
                            btnOk.text = context.getString(R.string.okRate)
                            tvDesc.text = context.getString(R.string.rateatapp)
                            emojiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.emoji_4))
                            tvname.text = context.getString(R.string.emoji4)
                        }
                        5.0f -> {
                            btnOk.text = context.getString(R.string.okRate)
                            tvDesc.text = context.getString(R.string.rateatapp)
                            emojiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.emoji_5))
                            tvname.text = context.getString(R.string.emoji5)
                        }
                        // The animation's last step posts 6, and this case turns it into a 5-star
                        // rating so the animation settles on the top rating's texts.
                        6.0f -> ratingBar.rating = 5f
                    }
                }

                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                // stops the pending rating-bar animation steps
                RatingBarCallbacks.callback = object : RatingBarCallbacks {
                    override fun onRatingBarStateChanged(state: Int) {
                        handler1.removeCallbacks(runnable1)
                        handler2.removeCallbacks(runnable2)
                        handler3.removeCallbacks(runnable3)
                        handler4.removeCallbacks(runnable4)
                        handler5.removeCallbacks(runnable5)
                        handler6.removeCallbacks(runnable6)
                    }
                }

                e0.x(context, 10)
                dialog.show()

            } else {
                // Reads and rewrites the counter; the dialog branch above never resets it.
                appPrefs(context).putInt("ratingorderX", appPrefs(context).preferences.getInt("ratingorderX", 0) + 1)
            }
        }
    }
}
/**
 * Asks app ops about usage-stats access for this app's uid. When it reports mode 3, the answer
 * comes from the PACKAGE_USAGE_STATS permission check; any other mode counts as granted only when
 * it is 0.
 */
fun hasUsageStatsAccess(context: Context): Boolean {
    val appOpsManager = context.getSystemService("appops") as AppOpsManager
    val opStr = "android:get_usage_stats"
    val mode = appOpsManager.checkOpNoThrow(opStr, Process.myUid(), context.packageName)

    return if (mode == 3) {
        context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
    } else {
        mode == 0
    }
}
/**
 * True when Settings.canDrawOverlays reports that this app may draw over other apps.
 */
fun canDrawOverlays(context: Context) = Settings.canDrawOverlays(context) || Settings.canDrawOverlays(context)

/**
 * Calls the int-code form of checkOpNoThrow through reflection, so the op is given by number
 * rather than by name. Any failure (method missing, wrong return type, security error) leaves the
 * result false.
 */
fun isOpAllowedByReflection(context: Context): Boolean {
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    var result = false

    try {
        val method = appOps.javaClass.getMethod(
            "checkOpNoThrow",
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java
        )
        // vendor-specific app-op code
        val opCode = 10021
        // Outside an incoming binder call, Binder.getCallingUid returns this process's own uid.
        val mode =
            method.invoke(appOps, opCode, Binder.getCallingUid(), context.packageName) as Int
        result = mode == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {

    }

    return result
}

/**
 * Same reflective check as isOpAllowedByReflection with a different op code; it returns false on
 * any exception.
 */
fun isOpAllowedByReflectionAlt(context: Context): Boolean {
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    var result = false

    try {
        val method = appOps.javaClass.getMethod(
            "checkOpNoThrow",
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java
        )
        // vendor-specific app-op code
        val opCode = 10020
        val mode = method.invoke(
            appOps,
            opCode,
            Binder.getCallingUid(),
            context.packageName
        ) as Int
        result = mode == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {

    }

    return result
}

/**
 * Checks usage-stats access with the uid and package name from this app's ApplicationInfo, and
 * only MODE_ALLOWED counts. Package lookup failure returns false.
 */
fun hasUsageAccessFallback(context: Context): Boolean {
    var granted = false

    try {
        val pm = context.packageManager
        val ai = pm.getApplicationInfo(context.packageName, 0)
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        val mode = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            ai.uid,
            ai.packageName
        )

        granted = (mode == AppOpsManager.MODE_ALLOWED)
    } catch (e: PackageManager.NameNotFoundException) {

    }

    return granted
}

/**
 * Process-wide single-listener hooks: a screen assigns one, other code invokes it if it is
 * non-null, and a new assignment silently replaces the old listener. Nothing here clears them.
 */
var booleanStringCallback: ((Boolean, String) -> Unit)? = null
var intPairCallback: ((Int, Int) -> Unit)? = null
var intCallback: ((Int) -> Unit)? = null
var booleanCallback: ((Boolean) -> Unit)? = null
var booleanStateCallback: ((Boolean) -> Unit)? = null
var achievementCallback: ((AchievementModel, Int) -> Unit)? = null
var fileItemCallback: ((FileItem, Int) -> Unit)? = null
var intPairProgressCallback: ((Int, Int) -> Unit)? = null
var stringCallback: ((String) -> Unit)? = null
var booleanResultCallback: ((Boolean) -> Unit)? = null
var booleanToggleCallback: ((Boolean) -> Unit)? = null
/**
 * Last accepted times, in elapsedRealtime milliseconds, for isClickAllowed and isActionAllowed.
 */
private var lastClickTime: Long = 0
private var lastActionTime: Long = 0
var longStringCallback: ((Long, String) -> Unit)? = null
var doubleCallback: ((Double) -> Unit)? = null
var intPairStringCallback: ((Int, Int, String) -> Unit)? = null
var intStringCallback: ((Int, String) -> Unit)? = null
var stringResultCallback: ((String) -> Unit)? = null

/**
 * Returns null for a missing path or a directory. Otherwise it reports name, byte size, formatted
 * modification time, pixel size and absolute path without loading the pixels.
 */
fun readImageInfo(filePath: String): PictureInfoModel? {
    val file = File(filePath)

    if (file.exists() && file.isFile) {

        // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and returns no
        // bitmap; files it cannot decode leave both at -1, so the resolution becomes (-1, -1).
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        val resolution = Pair(options.outWidth, options.outHeight)


        // Uses the device's default locale, so digits follow the user's locale while the pattern
        // stays fixed.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val lastModified = sdf.format(Date(file.lastModified()))


        val fileName = file.name
        val size = file.length()
        val path = file.absolutePath

        return PictureInfoModel(fileName, size, lastModified, resolution, path)
    }

    return null
}
/**
 * Posts a persistent custom-layout notification whose four areas open the splash screen with
 * different actions, plus an area that sends a "removesNotifications" broadcast. Reposting
 * replaces the previous one because the id is fixed.
 */
@SuppressLint("MissingPermission")
fun showJunkNotification(activity: Activity) {
    val junkIntent = createNotificationIntent("junkIntent",activity)
    val batteryIntent = createNotificationIntent("batteryIntent",activity)
    val appIntent = createNotificationIntent("appIntent",activity)
    val securityIntent = createNotificationIntent("secIntent",activity)

    // This broadcast PendingIntent also uses request code 0, but it does not collide with the
    // activity intents because it is a different kind of PendingIntent.
    val removeBroadcastIntent = Intent(activity, NotiftnXReceivrSecond::class.java).apply {
        action = "removesNotifications"
    }
    val removePendingIntent = PendingIntent.getBroadcast(
        activity,
        0,
        removeBroadcastIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val remoteViews = RemoteViews(activity.packageName, R.layout.notification_main).apply {
        // On one exact model string the four labels are forced to white; all other devices keep
        // the layout's colours.
        if (Build.MODEL.equals("OPPO A57")) {
            setTextColor(R.id.tvBatteryPercentage, ContextCompat.getColor(activity, R.color.white))
            setTextColor(R.id.tvBoostNotification, ContextCompat.getColor(activity, R.color.white))
            setTextColor(R.id.tvFanNotification, ContextCompat.getColor(activity, R.color.white))
            setTextColor(R.id.tvSecurityNotification, ContextCompat.getColor(activity, R.color.white))
        }
        setOnClickPendingIntent(R.id.llBattery, batteryIntent)
        setOnClickPendingIntent(R.id.llBoost, appIntent)
        setOnClickPendingIntent(R.id.llSecurity, securityIntent)
        setOnClickPendingIntent(R.id.llJunkClean, junkIntent)
        setOnClickPendingIntent(R.id.llremove, removePendingIntent)
    }

    val channelId = "phonecleanerXChannel"
    // Channels exist only from Android 8; creating an existing channel again has no effect, so
    // calling this each time is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(channelId, "Phone Cleaner & Antivirus", NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableLights(true)
        }
        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    val builder = NotificationCompat.Builder(activity, channelId)
    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
    builder.setSmallIcon(R.drawable.appiconsvgt)
    builder.priority = NotificationCompat.PRIORITY_HIGH
    builder.color = ContextCompat.getColor(activity, R.color.blue)
    builder.setContent(remoteViews)
    builder.setSilent(true)
    // Ongoing with no auto-cancel, so the user cannot swipe it away and a tap leaves it in place;
    // only code that cancels id 9009 removes it.
    builder.setOngoing(true)
    builder.setColorized(false)
    builder.setAutoCancel(false)

    val notification = builder.build()


    val notificationId = 9009
    NotificationManagerCompat.from(activity).notify(notificationId, notification)



}

/**
 * Paints the status bar with a colour resource id (not a colour value). A true isdarkMode sets the
 * light-appearance flag, which gives dark status bar icons.
 */
fun setStatusBarColor(isdarkMode: Boolean, activity: Activity, color: Int) {
    val window: Window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, color)

    window?.let {
        setLightStatusBars(it, isdarkMode)
    }
}
/**
 * isDark is passed straight to isAppearanceLightStatusBars, so true means dark icons drawn over a
 * light bar.
 */
fun setLightStatusBars(window: Window, isDark : Boolean) {
    val inset = WindowInsetsControllerCompat(window, window.decorView)
    inset.isAppearanceLightStatusBars = isDark
}
/**
 * Uses the legacy parse mode on Android 7+, which separates block elements the way the older
 * single-argument call does.
 */
fun fromHtmlCompat(source: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source)
    }
}
/**
 * Marks "isOutside" before leaving the app, then opens the URL in a Custom Tab. Any exception, for
 * example a malformed URL or no browser, is silently ignored.
 */
fun openUrl(context: Context, url: String) {
    appPrefs(context).putBoolean("isOutside",true)
    try {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.data = Uri.parse(url)
        ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
    }catch (ignore : Exception){

    }
}

/**
 * Values under 1024 print as whole bytes, and negatives also land there. Larger values pick a unit
 * from the position of the highest set bit divided by 10.
 */
fun formatFileSize(size: Long): String {
    if (size < 1024) {
        return "${size} Bytes"
    }
    // 1 = KB, 2 = MB, 3 = GB, ...
    val unitIndex = (63 - java.lang.Long.numberOfLeadingZeros(size)) / 10
    // For 1536 the highest bit is 10, so unitIndex is 1, and 1536 / 1024 prints "1.50 KB". For
    // 1048576 the highest bit is 20, giving "1.00 MB". Index 0, the space, is never reached here.
    return String.format(
        Locale("en-GB"),
        "%.2f %sB",
        size.toDouble() / (1L shl unitIndex * 10),
        " KMGTPE"[unitIndex]
    )
}

/**
 * Builds but does not show the bottom sheet; the caller must call show(). A null model leaves the
 * layout's default texts.
 */
fun Context.inflateImageInfoDialog(picInfoModel:PictureInfoModel?): BottomSheetDialog {
    val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
    dialog.setCancelable(true)
    val binding = ImgeInfoBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(binding.root)
    if(picInfoModel!=null){
        binding.apply {

            tvFileNameDes.text = picInfoModel.fileName.toString()
            tvFileLastModifiedDes.text = picInfoModel.lastModified.toString()
            // The resolution is a Pair, so it displays in Kotlin's Pair form, for example "(1920,
            // 1080)".
            tvFileLastResolutionDes.text = picInfoModel.resolution.toString()
            tvFilePathDes.text = picInfoModel.path.toString()
            tvFileSizeDes.text = formatFileSize(picInfoModel.size)
        }
    }



    return dialog
}

/**
 * Shows a bottom-anchored permission dialog and returns it. Null texts keep the layout's defaults.
 * Both buttons report to dialogClickInterface and then dismiss, so the interface sees the dialog
 * while it is still showing.
 */
@SuppressLint("ClickableViewAccessibility")
fun Activity.showPermissionDialog(title: String?, desc: String?, name: String?, okText:String?, dialogClickInterface: DialogClickInterface , text : String?): Dialog {

    val dialog = Dialog(this, R.style.BaseDialog2).apply {
        setContentView(R.layout.perm_dialog)
        window?.setGravity(Gravity.BOTTOM)

    }
    val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
    val tv_Name = dialog.findViewById<TextView>(R.id.tv_name)
    val tv_Desc = dialog.findViewById<TextView>(R.id.tv_desc)
    val btn_ok_pdf = dialog.findViewById<TextView>(R.id.btn_ok_pdf)
    val btn_cancle_pdf = dialog.findViewById<TextView>(R.id.btn_cancel_pdf)


    desc?.let { tv_Desc.text =it }
    title?.let { tv_title.text =it }
    okText?.let { btn_ok_pdf.text =it }
    name?.let { tv_Name.text =it }

    btn_cancle_pdf.setOnClickListener {
        dialogClickInterface.onDialogClick(btn_cancle_pdf, dialog)
        dialog.dismiss()
    }

    btn_ok_pdf.setOnClickListener {
        dialogClickInterface.onDialogClick(btn_ok_pdf, dialog)
        dialog.dismiss()
    }
    // Returning true consumes back, so the dialog stays open.
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK
    }
    // Cancelable stays true, but the key listener above consumes back, so in practice only the
    // outside-touch handler and the buttons close the dialog.
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)


    // A press that reaches the window's decor view outside the cancel button's on-screen rectangle
    // is reported as a cancel-button click, and then the dialog is dismissed. Returning true
    // consumes that press.
    dialog.window?.decorView?.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            btn_cancle_pdf.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {

                dialogClickInterface.onDialogClick(btn_cancle_pdf, dialog)

                dialog.dismiss()
                return@setOnTouchListener true
            }
        }
        false

    }

    // Showing can throw when the activity's window is already gone; the exception is swallowed and
    // the unshown dialog is still returned.
    try {
        dialog.show()
    }catch (e:Exception){

    }

    return dialog
}

/**
 * Opens the store app's listing and falls back to the web listing when no app handles market:
 * URIs; the fallback launch is not guarded.
 */
fun rateApp(context: Context) {
    ActivityHelper.setAdsEnabled(context,false)
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=${context.packageName}".toUri()))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=${context.packageName}".toUri()))
    }
}

/**
 * Reads the night bits of the current configuration. A null context throws a NullPointerException
 * at the !! instead of returning false.
 */
fun isDarkMode(context: Context?): Boolean {
    val currentNightMode = context?.resources?.configuration?.uiMode!!.and(Configuration.UI_MODE_NIGHT_MASK)
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Sets the status bar colour and, for the three known colour resources, the matching theme; any
 * other colour leaves the theme as it was. setTheme affects only views inflated afterwards, so
 * this must run before setContentView for the theme to apply. Light-appearance is switched off, so
 * status bar icons are light.
 */
fun applyThemeColor(color: Int, activity: Activity?) {
    if (activity != null) {
        val window: Window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, color)

        when (color) {
            R.color.red -> activity.setTheme(R.style.AppThemeRed)
            R.color.blue -> activity.setTheme(R.style.AppTheme)
            R.color.main_btn_warn -> activity.setTheme(R.style.AppThemeYellow)
        }

        window?.let {
            setLightStatusBars(it, false)
        }
    }
}


/**
 * Looks only at the default active network; no active network or no capabilities returns false.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Use getNetworkCapabilities for API 23+ to determine the active network
    val activeNetwork = connectivityManager.activeNetwork ?: return false

    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    // Only Wi-Fi or cellular transport counts, so Ethernet or other transports return false.
    // Internet reachability itself is not checked.
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        else -> false
    }
}


// The permission dialog whose buttons both report to onDialogClick with the tapped button (the
// callers tell btn_ok_pdf and btn_cancel_pdf apart by id); either tap also dismisses it.
fun Activity.showPermissionDialogWithDefaults(
    headingText: String? = null,
    mainHeadingText: String? = null,
    descriptionText: String? = null,
    actionText: String? = null,
    cancelText: String? = null,
    onDialogClick: (View, Dialog) -> Unit,
    dialogNameHPV: Int = 0
): Dialog {
    // The parameters are reordered for showPermissionDialog: headingText becomes the title,
    // descriptionText the description and mainHeadingText the name. The cancel text is applied
    // after the dialog is already shown.
    return showPermissionDialog(headingText, descriptionText, mainHeadingText, actionText, DialogClickInterface(onDialogClick), null)
        .also { d -> cancelText?.let { d.findViewById<TextView>(R.id.btn_cancel_pdf).text = it } }
}

// Makes each given phrase of the text clickable: first is the phrase, second its colour, third the click action
fun TextView.makeClickableLinks(vararg pairs: Triple<String, String, View.OnClickListener>) {
    // Spans are built over the current text, so the text must be set before this call; a later
    // setText drops them. Each phrase is matched without regard to case, and only its first
    // occurrence becomes a link.
    val ss = SpannableString(text)

    val flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

    pairs.forEach { pair ->
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val tv = widget as TextView
                val s = tv.text
                // Resets the selection so the tapped link does not stay highlighted, then the view
                // is redrawn.
                Selection.setSelection(s as Spannable, 0)
                widget.invalidate()
                pair.third.onClick(tv)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The colour string must be one Color.parseColor accepts, such as "#1A73E8", or
                // drawing throws.
                ds.color = Color.parseColor(pair.second)
                ds.isUnderlineText = true
            }
        }

        // Both sides are lowercased with the default locale, so "Privacy Policy" matches "privacy
        // policy" in the text. A missing phrase gives -1.
        val startIndexOfLink = text.toString().lowercase(Locale.getDefault()).indexOf(pair.first.lowercase(Locale.getDefault()))
        // A -1 start makes setSpan throw; the exception is caught, so that phrase is simply left
        // without a link.
        try {
            ss.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + pair.first.length, flag)
        } catch (e: Exception) {

        }
    }

    // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(ss, TextView.BufferType.SPANNABLE)
}
/**
 * Runs provideResults on Dispatchers.IO within the given lifecycle scope and forwards each result
 * to action. A null context launches nothing, and code in action that touches views must switch
 * back to the main thread itself.
 */
fun launchWithLifecycle(owner: LifecycleCoroutineScope, context: Context?, action: (Int) -> Unit) {
    context?.let {
        owner.launch(Dispatchers.IO) {
            provideResults(it) { result -> action(result) }
        }
    }
}

/**
 * getColumnIndex returns -1 for a missing column; this returns -1 instead of reading it, so -1
 * also serves as the "no value" result.
 */
fun Cursor.getLongOrDefault(index: Int): Long {
    return if (index != -1) {
        getLong(index)
    } else {
        -1
    }
}

/**
 * A missing column (index -1) or a null cell both give defaultValue, which is "" unless another is
 * passed.
 */
fun Cursor.getStringOrDefault(index: Int, defaultValue: String = ""): String {
    if (index != -1) {
        val value = getString(index)
        if (value != null) {
            return value
        }
    }
    return defaultValue
}

/** The battery screen's action for a tapped app row (its package name); null while no screen sets it. */
var appClickListener: ((String) -> Unit)? = null

/** Ads show only to users who have not bought premium. */
fun canShowAds(context: Context): Boolean = !context.isPremiumUser()

/**
 * The permission prompt (perm_dialog) at the bottom: an optional title, a name and a description.
 * Both buttons (and the title) report the tapped view and the dialog to the listener, which
 * decides and dismisses; okText and cancelText replace the buttons' texts when given.
 */
fun showAlertDialog(
    activity: Activity, title: String?, name: String, desc: String, icon: Int, okText: String?,
    cancelText: String?, listener: app.dialogs.DialogClickInterface
): Dialog {
    val dialog = Dialog(activity, R.style.BaseDialog2).apply {
        setContentView(R.layout.perm_dialog)
        window?.setGravity(Gravity.BOTTOM)
    }
    title?.let { dialog.findViewById<TextView>(R.id.tv_title).text = it }
    dialog.findViewById<TextView>(R.id.tv_name).text = name
    dialog.findViewById<TextView>(R.id.tv_desc).text = desc
    okText?.let { dialog.findViewById<TextView>(R.id.btn_ok_pdf).text = it }
    cancelText?.let { dialog.findViewById<TextView>(R.id.btn_cancel_pdf).text = it }
    // The title is wired like the buttons, so tapping it also reaches the listener with the title
    // view. Nothing here dismisses the dialog, so the listener must.
    for (id in intArrayOf(R.id.btn_ok_pdf, R.id.btn_cancel_pdf, R.id.tv_title)) {
        dialog.findViewById<View>(id).setOnClickListener { listener.onDialogClick(it, dialog) }
    }
    // A finishing activity gets the dialog back unshown, which avoids the window error that show()
    // would raise there.
    if (!activity.isFinishing) dialog.show()
    return dialog
}

/** The usage-access prompt: showAlertDialog without a cancel text; tag names the asking screen. */
fun showUsageDialog(
    activity: Activity, title: String?, name: String, desc: String, okText: String?,
    listener: app.dialogs.DialogClickInterface, tag: String
): Dialog = showAlertDialog(activity, title, name, desc, 0, okText, null, listener)

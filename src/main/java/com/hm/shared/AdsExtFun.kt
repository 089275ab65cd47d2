/*
 * Extension helpers that decide whether an ad may run, trigger queued ad loads, and stage an ad
 * behind placeholders or a countdown dialog. The skip check combines a stored premium flag, a
 * validated network and the config's own switch. Ad loads that arrive early are parked in the
 * shared pendingAdLoads map, keyed by manager name. loadAdsInQueueAfterInit later fires them one
 * by one, and only entries whose LiveData has observers, as set up through observeOnce, fire at
 * all. showLoadingDialog ties a countdown to the activity lifecycle before calling showAd.
 */
package com.hm.shared

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.descendants
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import app.ads.AdConfigManager
import app.ads.AdDisplayManager
import helpers.ActivityHelper
import kotlinx.coroutines.delay
import utils.CountdownAnimator
import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed by AdConfigManager name, so a second queueAdLoad for the same name replaces the earlier
 * LiveData, and only the last one fires.
 */
val pendingAdLoads = ConcurrentHashMap<String, MutableLiveData<Unit>>()

/**
 * Any single condition is enough to skip; for example, a premium user on a working network with
 * isAdShow true still skips.
 */
fun Context.shouldSkipAd(adsConfig: AdConfig): Boolean {
    if (isPremiumUser() || !isNetworkAvailable() || !adsConfig.isAdShow) {
        return true
    }
    return false
}

/**
 * While AdDisplayManager.inProgress is true the trigger fires at once; otherwise it waits in
 * pendingAdLoads. Setting value directly requires the main thread.
 */
fun AdConfigManager.queueAdLoad(liveData: MutableLiveData<Unit>) {
    if (AdDisplayManager.inProgress) {
        liveData.value = Unit
    } else {
        pendingAdLoads[name] = liveData
    }
}

/**
 * A null receiver still registers the observer; only removeAllViews is skipped when the owner is
 * destroyed.
 */
fun FrameLayout?.clearLayoutOnDestroy(lifecycleOwner: LifecycleOwner) {

    var lifeCycleObserverRef: DefaultLifecycleObserver? = null

    val lifeCycleObserver = object : DefaultLifecycleObserver {
        // Empties the container and then unregisters itself, so each registration runs once.
        override fun onDestroy(owner: LifecycleOwner) {
            this@clearLayoutOnDestroy?.removeAllViews()
            lifeCycleObserverRef?.let {
                lifecycleOwner.lifecycle.removeObserver(it)
            }
        }

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}
    }
    lifeCycleObserverRef = lifeCycleObserver

    lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
    lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
}

/**
 * An Int is read as a string resource id. Any type other than Int or String yields an empty
 * string.
 */
fun Context.resolveAdId(adId: Any): String {
    return when (adId) {
        is Int -> getString(adId)
        is String -> adId
        else -> ""
    }
}

/**
 * A transport alone is not enough: a Wi-Fi link without validated internet, such as an unsigned-in
 * portal, returns false. A missing active network or missing capabilities also return false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
        else -> false
    } && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

fun Context.isPremiumUser(): Boolean {
    // An absent key reads as false, so users count as non-premium until setPremiumUser(true) runs.
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("is_premium", false)
}

fun Context.setPremiumUser(value: Boolean) {
    // apply() writes to disk in the background, but isPremiumUser in the same process sees the new
    // value immediately.
    PreferenceManager.getDefaultSharedPreferences(this)
        .edit().putBoolean("is_premium", value).apply()
}

/**
 * The caller sets a value on the returned LiveData. If this owner is already destroyed, observe
 * ignores the registration and nothing is ever delivered.
 */
fun <T> LifecycleOwner.observeOnce(observer: (T) -> Unit): MutableLiveData<T> {
    val wrapped = MutableLiveData<T>()

    // The first value later set on the returned LiveData reaches observer while this owner is active;
    // the observer is then removed.
    wrapped.observe(this, object : Observer<T> {
        override fun onChanged(value: T) {
            wrapped.removeObserver(this)
            observer(value)
        }
    })

    return wrapped
}

fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Must run on the main thread because it sets LiveData values directly. With three observed
 * entries, they fire at 0, 2.5 and 5 seconds.
 */
suspend fun loadAdsInQueueAfterInit() {
    pendingAdLoads.entries.forEach { (_, wrapped) ->
        if (wrapped.hasObservers()) {
            wrapped.value = Unit
            delay(2500L)
        }
    }
    // Entries skipped for lacking observers are dropped here too, so they never fire later.
    pendingAdLoads.clear()
}

/**
 * Shows a shimmer effect placeholder inside the specified layout.
 *
 * @receiver The Android Context required for inflating shimmer layout and accessing resources.
 * @param vgShimmerLayout The FrameLayout where the shimmer effect will be added.
 * @param shimmerLayoutToInflate Resource ID of the layout to inflate before applying shimmer effect.
 */
fun Context.showShimmerPlaceholder(vgShimmerLayout: FrameLayout?, shimmerLayoutToInflate: Int) {

    if (vgShimmerLayout == null) return

    vgShimmerLayout.removeAllViews()
    val inflatedView = LayoutInflater.from(this).inflate(shimmerLayoutToInflate, null, false) ?: return

    // Only descendants are styled; a root that is not a ViewGroup keeps its own look.
    val iterator = if (inflatedView is ViewGroup) inflatedView.descendants.iterator() else emptyList<View>().iterator()

    while (iterator.hasNext()) {
        val view = iterator.next()
        // Leaf views become gray blocks, and images are cleared so no stale content shows. Among
        // containers, only MediaView and ConstraintLayout are filled, and other groups stay
        // transparent.
        if (view !is ViewGroup) {
            view.setBackgroundColor(Color.GRAY)
            if (view is ImageView) view.setImageDrawable(null)
        } else {
            when (view) {
                is MediaView -> view.setBackgroundColor(Color.GRAY)
                is ConstraintLayout -> view.setBackgroundColor(Color.GRAY)
            }
        }
    }

    vgShimmerLayout.addView(ShimmerFrameLayout(this).apply {
        addView(inflatedView)
        setShimmer(Shimmer.ColorHighlightBuilder().apply {
            // Gray base color keeping its alpha, white highlight
            setBaseColor(Color.GRAY)
            setHighlightColor(Color.WHITE)
        }.build())
        startShimmer()
        // Forces the shimmer overlay visible if startShimmer left it hidden.
        if (!isShimmerVisible) showShimmer(true)
    })
}

fun AdConfig.showLoadingDialog(
    isAdShown: Boolean,
    activity: FragmentActivity,
    layout: Int,
    showAd: () -> Unit,
    onDialogStatus: (Boolean) -> Unit
): Dialog? {
    // Without the loading dialog, show the ad immediately
    if (!isShowLoadingBeforeAd || !isAdShown || activity.isFinishing || activity.isDestroyed) {
        showAd()
        return null
    }

    // Nothing here dismisses the dialog; the caller receives it and owns dismissal, which triggers
    // onDialogStatus(false).
    var dialogRef: Dialog? = Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen).apply {
        requestWindowFeature(1)
        // Set window background
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setContentView(layout)
        setOnShowListener { onDialogStatus(true) }
        setOnDismissListener { onDialogStatus(false) }
        show()
    }
    // Cleared again both when the countdown finishes and in the observer's onDestroy callback.
    ActivityHelper.setAdLoadingState(activity, true)
    // Captured by the observer so the countdown pauses and resumes with the activity.
    var countdownTimer: CountdownAnimator? = null
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            countdownTimer?.animator?.resume()
        }

        override fun onPause(owner: LifecycleOwner) {
            countdownTimer?.animator?.pause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            ActivityHelper.setAdLoadingState(activity, false)
            // Removing update listeners stops progress callbacks from touching the destroyed
            // activity.
            countdownTimer?.animator?.removeAllUpdateListeners()
            dialogRef = null
        }

        override fun onCreate(owner: LifecycleOwner) {}
        override fun onStart(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
    }
    activity.lifecycle.removeObserver(lifecycleObserver)
    // After beforeAdLoadingTimeInMs milliseconds, the ad shows, the loading state clears and the
    // observer is detached, in that order.
    countdownTimer = CountdownAnimator(beforeAdLoadingTimeInMs, onFinish = {
        showAd()
        ActivityHelper.setAdLoadingState(activity, false)
        activity.lifecycle.removeObserver(lifecycleObserver)
    }).apply { animator?.start() }
    // Added after the animator starts; lifecycle replays events up to the current state, so an
    // already resumed activity triggers onResume on the running animator.
    activity.lifecycle.addObserver(lifecycleObserver)
    return dialogRef
}

fun String.logError(tag: String = "-->"): Int {
    // Returns the byte count reported by Log.e.
    return Log.e(tag, this)
}

@JvmOverloads
fun String.logDebug(tag: String = "-->"): Int {
    return Log.d(tag, this)
}

@JvmOverloads
fun Context.logAnalyticsEvent(name: String, bundle: Bundle = Bundle()) {
    // No event is sent.
}

/*
 * Runs the battery saver screen: a three-page pager of power-saving toggles, per-app battery usage
 * and battery info, followed by a result screen that links to the app's other tools. onCreate
 * takes the bindings of the three pager fragments from the fragment manager, then registers
 * broadcast receivers and a settings observer whose callbacks keep the toggle switches in line
 * with system state; onDestroy undoes each registration. Clicks on toggle rows either change a
 * system setting directly or open a system screen, and onActivityResult uses the request code to
 * re-read state. Once usage access is present, launchDataLoad loads usage data on a background
 * coroutine. updateBatteryChart turns stored hourly battery samples into a bar chart.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import app.common.ActionClickListener

import androidx.activity.e0
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr.BattryInformationXReceivr
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.BatterySavingFragment
import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.BtInformationXFragmet
import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.PowerSavingFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.EntryXComparator

import java.lang.reflect.Method
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import app.ui.binding.ActivityBatteryBinding
import app.ui.binding.BatterySavingBinding
import app.ui.binding.ProgressPanelBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.common.appClickListener
import app.tasks.AppDetailsHintRunnable
import app.common.canDrawOverlays
import app.common.canShowAds
import app.common.extractVersionNumber
import app.common.fromHtmlCompat
import app.common.isDarkMode
import app.common.launchWithLifecycle
import app.common.setLightStatusBars
import app.common.setStatusBarColor
import app.common.showAlertDialog
import app.common.showUsageDialog

import app.callbacks.NoOpCallback2
import app.callbacks.BatteryManagerStopCallback
import app.callbacks.BatteryDialogListener
import app.callbacks.BatteryLevelReceiver
import app.callbacks.BatteryAppCountUpdater

import app.screens.BatteryUsageAdapter
import app.ads.AdConfigManager
import app.ads.AdManager
import app.dialogs.DialogClickInterface
import helpers.ActivityHelper
import prefs.AppPrefs
import app.ui.ThemeUtils
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import androidx.lifecycle.Observer
import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.withContext
import app.callbacks.InstalledAppsLoader2
import android.annotation.SuppressLint

/**
 * Acts as the click listener for every row, tab and result button, and as the spinner listener
 * that sets the usage adapter's display mode. Fragment bindings, system managers and receivers are
 * all set up in onCreate, so most methods assume onCreate has already run.
 */
@SuppressLint("NotifyDataSetChanged")
class BatteryManagerXActivity() : AppCompatActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    // Bluetooth connection state changes
    private var bluetoothReceiver: BluetoothStateReceiver? = null

    // Location (GPS) state changes
    private var locationReceiver: LocationStateReceiver? = null

    // WiFi hotspot state changes
    private var wifiApReceiver: WifiApStateReceiver? = null
    /**
     * These filters pair one to one with the three receivers above; onCreate builds them and
     * passes them to registerReceiver.
     */
    private var bluetoothFilter: IntentFilter? = null
    private var locationFilter: IntentFilter? = null
    private var wifiApFilter: IntentFilter? = null
    /**
     * This is set once usage access is found or granted; the first chart draw in
     * updateBatteryChart then starts launchDataLoad.
     */
    private var needsRefresh = false
    lateinit var binding: ActivityBatteryBinding

    /**
     * It is kept so onDestroy can dismiss the write-settings dialog; each call to
     * showWriteSettingsDialog replaces it.
     */
    private var settingsDialog: Dialog? = null

    /**
     * This holds the usage-access dialog from updateUsageAccess; onDestroy dismisses it as well.
     */
    private var usageDialog: Dialog? = null
    private var batteryReceiver: BroadcastReceiver? = null
    @JvmField
    var retryCount = 0
    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var locationManager: LocationManager
    /**
     * This is the current usage-loading coroutine; launchDataLoad cancels it before starting
     * another, and onDestroy cancels it too.
     */
    private var chartJob: Job? = null
    /**
     * The adapter is created when loadUsageStats first finishes; later loads swap its items
     * instead of building a new adapter.
     */
    private var tabAdapter: BatteryUsageAdapter? = null
    /**
     * Watches the brightness mode setting; registered in onCreate and unregistered in onDestroy.
     */
    private var brightnessObserver: ContentObserver? = null

    @JvmField
    var context: Context? = null
    @JvmField
    var hostActivity: AppCompatActivity? = null
    @JvmField
    var powerSavingBinding: ProgressPanelBinding? = null
    @JvmField
    var batterySavingBinding: BatterySavingBinding? = null

    /**
     * These two lists are parallel: index i pairs an hour of day with the battery percent sampled
     * in that hour. They are persisted under "hourz" and "bpb".
     */
    private var hours = ArrayList<Int>()
    private var batteryPercents = ArrayList<Int>()
    /**
     * For each sample, this list is rebuilt with six bucket hours while the chart is drawn.
     */
    private var hourBuckets: MutableList<Int> = ArrayList()
    /**
     * Stays true until the first chart is drawn; after that updateBatteryChart saves and draws
     * nothing for this instance.
     */
    private var firstRun = true
    /**
     * These are the bar entries, cleared at the start of each draw so no entry from an earlier
     * draw remains.
     */
    private val chartEntries = ArrayList<BarEntry>()

    // Shared preferences singleton, created on first use
    private fun prefs(context: Context): AppPrefs =
        AppPrefs.instance ?: AppPrefs(context).also { AppPrefs.instance = it }

    /**
     * Syncs each power-saving switch with live system state. A checked switch means the saving
     * step is already in effect: Bluetooth off, automatic brightness on, hotspot state other than
     * 13, gps provider off, and a 30000 ms screen timeout. This needs bluetoothManager and
     * locationManager, which onCreate sets before its first call.
     */
    private fun refreshToggles() {
        hostActivity?.let { hostActivity ->
            val bluetoothAdapter = bluetoothManager.adapter
            // Because of the negation, an enabled adapter shows as unchecked.
            powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked = !bluetoothAdapter.isEnabled
            Log.d("TAGG", "bluetoothManagerr.adapter = ${powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked}")
            val contentResolver = hostActivity.contentResolver

            // Settings.System.getInt without a default throws when the setting is missing; the
            // brightness switch then keeps its previous state.
            try {
                powerSavingBinding?.brightnessRow?.switchToggle?.isChecked =
                    Settings.System.getInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE
                    ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
            } catch (e: Exception) {
            }

            // getWifiApState uses reflection, and any failure there propagates out of this method.
            powerSavingBinding?.hotspotRow?.switchToggle?.isChecked = getWifiApState() != 13

            powerSavingBinding?.gpsRow?.switchToggle?.isChecked = !locationManager.isProviderEnabled("gps")

            // A missing setting reads as 0, so the switch shows unchecked. 30000 ms is the same
            // value the screen timeout row writes.
            powerSavingBinding?.screenTimeoutRow?.switchToggle?.isChecked = Settings.System.getInt(
                hostActivity.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT,
                0
            ) == 30000

            // The container is rechecked after every refresh, so it is hidden once no row in it is
            // visible.
            hideEmptySection()
        }
    }

    /**
     * Shows either the battery usage views or a prompt for usage access, depending on the
     * canDrawOverlays check. When the check fails, it sets "isOutside", shows the access panel,
     * hides the chart and list, and opens a dialog whose OK button launches usage access settings
     * with request code 90, which onActivityResult handles. When the check passes, the chart is
     * shown and needsRefresh is set. Any exception is swallowed.
     */
    private fun updateUsageAccess(powerBinding: ProgressPanelBinding, chartBinding: BatterySavingBinding) {
        try {
            context?.let { ctx ->
                if (!canDrawOverlays(ctx)) {
                    prefs(ctx).putBoolean("isOutside", true)
                    powerBinding.usageAccessLayout.visibility = View.VISIBLE
                    chartBinding.chartLayout.visibility = View.GONE
                    chartBinding.usageListLayout.visibility = View.GONE
                    hostActivity?.let { host ->

                        e0.x(
                            this,
                            44
                        )
                        // The dialog is kept in usageDialog so onDestroy can dismiss it.
                        usageDialog = showUsageDialog(
                            host,
                            null,
                            getString(R.string.pc_batteryUsage),
                            getString(R.string.usageAccessPermissionDes2),
                            null,
                            object : DialogClickInterface {
                                override fun onDialogClick(view: View, dialog: Dialog) {
                                    when (view.id) {
                                        R.id.btn_cancel_pdf -> {
                                            e0.x(
                                                this@BatteryManagerXActivity,
                                                46
                                            )
                                            dialog.dismiss()
                                        }

                                        // Ads are turned off before leaving for system settings,
                                        // and the result returns through onActivityResult with
                                        // code 90.
                                        R.id.btn_ok_pdf -> {
                                            context?.let {
                                                dialog.dismiss()
                                                val intent =
                                                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                                                ActivityHelper.setAdsEnabled(this@BatteryManagerXActivity, false)
                                                startActivityForResult(intent, 90)
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    androidx.activity.k_2(this@BatteryManagerXActivity, 8),
                                                    200
                                                )
                                            }
                                        }
                                    }
                                }

                            },
                            "BatteryManagFragment"
                        )
                    }
                } else {
                    // Access is present, so the first chart draw will start launchDataLoad.
                    needsRefresh = true
                    powerBinding.usageAccessLayout.visibility = View.GONE
                    chartBinding.chartLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Hides the options container when none of its children is visible. It only ever hides the
     * container and never shows it again. The !! makes it throw if powerSavingBinding is null.
     */
    private fun hideEmptySection() {
        val viewGroup = powerSavingBinding?.optionsContainer!!
        var itCount = 0
        repeat(viewGroup.childCount) { i ->
            if (viewGroup.getChildAt(i).isVisible) {
                itCount++
            }
        }
        if (itCount == 0) viewGroup.visibility = View.GONE

    }

    /**
     * Switches the screen to automatic brightness when it is not already on, and checks the
     * brightness switch. Callers check Settings.System.canWrite first; without that permission
     * putInt throws, and the catch leaves the setting unchanged.
     */
    private fun enableAutoBrightness() {
        hostActivity?.let { hostActivity ->
            try {
                // A missing setting reads as 0 and is handled like any other non-automatic mode.
                val mode = Settings.System.getInt(
                    hostActivity.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    0
                )
                if (mode != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    powerSavingBinding?.brightnessRow?.switchToggle?.isChecked = true
                    Settings.System.putInt(
                        hostActivity.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                    )
                }

            } catch (e: java.lang.Exception) {

            }
        }
    }


    /**
     * Leaves the screen. The battery-info interstitial is shown first only when the result layout
     * is hidden and the ad is ready; in every other case navigateToMain runs at once.
     */
    fun exitWithAd() {
        e0.x(
            this@BatteryManagerXActivity,
            59
        )
        // Once the result screen is visible, exiting never shows the interstitial.
        if (binding.doneLayout.resultLayout.visibility != View.VISIBLE) {
            val placement = AdConfigManager.BATTERY_INFO_INTER_AD
            if (AdManager.INSTANCE.isAdReady(placement)) {
                AdManager.INSTANCE.showAd(
                    this,
                    placement,
                    BatteryManagerStopCallback(this),
                    NoOpCallback2.INSTANCE, NoOpCallback2.INSTANCE, NoOpCallback2.INSTANCE, {}, {},
                    BatteryManagerStopCallback(this)
                )
            } else {
                navigateToMain()
            }
        } else {
            navigateToMain()
        }
    }


    /**
     * Dispatches on the request codes this activity passes to startActivityForResult. Codes 1001
     * (after location settings) and 1002 (after tether settings) both re-read the toggles; 90
     * follows the usage access screen; 1003 and 1004 handle brightness and Bluetooth. Result codes
     * are ignored, and each branch re-reads live system state instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                refreshToggles()
            }

            1002 -> {
                refreshToggles()
            }

            1003 -> {
                // The system screen can return without granting the permission, so it is checked
                // again before brightness is changed.
                if (Settings.System.canWrite(context)) {
                    enableAutoBrightness()
                }
            }

            // Turns Bluetooth off if it is still on. Above API 30 this needs the BLUETOOTH_CONNECT
            // grant, and below that the BLUETOOTH permission; without the matching grant nothing
            // happens.
            1004 -> {
                val bluetoothAdapter = bluetoothManager.adapter

                if (bluetoothAdapter.isEnabled) {
                    binding
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {

                        // A null context makes the let return null, which never equals
                        // PERMISSION_GRANTED, so the branch is skipped.
                        if (this@BatteryManagerXActivity.context?.let {
                                ContextCompat.checkSelfPermission(
                                    it, Manifest.permission.BLUETOOTH_CONNECT
                                )
                            } == PackageManager.PERMISSION_GRANTED) {

                            bluetoothAdapter.disable()

                            powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked = true

                            Log.d("TAGG", "PERMISSION_GRANTED = false")

                            hideEmptySection()


                        }

                    } else if (this@BatteryManagerXActivity.context?.let {
                            ContextCompat.checkSelfPermission(
                                it, Manifest.permission.BLUETOOTH
                            )
                        } == PackageManager.PERMISSION_GRANTED) {
                        bluetoothAdapter.disable()
                        powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked = true

                        Log.d("TAGG", "Manifest.permission.BLUETOOTH = false")
                        hideEmptySection()


                    }
                }


            }

            // Back from usage access settings: when the check passes, or when context is already
            // null, usage data is reloaded. With hostActivity also null, the let skips the load.
            90 -> {

                val ctx = context
                if (ctx == null || canDrawOverlays(ctx)) {

                    e0.x(
                        this@BatteryManagerXActivity,
                        45
                    )
                    needsRefresh = true
                    hostActivity?.let { launchDataLoad(it) }
                }

            }
        }


    }


    /**
     * Finishes this screen, first starting the main screen when the application's isScanCancelled
     * flag is set. The cast throws if the application object is not a MainApplicationX.
     */
    fun navigateToMain() {

        val time = System.currentTimeMillis()


        if ((application as MainApplicationX).isScanCancelled) {
            startActivity(Intent(this@BatteryManagerXActivity, MainScreenXActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    /**
     * From any other pager page, Back returns to page 0; only on page 0 does it leave through
     * exitWithAd.
     */
    override fun onBackPressed() {

        if (binding.smartViewPager.currentItem != 0) {
            binding.smartViewPager.currentItem = 0
        } else {
            exitWithAd()
        }
    }


    /**
     * A single click handler serves every view registered in onCreate. when compares the clicked
     * view with each candidate in order and runs only the first match, and a candidate reached
     * through a null binding is null and never matches.
     */
    override fun onClick(view: View) {
        val j = binding
        when (view) {
            // Switches to the result screen: the header turns white on the cleaning background
            // colour, and the pager, tabs, ad container and this button are hidden. The completed
            // layout is shown and its animation started. From then on, exitWithAd skips the
            // interstitial.
            binding.gotItBtn -> {
                e0.x(
                    this@BatteryManagerXActivity, 51
                )
                binding.headerLayout.titleText.setTextColor(Color.WHITE)
                binding.headerLayout.backIcon.setImageResource(R.drawable.backjunkk)

                window?.let {
                    setLightStatusBars(it, false)
                }
                // If status bar or header colouring fails, the error is ignored so the rest of the
                // switch still runs.
                try {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(
                        this@BatteryManagerXActivity, R.color.jnkcleaningbg
                    )
                    binding.headerLayout.root.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BatteryManagerXActivity,
                            R.color.jnkcleaningbg
                        )
                    )
                } catch (e: Exception) {
                }



                val j = binding
                e0.x(
                    this@BatteryManagerXActivity,
                    52
                )
                j.doneLayout.resultLayout.visibility = View.VISIBLE
                j.headerLayout.backIcon.setColorFilter(
                    ContextCompat.getColor(
                        this@BatteryManagerXActivity, R.color.white
                    ), PorterDuff.Mode.SRC_IN
                )

                binding.flAdContainer.removeAllViews()
                binding.flAdContainer.visibility = View.GONE
                j.doneLayout.completedLayout.visibility = View.VISIBLE
                j.doneLayout.infoLayout.isVisible = false

                j.gotItBtn.isVisible = false
                j.smartViewPager.visibility = View.GONE
                j.vw.isVisible = false
                j.tabLayout.isVisible = false

                j.doneLayout.doneAnimation.playAnimation()


            }


            // A click on junkScanButton is handled here, because this is the first branch in the
            // when that matches that view.
            j.doneLayout.junkScanButton -> {
                startActivity(Intent(this@BatteryManagerXActivity, JnkScannerXActivity::class.java))
                finish()
            }

            // The three tab labels map to pager pages 0, 1 and 2, and onPageSelected then restyles
            // the tabs.
            binding.powerSavingTabTextView -> {
                binding.smartViewPager.setCurrentItem(0, true)
            }

            binding.batteryUsageTabTextView -> {
                binding.smartViewPager.setCurrentItem(1, true)

            }

            binding.batteryInfoTabTextView -> {
                binding.smartViewPager.setCurrentItem(2, true)

            }

            // This sets display mode 0 on the usage adapter. tabAdapter stays null until
            // loadUsageStats finishes once, and until then only the tab styling changes.
            batterySavingBinding?.batteryUsageTab -> {
                tabAdapter?.let {
                    it.displayMode = 0
                    it.notifyDataSetChanged()

                }

                batterySavingBinding?.batteryUsageTab?.setTextColor(resources.getColor(android.R.color.white));

                batterySavingBinding?.timeUsageTab?.setTextColor(Color.parseColor("#8998b5"));

                batterySavingBinding?.batteryUsageTab?.setBackgroundResource(R.drawable.batteryusagetab)

                val timeusagetab =
                    resources.getDrawable(R.drawable.timeusagetab, null)

                timeusagetab.setColorFilter(
                    ContextCompat.getColor(
                        this@BatteryManagerXActivity,
                        R.color.bg_time_usage
                    ), PorterDuff.Mode.SRC_IN
                )
                batterySavingBinding?.timeUsageTab?.background = timeusagetab


            }

            // Display mode 1 switches the usage list to the time view. Two drawables are loaded so
            // each tab can carry its own tint; two filters set on one object would leave both tabs
            // with the last colour.
            batterySavingBinding?.timeUsageTab -> {
                tabAdapter?.let {
                    it.displayMode = 1
                    it.notifyDataSetChanged()
                }
                batterySavingBinding?.timeUsageTab?.setTextColor(
                    resources.getColor(
                        android.R.color.white
                    )
                )

                val timeusagetab =
                    resources.getDrawable(R.drawable.timeusagetab, null)

                val timeoftab =
                    resources.getDrawable(R.drawable.timeusagetab, null)

                timeusagetab.setColorFilter(
                    ContextCompat.getColor(
                        this@BatteryManagerXActivity,
                        R.color.bg_time_usage
                    ), PorterDuff.Mode.SRC_IN
                )
                batterySavingBinding?.batteryUsageTab?.background = timeusagetab
                timeoftab.setColorFilter(
                    ContextCompat.getColor(
                        this@BatteryManagerXActivity,
                        R.color.lang_item_selected
                    ), PorterDuff.Mode.SRC_IN
                )
                batterySavingBinding?.timeUsageTab?.background = timeoftab
                batterySavingBinding?.batteryUsageTab?.setTextColor(Color.parseColor("#8998b5"));
            }

            // Re-runs the usage access check; the !! makes it throw if either fragment binding is
            // null.
            powerSavingBinding?.usageAccessLayout -> {
                updateUsageAccess(
                    powerSavingBinding!!,
                    batterySavingBinding!!
                )
            }

            // On the Bluetooth row, ads are turned off before any system screen can open. From API
            // 33 the row only opens system Bluetooth settings, and only while Bluetooth is on. On
            // API 31 and 32, a missing BLUETOOTH_CONNECT grant shows a dialog handled by
            // BatteryDialogListener. With the grant, or below API 31, the adapter is disabled
            // directly and the switch is checked.
            powerSavingBinding?.bluetoothRow?.root -> {
                ActivityHelper.setAdsEnabled(this, false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    // Open Bluetooth settings on Android 13+
                    if (bluetoothManager.adapter.isEnabled) {
                        try {
                            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                        } catch (ignored: Exception) {

                        }

                    }
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {

                    // -1 is PackageManager.PERMISSION_DENIED; a null context gives null and falls
                    // to the else branch.
                    if (this@BatteryManagerXActivity.context?.let {
                            ContextCompat.checkSelfPermission(
                                it, Manifest.permission.BLUETOOTH_CONNECT
                            )
                        } == -1
                    ) {
                        hostActivity?.let {
                            showAlertDialog(
                                it,
                                getString(R.string.pc_warning),
                                getString(R.string.BluetoothPermission),
                                getString(R.string.BlutoothPermissionDes),
                                0,
                                getString(R.string._continue),
                                getString(R.string._continue),
                                BatteryDialogListener(this@BatteryManagerXActivity)
                            )


                        }

                    } else {

                        // Permission already granted, proceed with Bluetooth operation

                        if (bluetoothManager.adapter.isEnabled) {
                            powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked =
                                true
                            hideEmptySection()
                            bluetoothManager.adapter.disable()
                        }
                    }
                } else {
                    if (bluetoothManager.adapter.isEnabled) {

                        powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked =
                            true
                        Log.d("TAGG", "bluetoothAdapter2.isEnabled = false")
                        hideEmptySection()
                        bluetoothManager.adapter.disable()
                    }


                }
            }

            // The row opens location settings only while the gps provider is on, and request 1001
            // re-reads the toggles on return.
            powerSavingBinding?.gpsRow?.root -> {
                ActivityHelper.setAdsEnabled(this, false)

                if (locationManager.isProviderEnabled("gps")) {
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001
                    )
                }

            }

            // Only when getWifiApState returns 13 does this open the tether settings, addressed as
            // an explicit component in the com.android.settings package; request 1002 refreshes
            // the toggles on return. If no activity matches that component, startActivityForResult
            // throws and nothing here catches it.
            powerSavingBinding?.hotspotRow?.root -> {
                ActivityHelper.setAdsEnabled(this, false)
                if (getWifiApState() == 13) {
                    val intent = Intent(Intent.ACTION_MAIN, null)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    val cn = ComponentName(
                        "com.android.settings", "com.android.settings.TetherSettings"
                    )
                    intent.setComponent(cn)
                    ActivityHelper.setAdsEnabled(this, false)

                    startActivityForResult(intent, 1002)
                }


            }

            // Without WRITE_SETTINGS the row asks for it through showWriteSettingsDialog instead
            // of writing.
            powerSavingBinding?.brightnessRow?.root -> {
                if (Settings.System.canWrite(context)) {
                    enableAutoBrightness()
                    hideEmptySection()
                } else {
                    showWriteSettingsDialog()
                }

            }

            // 15 * 2000 = 30000 ms, exactly the value refreshToggles treats as the saving state
            // for this row.
            powerSavingBinding?.screenTimeoutRow?.root -> {
                context?.let {
                    if (Settings.System.canWrite(it)) {
                        Settings.System.putInt(
                            it.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 15 * 2000
                        )
                        powerSavingBinding?.screenTimeoutRow?.switchToggle?.isChecked = true
                        hideEmptySection()
                    } else {
                        showWriteSettingsDialog()
                    }
                }


            }

            j.doneLayout.junkCleanButton -> {
                startActivity(
                    Intent(
                        hostActivity, JnkScannerXActivity::class.java
                    )
                )
                finish()
            }

            j.doneLayout.virusScanButton -> {
                e0.x(this@BatteryManagerXActivity, 55)

                // Starts the security scanner with the launch time and three origin extras
                // attached.
                startActivity(
                    Intent(
                        hostActivity, SecurtyScannerXActivity::class.java
                    ).apply {
                        putExtra(
                            "come_start_timee", System.currentTimeMillis()
                        )
                        putExtra("FROM", "hiboard_clickk")
                        putExtra("needscanz", true)
                        putExtra("come_from", "buttons")
                    })

                finish()
            }

            j.doneLayout.appManagerButton -> {
                e0.x(this@BatteryManagerXActivity, 54)
                startActivity(
                    Intent(
                        hostActivity, ApplicationManagrXActivity::class.java
                    )
                )
                finish()
            }

            // Restarts this screen as a new instance with ComingFrom set to Main; here finish runs
            // before startActivity.
            j.doneLayout.batteryButton -> {
                e0.x(this@BatteryManagerXActivity, 53)

                finish()
                startActivity(
                    Intent(
                        hostActivity, BatteryManagerXActivity::class.java
                    ).putExtra("ComingFrom", "Main")
                )

            }

            binding.doneLayout.duplicateFilesButton -> {
                e0.x(this@BatteryManagerXActivity, 57)
                startActivity(
                    Intent(hostActivity, DuplicattFilesXActivity::class.java)
                )
                finish()

            }

            // Both layouts, whatsAppLayout and whatsAppEmptyLayout, open the same cleaner. The
            // delayed block in onCreate makes only one of them visible.
            binding.doneLayout.whatsAppLayout, j.doneLayout.whatsAppEmptyLayout -> {
                e0.x(
                    this@BatteryManagerXActivity,
                    58
                )
                startActivity(
                    Intent(hostActivity, WhatsApplicationCleanXActivity::class.java)
                )
                finish()

            }

            binding.doneLayout.junkScanButton -> {
                e0.x(
                    this@BatteryManagerXActivity,
                    56
                )
                startActivity(Intent(this@BatteryManagerXActivity, JnkScannerXActivity::class.java))
                finish()
            }

        }
    }

    /**
     * Builds the screen. Order matters: the fragment bindings are read before updateUsageAccess
     * and refreshToggles, and the Bluetooth and location managers are set before refreshToggles,
     * whose lateinit access would otherwise throw. Receivers registered here are unregistered in
     * onDestroy, and the result-screen data is filled 500 ms later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)


        hostActivity = this@BatteryManagerXActivity
        context = this@BatteryManagerXActivity
        System.currentTimeMillis()


        binding.doneLayout.resultLayout.visibility = View.GONE

        if (intent.extras != null) {
            intent.getStringExtra("ComingFroms")
        }
        // The exit interstitial is requested here so exitWithAd can find it ready. The native ad
        // loads only when canShowAds allows it.
        AdManager.INSTANCE.loadAd(this, AdConfigManager.BATTERY_INFO_INTER_AD, {}, {}, {})
        if (canShowAds(this)) {
            ThemeUtils.loadNativeAd(this, AdConfigManager.BATTERY_INFO_NATIVE_AD, binding.flAdContainer)

        }
        val j = binding
        j.headerLayout.backIcon.setImageResource(R.drawable.iv_back_black)

        j.headerLayout.backIcon.setColorFilter(
            ContextCompat.getColor(
                this@BatteryManagerXActivity, R.color.black
            ), PorterDuff.Mode.SRC_IN
        )


        // This relies on the fragment manager already holding the three pager fragments in this
        // order. A missing fragment or a different order makes the index or the cast throw.
        powerSavingBinding = (supportFragmentManager.fragments[0] as PowerSavingFragment).binding
        batterySavingBinding = (supportFragmentManager.fragments[1] as BatterySavingFragment).binding


        (supportFragmentManager.fragments[2] as BtInformationXFragmet).loadBatteryInfo()
        listOf(
            *arrayOf(
                getString(R.string.pc_batteryUsage), getString(R.string.usetime)
            )
        )
        bluetoothReceiver = BluetoothStateReceiver()
        locationReceiver = LocationStateReceiver()
        wifiApReceiver = WifiApStateReceiver()
        bluetoothFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        locationFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        wifiApFilter = IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED")
        // ContentObserver delivers onChange on this main-looper handler, so refreshToggles can
        // touch views directly.
        brightnessObserver = BrightnessObserver(Handler(Looper.getMainLooper()))
        // Register ContentObserver
        try {
            // The true argument also reports changes to URIs below the brightness mode setting.
            context?.contentResolver?.registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE),
                true,
                brightnessObserver!!
            )
        } catch (e: Exception) {
            Log.e("TAGG", "onViewCreated: ${e.message}")
        }

        hostActivity?.let {
            bluetoothManager =
                it.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            locationManager = it.getSystemService(LOCATION_SERVICE) as LocationManager

            // The colour resource is the same in both modes; only the boolean argument differs,
            // false in dark mode and true otherwise.
            if (isDarkMode(context))
                setStatusBarColor(
                    false, it, R.color.mainScreenColor
                )
            else setStatusBarColor(true, it, R.color.mainScreenColor)
        }


        j.headerLayout.backIcon.setOnClickListener(ActionClickListener(this, 1))

        updateUsageAccess(powerSavingBinding!!, batterySavingBinding!!)

        refreshToggles()


        // Battery change broadcasts reach this activity through BatteryLevelReceiver, which is
        // registered below for ACTION_BATTERY_CHANGED.
        batteryReceiver = BatteryLevelReceiver(this)
        j.headerLayout.menuIcon.visibility = View.GONE


        j.headerLayout.titleText.text = getString(R.string.pc_battery_saver)

        powerSavingBinding?.bluetoothRow?.titleText?.text =
            getString(R.string.pc_turn_off_blutooth)

        powerSavingBinding?.gpsRow?.titleText?.text =
            getString(R.string.pc_turn_off_gps)

        powerSavingBinding?.hotspotRow?.titleText?.text =
            getString(R.string.turn_off_hotspot)

        powerSavingBinding?.brightnessRow?.titleText?.text =
            getString(R.string.turn_on_autobrightness)
        powerSavingBinding?.screenTimeoutRow?.titleText?.text =
            getString(R.string.brightness_30_sec)


        powerSavingBinding?.usageAccessLayout?.setOnClickListener(this)
        powerSavingBinding?.bluetoothRow?.root?.setOnClickListener(this)
        powerSavingBinding?.gpsRow?.root?.setOnClickListener(this)
        powerSavingBinding?.hotspotRow?.root?.setOnClickListener(this)
        powerSavingBinding?.screenTimeoutRow?.root?.setOnClickListener(this)
        powerSavingBinding?.brightnessRow?.root?.setOnClickListener(this)

        binding.doneLayout.junkScanButton.setOnClickListener(this)
        batterySavingBinding?.batteryUsageTab?.setOnClickListener(this)
        batterySavingBinding?.timeUsageTab?.setOnClickListener(this)
        j.doneLayout.junkCleanButton.setOnClickListener(this)
        j.doneLayout.appManagerButton.setOnClickListener(this)
        j.doneLayout.batteryButton.setOnClickListener(this)
        j.doneLayout.virusScanButton.setOnClickListener(this)
        binding.doneLayout.duplicateFilesButton.setOnClickListener(this)
        binding.doneLayout.whatsAppLayout.setOnClickListener(this)
        j.doneLayout.whatsAppEmptyLayout.setOnClickListener(this)
        j.doneLayout.junkScanButton.setOnClickListener(this)
        binding.powerSavingTabTextView.setOnClickListener(this)
        binding.batteryUsageTabTextView.setOnClickListener(this)
        binding.batteryInfoTabTextView.setOnClickListener(this)
        binding.gotItBtn.setOnClickListener(this)


        // Opens the app details screen for a package and counts how often it was done
        appClickListener = { packageName: String ->
            var count = 0
            context?.let { ctx ->
                count = prefs(ctx).sharedPreferences.getInt("ftscount", 0)
                // Each open increments "ftscount", and the hint runnable is posted only while the
                // count read before the increment is below 3. Example: a stored 2 becomes 3 and
                // the hint still shows, but the next open reads 3 and skips it. With a null
                // context the count stays 0, so the hint is always posted.
                prefs(ctx).putInt("ftscount", count + 1)
                prefs(ctx).putBoolean("isOutside", true)
            }
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
            if (count < 3) {
                Handler(Looper.getMainLooper()).postDelayed(
                    AppDetailsHintRunnable(this, packageName, 4),
                    200
                )
            }
        }


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state right away.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }

        // All four receivers are registered through hostActivity, and onDestroy unregisters them
        // through it before hostActivity is cleared.
        hostActivity?.let { hostActivity ->
            hostActivity.registerReceiver(batteryReceiver, filter)
            hostActivity.registerReceiver(bluetoothReceiver, bluetoothFilter)
            hostActivity.registerReceiver(locationReceiver, locationFilter)
            hostActivity.registerReceiver(wifiApReceiver, wifiApFilter)

        }


        binding.smartViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override
                fun onPageScrolled(i: Int, f: Float, i1: Int) {
                }

                override
                // Highlights the selected page's tab with its underline bar, blue text and
                // semibold font, while the other two tabs get grey text and the regular font.
                fun onPageSelected(i: Int) {
                    binding.apply {
                        if (i == 0) {
                            bar1.visibility = View.VISIBLE
                            bar2.visibility = View.GONE
                            bar3.visibility = View.GONE

                            e0.x(
                                this@BatteryManagerXActivity,
                                47
                            )
                            powerSavingTabTextView.setTextColor(Color.parseColor("#1877f2"))
                            batteryUsageTabTextView.setTextColor(Color.parseColor("#8998b5"))
                            batteryInfoTabTextView.setTextColor(Color.parseColor("#8998b5"))

                            ThemeUtils.setFont(
                                powerSavingTabTextView, R.font.outfit_semibold
                            )
                            ThemeUtils.setFont(
                                batteryUsageTabTextView, R.font.outfit
                            )
                            ThemeUtils.setFont(batteryInfoTabTextView, R.font.outfit)

                        } else if (i == 1) {
                            bar1.visibility = View.GONE
                            bar2.visibility = View.VISIBLE
                            bar3.visibility = View.GONE

                            e0.x(
                                this@BatteryManagerXActivity,
                                48
                            )
                            powerSavingTabTextView.setTextColor(Color.parseColor("#8998b5"))
                            batteryUsageTabTextView.setTextColor(Color.parseColor("#1877f2"))
                            batteryInfoTabTextView.setTextColor(Color.parseColor("#8998b5"))

                            ThemeUtils.setFont(
                                powerSavingTabTextView, R.font.outfit
                            )
                            ThemeUtils.setFont(batteryUsageTabTextView, R.font.outfit_semibold)
                            ThemeUtils.setFont(
                                batteryInfoTabTextView, R.font.outfit
                            )


                        } else if (i == 2) {
                            bar1.visibility = View.GONE
                            bar2.visibility = View.GONE
                            bar3.visibility = View.VISIBLE


                            e0.x(
                                this@BatteryManagerXActivity,
                                49
                            )


                            powerSavingTabTextView.setTextColor(Color.parseColor("#8998b5"))
                            batteryUsageTabTextView.setTextColor(Color.parseColor("#8998b5"))
                            batteryInfoTabTextView.setTextColor(Color.parseColor("#1877f2"))

                            ThemeUtils.setFont(
                                powerSavingTabTextView, R.font.outfit
                            )
                            ThemeUtils.setFont(
                                batteryUsageTabTextView, R.font.outfit
                            )
                            ThemeUtils.setFont(
                                batteryInfoTabTextView, R.font.outfit_semibold
                            )

                        }
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {

                }
            }
        )

        // Fills the result screen after 500 ms, and returns early if the activity was destroyed in
        // the meantime.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(
            {
                if (isDestroyed) return@postDelayed
                hostActivity?.let { host ->
                    launchWithLifecycle(
                        lifecycleScope,
                        host,
                        BatteryAppCountUpdater(this@BatteryManagerXActivity)
                    )


                    // The junk suggestion text uses the saved-junk value first, and the found-junk
                    // value overwrites it when both qualify. A value qualifies only when it is
                    // non-blank and the number extracted from it is above zero.
                    context?.let {
                        val savedSize = prefs(it).sharedPreferences.getString("JunkSavedValue", "")
                        if (!savedSize.isNullOrEmpty() && savedSize.trim().isNotEmpty()) {
                            val savedValue = prefs(it).sharedPreferences.getString("JunkSavedValue", "")
                            if (savedValue != null && extractVersionNumber(savedValue).isNotEmpty()
                                && extractVersionNumber(savedValue).toDouble() > 0.0
                            ) {
                                binding.doneLayout.junkSuggestionText.text = fromHtmlCompat(
                                    "<font color=#f44c4c>${
                                        prefs(it).sharedPreferences.getString(
                                            "JunkSavedValue", ""
                                        )
                                    }  </font>" + getString(R.string.phone_junk_suggestion_text)
                                )
                            }
                        }
                    }


                    context?.let {

                        val junkSize = prefs(it).sharedPreferences.getString("JunkFound", "")
                        if (!junkSize.isNullOrEmpty() && junkSize.trim().isNotEmpty()) {
                            val junkValue = prefs(it).sharedPreferences.getString("JunkFound", "")
                            if (junkValue != null && extractVersionNumber(junkValue).isNotEmpty()
                                && extractVersionNumber(junkValue).toDouble() > 0.0
                            ) {
                                binding.doneLayout.junkSuggestionText.text = fromHtmlCompat(
                                    "<font color=#f44c4c>${
                                        prefs(it).sharedPreferences.getString("JunkFound", "")
                                    }  </font>" + getString(R.string.phone_junk_suggestion_text)
                                )
                            }
                        }
                    }

                    val database = ApplicationXDatabase.getDatabase(this@BatteryManagerXActivity)

                    // The duplicate count follows the database's progress LiveData; with this
                    // activity as owner, updates stop once it is destroyed.
                    database.duplicateDao().getProgress().observe(
                        this
                    ) { integer: Int ->
                        binding.doneLayout.duplicateCountText.text = "$integer"
                    }


                    // WHATSAPP DATA
                    val WhatsAppFileSize =
                        prefs(this).sharedPreferences.getString("WATSAPPFILESDATA", "")
                    val whatsAppVideoSize =
                        prefs(this).sharedPreferences.getString("WHATSAPPVIDEODATA", "")
                    val whatsAppPhotoSize =
                        prefs(this).sharedPreferences.getString("WHATSAPPPhotoDATA", "")
                    val WatsappAppFileTotalSize =
                        prefs(this).sharedPreferences.getString("WHATSAPPTOTALLDATA", "")
                    val RecentFilePathPhoto =
                        prefs(this).sharedPreferences.getString("WHATSAPP_LATEST_PHOTO", "")
                    val RecentFilePathVideo =
                        prefs(this).sharedPreferences.getString("WHATSAPP_LATEST_VIDEO", "")
                    // A non-empty total size chooses the filled card over the empty one. Inside
                    // the card, each blank size shows "0 KB", and a blank files size switches the
                    // files icon to the green one.
                    if ((WatsappAppFileTotalSize != null) && (WatsappAppFileTotalSize.isNotEmpty())) {
                        binding.doneLayout.whatsAppLayout.visibility = View.VISIBLE
                        binding.doneLayout.whatsAppEmptyLayout.visibility = View.GONE
                        var resId = R.drawable.file_placeholder
                        if ((WhatsAppFileSize != null) && WhatsAppFileSize.isEmpty()) {
                            resId = R.drawable.files_icon_green
                        }
                        binding.doneLayout.whatsAppFilesIcon.setImageResource(resId)

                        if ((WhatsAppFileSize != null) && WhatsAppFileSize.isEmpty()) binding.doneLayout.whatsAppFilesSize.text =
                            "0 KB"
                        else binding.doneLayout.whatsAppFilesSize.text = WhatsAppFileSize

                        if ((whatsAppPhotoSize != null) && whatsAppPhotoSize.isEmpty()) binding.doneLayout.whatsAppPhotosSize.text =
                            "0 KB"
                        else binding.doneLayout.whatsAppPhotosSize.text = whatsAppPhotoSize

                        if ((whatsAppVideoSize != null) && whatsAppVideoSize.isEmpty()) binding.doneLayout.whatsAppVideosSize.text =
                            "0 KB"
                        else binding.doneLayout.whatsAppVideosSize.text = whatsAppVideoSize

                        binding.doneLayout.whatsAppTotalSize.text = WatsappAppFileTotalSize


                        // The latest photo and video thumbnails load at 200 by 200,
                        // centre-cropped, with a green placeholder while loading. The play icon
                        // shows only when a video path is stored.
                        Glide.with(this@BatteryManagerXActivity.applicationContext)
                            .asBitmap().load(RecentFilePathPhoto)
                            .apply(
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .centerCrop()
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.photos_icon_green)
                            .override(200, 200)
                            .into(binding.doneLayout.whatsAppPhotoThumb)


                        if ((RecentFilePathVideo == null) || RecentFilePathVideo.isEmpty()) binding.doneLayout.whatsAppVideoPlayIcon.visibility =
                            View.GONE
                        else binding.doneLayout.whatsAppVideoPlayIcon.visibility = View.VISIBLE
                        Glide.with(this@BatteryManagerXActivity.applicationContext)
                            .asBitmap()
                            .load(RecentFilePathVideo)
                            .apply(
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .centerCrop()
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.videos_icon_green)
                            .override(200, 200)
                            .into(binding.doneLayout.whatsAppVideoThumb)

                    } else {
                        binding.doneLayout.whatsAppLayout.visibility = View.GONE
                        binding.doneLayout.whatsAppEmptyLayout.visibility = View.VISIBLE
                    }
                }


            }, 500
        )


    }


    /**
     * Releases what onCreate acquired: both dialogs, the native ad views, the four receivers, the
     * usage coroutine, the shared appClickListener and the brightness observer. hostActivity and
     * context are cleared last because the unregister calls go through them. The isInitialized
     * check covers a destroy that happens before the binding is inflated.
     */
    override fun onDestroy() {
        super.onDestroy()


        if (this::binding.isInitialized) {
            val j = binding
            settingsDialog?.dismiss()
            usageDialog?.dismiss()

            j.doneLayout.nativeAdContainer.removeAllViews()
        }

        hostActivity?.let {
            if (isDarkMode(context))
                setStatusBarColor(
                    false, it, R.color.mainScreenColor
                )
            else setStatusBarColor(true, it, R.color.mainScreenColor)


            batteryReceiver?.let { it1 ->
                it.unregisterReceiver(it1)
            }

            bluetoothReceiver?.let { it1 ->
                it.unregisterReceiver(it1)
            }

            locationReceiver?.let { it1 ->
                it.unregisterReceiver(it1)
            }

            wifiApReceiver?.let { it1 ->
                it.unregisterReceiver(it1)
            }

        }
        // launchDataLoad starts this job on its own CoroutineScope rather than lifecycleScope, so
        // only this cancel stops it when the screen goes away.
        chartJob?.cancel(null)
        chartJob = null

        // appClickListener lives outside this class, and clearing it drops the lambda that
        // captures this activity.
        appClickListener = null
        brightnessObserver?.let {
            context?.contentResolver?.unregisterContentObserver(it)
        }
        brightnessObserver = null
        hostActivity = null
        context = null
    }

    /**
     * The spinner position becomes the usage adapter's display mode, the same field the two tab
     * buttons set to 0 and 1.
     */
    override fun onItemSelected(
        adapterView: AdapterView<*>?, view: View?, i: Int, j: Long
    ) {
        tabAdapter?.let {
            it.displayMode = i
            it.notifyDataSetChanged()
        }


    }


    /**
     * Reads a Bluetooth state extra from the intent that started this activity. Without that
     * extra, the default ERROR matches neither branch and the switch is left alone.
     */
    override fun onPostResume() {
        super.onPostResume()
        val `in` = intent
        val newStat = `in`.getIntExtra(
            BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
        )


        powerSavingBinding?.let {
            when (newStat) {
                BluetoothAdapter.STATE_OFF -> {
                    it.bluetoothRow?.switchToggle?.isChecked = true
                    Log.d("TAGG", "onPostResume: BluetoothAdapter.STATE_OFF")
                }

                BluetoothAdapter.STATE_ON -> {
                    it.bluetoothRow?.switchToggle?.isChecked = false
                    Log.d("TAGG", "onPostResume: BluetoothAdapter.STATE_ON")
                }
            }
        }

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    /**
     * Records the current battery level against the current hour and, once per activity instance,
     * draws the stored hourly samples as a bar chart. While the "fb" flag is 0, the lists restart
     * with this single sample and an inexact hourly alarm is set to broadcast to
     * BattryInformationXReceivr. Otherwise, on the first call of this instance, the stored lists
     * are loaded, this hour's old sample is replaced, and entries before the first occurrence of
     * the next hour are trimmed.
     */
    fun updateBatteryChart(batteryLevel: Int) {


        val cal: Calendar = Calendar.getInstance()
        val hour: Int = cal.get(Calendar.HOUR_OF_DAY)

        val firstTime: Float? = context?.let { cttt ->
            prefs(cttt).sharedPreferences.getFloat("fb", 0F)
        }
        // firstTime is null only when context is null, and that case falls through to the firstRun
        // branch.
        if (firstTime != null && firstTime == 0F) {
            // First launch: schedule hourly battery sampling
            context?.let { ctxt ->
                prefs(ctxt).sharedPreferences.edit().putFloat("fb", 1F)
                    .apply()
            }

            hours.clear()
            batteryPercents.clear()

            hours.add(hour)
            batteryPercents.add(batteryLevel)


            hostActivity?.let { hostActivity ->
                val alarmManager =
                    hostActivity.getSystemService(ALARM_SERVICE) as AlarmManager

                val inte = Intent(hostActivity.applicationContext, BattryInformationXReceivr::class.java)

                // Request code 0 is used with this intent; from Android 12, a PendingIntent must
                // carry either FLAG_MUTABLE or FLAG_IMMUTABLE.
                val pi = PendingIntent.getBroadcast(
                    hostActivity, 0, inte, PendingIntent.FLAG_MUTABLE
                )
                // The first delivery is due now and later ones come roughly every hour; being
                // inexact, they may be batched by the system.
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(),
                    AlarmManager.INTERVAL_HOUR,
                    pi
                )
            }


        } else if (firstRun) {

            // The stored samples replace the in-memory lists. With a null context the lists stay
            // empty apart from the sample added below.
            hours.clear()
            batteryPercents.clear()
            context?.let { ccctx ->
                hours = (prefs(ccctx).getIntList("hourz"))
                batteryPercents =
                    (prefs(ccctx).getIntList("bpb"))
            }

            val hourToFind = hour
            // Step 1: get the index of the hour to remove
            val index = hours.indexOf(hourToFind)

            // Step 2: remove both hour and batteryPercent, if the hour exists
            if (index != -1) {
                hours.removeAt(index)
                batteryPercents.removeAt(index)
            }

            // The current sample is appended, so the newest reading sits at the end of both lists.
            if (!hours.contains(hour)) {

                hours.add(hour)
                batteryPercents.add(batteryLevel)

            }
            // Finds the first stored hour equal to the next hour of day, and drops everything
            // stored before it from both lists. Example at 10:00 with hours [9, 11, 14, 10]: 11 is
            // at index 1, so [9] goes and the hours become [11, 14, 10].
            val hourToRemove = hours.firstOrNull {
                (it == hour + 1 ||
                        ((it > hour + 1) &&
                                ((it - hour + 1) < (0 - hour + 1))))
            }
            hourToRemove?.let {

                val cut = hours.indexOf(it)
                // subList views write through to the list, so clearing them removes the same
                // leading range from both parallel lists.
                hours.subList(0, cut).clear()
                batteryPercents.subList(0, cut).clear()

            }
        }

        // Saving and drawing happen only on the first call of this instance; later calls end after
        // the branches above.
        context?.let {
            if (firstRun) {
                prefs(it).putIntList("hourz", hours)
                prefs(it).putIntList("bpb", batteryPercents)
                // If needsRefresh was set by updateUsageAccess, the usage load starts here
                // together with the first chart.
                if (needsRefresh)
                    hostActivity?.let {
                        launchDataLoad(it)
                    }


                // X positions count 4-hour buckets starting at the next hour: x = 0 is hour2, x =
                // 1 is hour2 + 4, and so on up to x = 5.
                val hour2: Int = hour + 1
                val b = batterySavingBinding
                val colors = ArrayList<Int>()
                chartEntries.clear()

                var firstEntryAdded = false

                // below function it will return the exact for x axis value
                for (position in hours.indices) {
                    val hourAt = hours[position]

                    hourBuckets.clear()
                    // Bucket hours wrap past midnight. At 10:00, hour2 is 11 and the buckets are
                    // [11, 15, 19, 23, 3, 7]; 24 becomes 0, and larger values lose 24.
                    for (i in 0..5) { // six 4-hour buckets starting from the next hour
                        val hourInDay = hour2 + i * 4
                        val result: Int

                        if (hourInDay == 24) {
                            result = 0
                            hourBuckets.add(result)
                        } else if (hourInDay > 24) {
                            result = hourInDay - 24
                            hourBuckets.add(result)
                        } else {
                            result = hourInDay
                            hourBuckets.add(result)
                        }
                    }
                    // Maps the sample's hour to an x position: the index of the bucket before the
                    // first larger bucket hour, plus 0.33 per hour past that bucket, with hour 0
                    // counted as 24. Example with buckets [11, 15, 19, 23, 3, 7]: hour 11 equals
                    // bucket 0 and gives 0. Hour 14 first meets 15 at index 1, giving x = 0 + (4 -
                    // 1) * 0.33, about 0.99.
                    var exactHour = 0.0

                    for (i in hourBuckets.indices) {
                        var result = hourAt
                        if (hourAt == 0) {
                            result = 24
                        }
                        // This branch runs when the sample hour is earlier in the day than the
                        // first bucket; the hour is placed against the highest bucket hour or the
                        // first larger one.
                        if (hourBuckets[0] > result) {

                            if (hourBuckets.max() >= hourBuckets[i]) {
                                if ((hourBuckets[i] > result)) {
                                    exactHour =
                                        (hourBuckets.indexOf(hourBuckets[i]) - 1).toDouble()
                                    val f = 4 - (hourBuckets[i] - result)
                                    exactHour = exactHour + ((f * 0.33))

                                    break
                                }
                                if ((result > hourBuckets.max())) {
                                    exactHour = (hourBuckets.size - 1).toDouble()
                                    exactHour += ((result - hourBuckets.max()) * 0.33)

                                    break

                                } else if (hourBuckets.max() == result) {
                                    exactHour += hourBuckets.indexOf(result)

                                    break
                                }
                            }
                        } else {

                            if (hourBuckets[i] > result) {


                                val index = hourBuckets.indexOf(hourBuckets[i])


                                exactHour = (index - 1).toDouble()

                                val indexMinus =
                                    (hourBuckets[i] - result)

                                val f = 4 - indexMinus

                                exactHour += (f * 0.33)


                                break
                            } else if (hourBuckets[i] == result) {


                                exactHour += hourBuckets.indexOf(result)


                                break
                            } else if (hourBuckets[i] < hourBuckets[0]) {

                                // Covers a sample hour above 20 whose next bucket comes just after
                                // the buckets wrap past midnight. i is at least 1 here, because
                                // bucket 0 is never below itself.
                                if (hourBuckets[i] >= 0 && hourBuckets[i - 1] > 19) {
                                    if (result > 20) {

                                        val index = hourBuckets.indexOf(hourBuckets[i])

                                        exactHour = (index - 1).toDouble()


                                        exactHour += ((4 - (24 - result)) * 0.33)


                                        break
                                    }
                                }
                            }
                        }
                    }


                    // Each exact x.99 result, three 0.33 steps past a bucket, is moved back to
                    // x.85; these checks cover buckets 0 to 5.
                    if (exactHour == 5.99) {
                        exactHour = 5.85
                    }

                    if (exactHour == 4.99) {
                        exactHour = 4.85
                    }

                    if (exactHour == 3.99) {
                        exactHour = 3.85
                    }

                    if (exactHour == 2.99) {
                        exactHour = 2.85
                    }

                    if (exactHour == 1.99) {
                        exactHour = 1.85
                    }

                    if (exactHour == 0.99) {
                        exactHour = 0.85
                    }


                    // Before the first sample's bar, a zero-height entry is added at the same x,
                    // unless the last bucket hour equals the last stored hour.
                    if (!firstEntryAdded) {
                        if (hourBuckets.last() != hours.last()) {
                            chartEntries.add(
                                BarEntry(exactHour.toFloat(), 0f)
                            )
                        }

                        firstEntryAdded = true
                    }
                    chartEntries.add(
                        BarEntry(
                            exactHour.toFloat(),
                            batteryPercents[position].toFloat()
                        )
                    )


                }


                // EntryXComparator orders the entries by x before they go into the data set.
                Collections.sort(chartEntries, EntryXComparator())


                // below function it will show exact value for x axis
                val mXAxis = b?.barChart?.xAxis
                // The labels use the same hour2 as the positions above, so label n reads (hour2 +
                // 4n) modulo 24.
                mXAxis?.valueFormatter = HourAxisFormatter(hour2)

                mXAxis?.axisMinimum = 0f
                // The axis range 0 to 5.9 spans the six bucket positions 0 to 5.
                mXAxis?.axisMaximum = 5.9f
                mXAxis?.position = XAxis.XAxisPosition.BOTTOM
                b?.barChart?.xAxis?.isEnabled = true

                val dataSets = ArrayList<IBarDataSet>()
                val set2 = BarDataSet(chartEntries, "Data Set 1")

                set2.setColors(colors)

                // a drop of 5% or more to the next entry is drawn in red
                for (i in chartEntries.indices) {
                    // Example: 80 followed by 74 is a drop of 6, so it is red; 80 followed by 77,
                    // or by any rise, stays blue. The last entry is always blue.
                    val value = chartEntries[i].y

                    if (i < chartEntries.size - 1) {
                        val nextValue = chartEntries[i + 1].y
                        if (nextValue < value) {

                            val difference = value - nextValue

                            if (difference >= 5) {
                                colors.add(Color.parseColor("#ff0000"))
                            } else {
                                colors.add(Color.parseColor("#386ffe"))
                            }
                        } else {
                            colors.add(Color.parseColor("#386ffe"))
                        }
                    } else {
                        colors.add(Color.parseColor("#386ffe"))
                    }
                }


                dataSets.add(set2)

                val data = BarData(dataSets).apply {
                    setDrawValues(false)
                    // Bar width is 0.15 in x units, where one unit is a 4-hour bucket.
                    barWidth = 0.15f
                }
                b?.barChart?.setData(data)
                b?.barChart?.setTouchEnabled(false)


                b?.barChart?.legend?.isEnabled = false
                b?.barChart?.setDrawGridBackground(false)
                b?.barChart?.description?.isEnabled = false
                b?.barChart?.isDragEnabled = false
                b?.barChart?.setScaleEnabled(false)

                b?.barChart?.setDrawMarkers(true)
                b?.barChart?.legend?.isEnabled = false
                b?.barChart?.axisRight?.isEnabled = true
                b?.barChart?.axisLeft?.isEnabled = false
                b?.barChart?.xAxis?.textColor = Color.parseColor("#98a3b5")


                b?.barChart?.xAxis?.setDrawGridLines(false) //for xaxis grid line


                b?.barChart?.axisRight?.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)


                // The right axis runs from 0 to 100 in steps of 20, with labels from
                // PercentAxisFormatter.
                b?.barChart?.axisRight?.valueFormatter = (PercentAxisFormatter())


                b?.barChart?.axisRight?.axisMinimum = (0f)
                b?.barChart?.axisRight?.axisMaximum = 100f


                b?.barChart?.axisRight?.granularity = 20f

                b?.barChart?.axisRight?.isGranularityEnabled = true

                b?.barChart?.axisRight?.setDrawGridLines(true)

                b?.barChart?.axisLeft?.setDrawGridLines(false)

                b?.barChart?.axisRight?.setDrawAxisLine(false)
                b?.barChart?.axisLeft?.setDrawAxisLine(false)


                b?.barChart?.axisRight?.setDrawZeroLine(false)
                b?.barChart?.axisLeft?.setDrawZeroLine(false)

                b?.barChart?.axisRight?.textColor = Color.parseColor("#98a3b5")


                b?.barChart?.invalidate()


                // firstRun is cleared only after a complete draw, and the chart is not drawn again
                // for this activity instance.
                firstRun = false
            }
        }
    }


    /**
     * Turns an x position into the hour label of its bucket; fractional positions are truncated to
     * the bucket index. Example with hourOffset 11: 3.4 gives (11 + 12) % 24 = 23, shown as 23:00,
     * and 4 gives 27 % 24 = 3, shown as 03:00.
     */
    class HourAxisFormatter(private val hourOffset: Int) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            val bucketIndex = value.toInt()
            val hour = (hourOffset + bucketIndex * 4) % 24
            return String.format(Locale.getDefault(), "%02d:00", hour)
        }
    }

    /**
     * Labels the right axis in whole percent: 40f shows as 40%, and toInt truncates any fraction.
     */
    class PercentAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return String.format(Locale.getDefault(), "%d%%", value.toInt())
        }
    }


    /**
     * Hotspot state changes re-read every toggle, since the hotspot switch depends on
     * getWifiApState.
     */
    private inner class WifiApStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("android.net.wifi.WIFI_AP_STATE_CHANGED" == intent.action) {
               refreshToggles()
            }
        }
    }

    /**
     * Sets the Bluetooth switch straight from the broadcast state: checked once off, unchecked
     * once on. The turning-on and turning-off states leave it unchanged.
     */
    private inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when (intent?.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                )) {
                    BluetoothAdapter.STATE_OFF -> {
                        powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked = true

                    }

                    BluetoothAdapter.STATE_ON -> {
                        powerSavingBinding?.bluetoothRow?.switchToggle?.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Location provider changes re-read every toggle, including the GPS switch.
     */
    private inner class LocationStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                   refreshToggles()
            }

        }
    }

    /**
     * Runs on the main-looper handler given in onCreate. The mode read acts only as a gate: if
     * getInt throws because the setting is missing, refreshToggles is skipped.
     */
    inner class BrightnessObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            try {
                val mode = Settings.System.getInt(
                    context?.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE
                )
                // Update UI based on brightness mode
                this@BatteryManagerXActivity.refreshToggles()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Calls WifiManager.getWifiApState through reflection and returns the raw int, which
     * refreshToggles and the hotspot row compare with 13. A reflection failure, or a null
     * hostActivity that breaks the cast, throws to the caller.
     */
    private fun getWifiApState(): Int {
        val wifiManager = hostActivity?.applicationContext?.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        val method: Method = wifiManager.javaClass.getMethod("getWifiApState")
        method.isAccessible = true
        return method.invoke(wifiManager) as Int
    }

    /**
     * Background usage data loading
     */
    private fun launchDataLoad(activity: Activity) {
        // Only one load runs at a time: the previous job is cancelled before a new one starts on
        // Dispatchers.IO.
        chartJob?.cancel(null)
        hostActivity?.let { host ->
            chartJob = CoroutineScope(Dispatchers.IO).launch {
                loadUsageStats(host, activity)
            }
        }
    }

    /**
     * Show write settings dialog
     */
    private fun showWriteSettingsDialog() {
        // Asks the user for WRITE_SETTINGS. OK sets "isOutside", turns ads off and opens the
        // manage-write-settings screen for this package with request code 333; cancel only
        // dismisses. The dialog is kept in settingsDialog so onDestroy can dismiss it.
        hostActivity?.let {
            settingsDialog = showAlertDialog(
                it,
                null,
                getString(R.string.pc_modifysystemSettings),
                getString(R.string.modifysettingDes),
                0,
                null,
                null,
                object : DialogClickInterface {
                    override fun onDialogClick(
                        view: View,
                        dialog: Dialog
                    ) {
                        when (view.id) {
                            R.id.btn_cancel_pdf -> {
                                dialog.dismiss()
                            }

                            R.id.btn_ok_pdf -> {
                                dialog.dismiss()
                                context?.let { ctx ->
                                    prefs(ctx).putBoolean("isOutside", true)
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    intent.setData(
                                        Uri.parse("package:" + ctx.packageName)
                                    )
                                    ActivityHelper.setAdsEnabled(this@BatteryManagerXActivity, false)
                                    startActivityForResult(intent, 333)
                                }
                                (Handler(Looper.getMainLooper())).postDelayed(
                                    androidx.activity.j_2(this@BatteryManagerXActivity, 8), 200
                                )
                            }
                        }
                    }
                }
            )

        }
    }

    /**
     * Builds the usage list for the past hour and hands it to the adapter on the main thread. It
     * queries usage stats and sums foreground time, builds per-app entries with
     * InstalledAppsLoader2 on Dispatchers.Default, keeps entries of at least 0.01 percent, keeps
     * one per package, sorts by percent descending and drops this app. Example: percents 5.0,
     * 0.005, null and 2.0 keep only 5.0 and 2.0, in that order.
     */
    @Suppress("NotifyDataSetChanged")
    /** Load app usage stats and app list for battery usage screen. */
    private suspend fun loadUsageStats(hostContext: AppCompatActivity, activity: Activity) {
        val usagestats = hostContext.getSystemService("usagestats") as UsageStatsManager
        // 1000 * 3600 ms is one hour, so only the last hour is queried; interval type 4 is passed
        // unchanged.
        val stats: MutableList<UsageStats> = usagestats!!.queryUsageStats(4, System.currentTimeMillis() - 1000 * 3600, System.currentTimeMillis())
        var totalTimeInForegroundMillis: Double = 0.0
        for (i in stats) {
            totalTimeInForegroundMillis += i.totalTimeInForeground!!
        }
        val packageManager: PackageManager = activity.getPackageManager()
        val serializables = withContext(Dispatchers.Default){
            InstalledAppsLoader2(
                this@BatteryManagerXActivity,
                stats, packageManager, totalTimeInForegroundMillis).load()
        }.filterNotNull()
        val chillDataList = ArrayList<DataBaseModalXBatteryUsageApplication>()

        for (serializable in serializables) {
            val dataBbaseModalClass = serializable as? DataBaseModalXBatteryUsageApplication
            if (dataBbaseModalClass != null) {
                chillDataList.add(dataBbaseModalClass)
            }
        }

        // The first entry seen for a package wins, and entries with a null package name are
        // dropped.
        val uniqueMap = HashMap<String?, DataBaseModalXBatteryUsageApplication>()
        val cleanedList = chillDataList.toMutableList()

        // Keep only apps that used at least 0.01 percent
        val percentList = ArrayList<DataBaseModalXBatteryUsageApplication>()
        val iterator: Iterator<DataBaseModalXBatteryUsageApplication> = cleanedList.iterator()
        while (iterator.hasNext()) {
            val dataAboutApp = iterator.next()
            var percent = dataAboutApp.percent
            percent = if (percent == null) 0.0 else percent
            if (percent >= 0.01) {
                percentList.add(dataAboutApp)
            }
        }

        //Get one entry per package
        percentList.forEach { dataAboutApp ->
            val packName = dataAboutApp.packname
            if (!uniqueMap.containsKey(packName)) {
                if (packName != null) {
                    uniqueMap.put(packName, dataAboutApp)
                }
            }

        }

        // Remove old values and add recent using map
        cleanedList.clear()
        // HashMap values come in no set order, which is why the list is sorted next.
        cleanedList.addAll(uniqueMap.values)


        //Sort in descending order
        if (cleanedList.size > 1){
            cleanedList.sortWith(Comparator { o1, o2 ->
                val p1 = o1.percent
                val p2 = o2.percent
                // The arguments are swapped so the highest percent comes first.
                return@Comparator compareValues(p2, p1) })
        }

        //removing our own app from the list
        loop@ for (i in cleanedList){
            try {
                if (i.packname.equals(hostContext.getPackageName())) {
                    // The loop stops right after the removal, because continuing a for loop over a
                    // list that was just modified can throw ConcurrentModificationException.
                    cleanedList.remove(i)
                    break@loop
                }
            }catch (e : Exception) {e.message}
        }

        // Views are touched only on the main dispatcher. An existing adapter receives the new
        // items and is reset to display mode 0; otherwise a new adapter in mode 0 is attached to
        // the list.
        withContext(Dispatchers.Main){
            batterySavingBinding?.progressBar?.visibility = View.GONE
            powerSavingBinding?.layoutFooter?.visibility = View.GONE
            batterySavingBinding?.summaryCard?.visibility = View.VISIBLE

            tabAdapter?.run {
                items = cleanedList
                notifyDataSetChanged()
                displayMode = 0
                notifyDataSetChanged()
            } ?: run {
                tabAdapter = context?.let { context ->
                    BatteryUsageAdapter(context, cleanedList, 0)
                }
                batterySavingBinding?.recyclerView?.adapter = tabAdapter
            }
        }
    }




    /**
     * Adapts a Kotlin function to a LiveData Observer. Equality and hash code follow the wrapped
     * function, so two wrappers around the same function compare equal.
     */
    class LambdaObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.functionDelegate
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int = function.hashCode()

        override fun onChanged(value: T) = function.invoke(value)

    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}

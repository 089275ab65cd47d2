/*
 * Shows a permission screen with one card each for file or storage access, usage access, drawing
 * over other apps and modifying system settings, plus a Bluetooth connect card on API 31 and 32.
 * Each card swaps its action button for a checked icon once the permission holds. onCreateView
 * builds the binding by hand, and onViewCreated sets every card from the current grant state.
 * onClick sends the user to a system settings page or a runtime request, each tagged with a
 * request code. On return, onActivityResult or onRequestPermissionsResult re-checks the permission
 * for that code and updates the same card, and onDestroy releases the dialog, the app-op watch and
 * the cached context.
 */
package app.battery

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.e0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity
import app.common.canDrawOverlays
import app.common.canWriteSettings
import app.common.hasAllFilesAccess
import app.common.hasStorageAccess
import app.common.hasUsageAccessFallback
import app.common.isDarkMode
import app.common.isOpAllowedByReflection
import app.common.isOpAllowedByReflectionAlt
import app.common.isXiaomiDevice
import app.common.booleanCallback as onFirstFlagChanged
import app.common.requestAllFilesAccess
import app.common.setLightStatusBars
import app.common.setStatusBarColor
import app.common.showPermissionDialogWithDefaults
import androidx.core.content.ContextCompat as ContextColorHelper
import helpers.ActivityHelper
import prefs.AppPrefs
import app.ui.binding.HeaderToolbarBinding
import app.ui.binding.PermissionLayoutBinding

/**
 * Acts as the click listener for the back button and for every card's action button, so one
 * onClick dispatches on the view that was tapped.
 */
class PermissionFragment : Fragment(), View.OnClickListener {

    /**
     * Null until onCreateView assigns it. Reads go through getBinding, which throws if it is still
     * null, so the handlers below rely on the view having been created.
     */
    private var binding: PermissionLayoutBinding? = null
    /**
     * Cached in onAttach and set to null in onDestroy. After that, the activity?.let blocks do
     * nothing, so late callbacks cannot touch the host.
     */
    private var activity: Activity? = null
    /**
     * Shadows the Fragment's own context accessor, so handlers that read it see null after
     * onDestroy. Some lambdas call getContext() instead and read the Fragment's value directly.
     */
    private var context: Context? = null
    /**
     * Holds the dialog that requestOverlayPermission built most recently. onActivityResult reads
     * its checkboxes, and onDestroy dismisses it.
     */
    @JvmField
    var permissionDialog: Dialog? = null
    /**
     * Non-null only between a watchAppOpsMode call, which creates it, and unwatchAppOpsMode, which
     * clears it. That prevents a second listener from being registered.
     */
    private var listener: AppOpsManager.OnOpChangedListener? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Caches the host for later use. The cast means only a MainScreenXActivity may host this
     * fragment; any other Activity throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        if (context is Activity) {
            this.activity = context as MainScreenXActivity
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.perm_layout, container, false)
        // Each required child view is looked up in turn; the first missing one is reported by its resource name
        val bluetoothPermissionButton = view.findViewById<View>(R.id.BluetoothPermissionButton) as ImageView?
            ?: throw missingView(view, R.id.BluetoothPermissionButton)
        val displayOverOtherAppsRadioButton = view.findViewById<View>(R.id.DisplayOverOtherAppsRadioButton) as ImageView?
            ?: throw missingView(view, R.id.DisplayOverOtherAppsRadioButton)
        val modifySettingRadioButton = view.findViewById<View>(R.id.ModifySettingRadioButton) as ImageView?
            ?: throw missingView(view, R.id.ModifySettingRadioButton)
        val usageAccessRadioButton = view.findViewById<View>(R.id.UsageAccessRadioButton) as ImageView?
            ?: throw missingView(view, R.id.UsageAccessRadioButton)
        val btnBluetoothPermWrapper = view.findViewById<View>(R.id.btnBluetoothPermWrapper) as TextView?
            ?: throw missingView(view, R.id.btnBluetoothPermWrapper)
        val btnDisplayOverOtherAppsPerm = view.findViewById<View>(R.id.btnDisplayOverOtherAppsPerm) as LinearLayout?
            ?: throw missingView(view, R.id.btnDisplayOverOtherAppsPerm)
        val btnGoToFileAccessPermWrapper = view.findViewById<View>(R.id.btnGoToFileAccessPermWrapper) as TextView?
            ?: throw missingView(view, R.id.btnGoToFileAccessPermWrapper)
        val btnModifySettingPermWrapper = view.findViewById<View>(R.id.btnModifySettingPermWrapper) as TextView?
            ?: throw missingView(view, R.id.btnModifySettingPermWrapper)
        val btnUsaageAccessPermWrapper = view.findViewById<View>(R.id.btnUsaageAccessPermWrapper) as TextView?
            ?: throw missingView(view, R.id.btnUsaageAccessPermWrapper)
        val clBluetoothPermission = view.findViewById<View>(R.id.clBluetoothPermission) as ConstraintLayout?
            ?: throw missingView(view, R.id.clBluetoothPermission)
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException.
        val root = view as ConstraintLayout
        val constraintLayout5 = view.findViewById<View>(R.id.constraintLayout5) as ConstraintLayout?
            ?: throw missingView(view, R.id.constraintLayout5)
        val constraintLayout6 = view.findViewById<View>(R.id.constraintLayout6) as ConstraintLayout?
            ?: throw missingView(view, R.id.constraintLayout6)
        val constraintLayout7 = view.findViewById<View>(R.id.constraintLayout7) as ConstraintLayout?
            ?: throw missingView(view, R.id.constraintLayout7)
        val constraintLayout8 = view.findViewById<View>(R.id.constraintLayout8) as ConstraintLayout?
            ?: throw missingView(view, R.id.constraintLayout8)
        val desBluetoothPerm = view.findViewById<View>(R.id.desBluetoothPerm) as TextView?
            ?: throw missingView(view, R.id.desBluetoothPerm)
        val desDataUsageAccessPerm = view.findViewById<View>(R.id.desDataUsageAccessPerm) as TextView?
            ?: throw missingView(view, R.id.desDataUsageAccessPerm)
        val desFileAccess = view.findViewById<View>(R.id.desFileAccess) as TextView?
            ?: throw missingView(view, R.id.desFileAccess)
        val desModifySettingPerm = view.findViewById<View>(R.id.desModifySettingPerm) as TextView?
            ?: throw missingView(view, R.id.desModifySettingPerm)
        val fileAccessCardHeading = view.findViewById<View>(R.id.fileAccessCardHeading) as TextView?
            ?: throw missingView(view, R.id.fileAccessCardHeading)
        val headerLayout = view.findViewById<View>(R.id.headerLayout) as View?
            ?: throw missingView(view, R.id.headerLayout)
        // The header is an included layout, so it gets its own binding, which the outer binding
        // exposes as headerLayout.
        val headerBinding = HeaderToolbarBinding.bind(headerLayout)
        val headingBluetoothPerm = view.findViewById<View>(R.id.headingBluetoothPerm) as TextView?
            ?: throw missingView(view, R.id.headingBluetoothPerm)
        val headingModifySettingPerm = view.findViewById<View>(R.id.headingModifySettingPerm) as TextView?
            ?: throw missingView(view, R.id.headingModifySettingPerm)
        val headingUsageAccessPerm = view.findViewById<View>(R.id.headingUsageAccessPerm) as TextView?
            ?: throw missingView(view, R.id.headingUsageAccessPerm)
        val iconBluetoothPerm = view.findViewById<View>(R.id.iconBluetoothPerm) as ImageView?
            ?: throw missingView(view, R.id.iconBluetoothPerm)
        val iconFileAccessCard = view.findViewById<View>(R.id.iconFileAccessCard) as ImageView?
            ?: throw missingView(view, R.id.iconFileAccessCard)
        val iconModifySettingPerm = view.findViewById<View>(R.id.iconModifySettingPerm) as ImageView?
            ?: throw missingView(view, R.id.iconModifySettingPerm)
        val iconUsageAccessPerm = view.findViewById<View>(R.id.iconUsageAccessPerm) as ImageView?
            ?: throw missingView(view, R.id.iconUsageAccessPerm)
        val ivDisplayOverOtherAppsP = view.findViewById<View>(R.id.ivDisplayOverOtherAppsP) as ImageView?
            ?: throw missingView(view, R.id.ivDisplayOverOtherAppsP)
        val left = view.findViewById<View>(R.id.left) as Guideline?
            ?: throw missingView(view, R.id.left)
        val permissionTopText = view.findViewById<View>(R.id.permissionTopText) as TextView?
            ?: throw missingView(view, R.id.permissionTopText)
        val right = view.findViewById<View>(R.id.right) as Guideline?
            ?: throw missingView(view, R.id.right)
        val storageRadioButton = view.findViewById<View>(R.id.storageRadioButton) as ImageView?
            ?: throw missingView(view, R.id.storageRadioButton)
        val tvDesDisplayOverOtherAppsP = view.findViewById<View>(R.id.tvDesDisplayOverOtherAppsP) as TextView?
            ?: throw missingView(view, R.id.tvDesDisplayOverOtherAppsP)
        val tvDisplayOverOtherAppsEnable = view.findViewById<View>(R.id.tvDisplayOverOtherAppsEnable) as TextView?
            ?: throw missingView(view, R.id.tvDisplayOverOtherAppsEnable)
        val tvDisplayOverOtherAppsP = view.findViewById<View>(R.id.tvDisplayOverOtherAppsP) as TextView?
            ?: throw missingView(view, R.id.tvDisplayOverOtherAppsP)
        // The arguments are positional, so their order must match PermissionLayoutBinding's
        // constructor exactly. The root view is passed in two slots, once as the binding root and
        // once as a named layout.
        binding = PermissionLayoutBinding(
            root, bluetoothPermissionButton, displayOverOtherAppsRadioButton, modifySettingRadioButton,
            usageAccessRadioButton, btnBluetoothPermWrapper, btnDisplayOverOtherAppsPerm,
            btnGoToFileAccessPermWrapper, btnModifySettingPermWrapper, btnUsaageAccessPermWrapper,
            clBluetoothPermission, root, constraintLayout5, constraintLayout6, constraintLayout7,
            constraintLayout8, desBluetoothPerm, desDataUsageAccessPerm, desFileAccess,
            desModifySettingPerm, fileAccessCardHeading, headerBinding, headingBluetoothPerm,
            headingModifySettingPerm, headingUsageAccessPerm, iconBluetoothPerm, iconFileAccessCard,
            iconModifySettingPerm, iconUsageAccessPerm, ivDisplayOverOtherAppsP, left,
            permissionTopText, right, storageRadioButton, tvDesDisplayOverOtherAppsP,
            tvDisplayOverOtherAppsEnable, tvDisplayOverOtherAppsP
        )
        // Returns the root just stored; the fragment manager attaches it to the container.
        return getBinding().root
    }

    /**
     * getResourceName turns the integer id into a readable name, so the exception names the first
     * absent view rather than a bare number.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Used for every view access after onCreateView. Calling it before then throws
     * UninitializedPropertyAccessException instead of a NullPointerException.
     */
    private fun getBinding(): PermissionLayoutBinding {

        return binding
            ?: throw UninitializedPropertyAccessException("lateinit property bindingg has not been initialized")
    }

    // Shared preferences singleton, created on first use
    private fun appPrefs(context: Context): AppPrefs {
        // Copies the shared instance into a local so the null check can smart-cast it. A newly
        // created AppPrefs is stored back so later calls, and the AppPrefs.instance reads in
        // posted runnables, see the same object.
        var instance = AppPrefs.instance
        if (instance == null) {
            instance = AppPrefs(context)
            AppPrefs.instance = instance
        }
        return instance
    }

    /**
     * Sets the status bar, header and click wiring, then shows each permission as granted or
     * pending based on checks made right now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.let {
            activity?.let {

                // A dark theme gets light status-bar icons turned off; a light theme gets them on,
                // so the icons contrast with the bar.
                if (isDarkMode(it)) {
                    it.window?.let { instance ->
                        setLightStatusBars(instance, false)
                    }
                } else {
                    it.window?.let { instance ->
                        setLightStatusBars(instance, true)
                    }
                }
            }
            // Colours the header and the status bar with mainScreenColor, but only if the fragment
            // already reports itself as visible at this point.
            if (isVisible) {
                context?.let { context ->
                    getBinding().headerLayout.headerLayout.setBackgroundColor(
                        ContextColorHelper.getColor(
                            context,
                            R.color.mainScreenColor
                        )
                    )
                    activity?.let { instance ->
                        instance.window.apply {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = ContextColorHelper.getColor(
                                context,
                                R.color.mainScreenColor
                            )
                        }
                    }
                }
            }
            // Runs after the block above, so whenever a context is held the header background ends
            // up transparent.
            context?.let { context ->
                getBinding().headerLayout.headerLayout.setBackgroundColor(
                    (context.getColor(android.R.color.transparent))
                )
            }
            // The checked-state icons are only indicators. Clearing their listeners leaves the
            // action buttons wired below as the only tap targets on each card.
            getBinding().storageRadioButton.setOnClickListener(null)
            getBinding().usageAccessRadioButton.setOnClickListener(null)
            getBinding().displayOverOtherAppsRadioButton.setOnClickListener(null)
            getBinding().modifySettingRadioButton.setOnClickListener(null)
            getBinding().bluetoothPermissionButton.setOnClickListener(null)
            // Reuses the shared header for this screen: sets the title text and a black back
            // arrow.
            getBinding().headerLayout.moduleNameText.text = getText(R.string.manage_permissions)
            getBinding().headerLayout.backButton.setImageResource(R.drawable.iv_back_black)
            context?.let { context1 ->
                getBinding().headerLayout.moduleNameText.setTextColor(
                    ContextColorHelper.getColor(
                        context1,
                        R.color.toolbarTextColormainscreen
                    )
                )
                // The back button is wired only when a context is cached, so before onAttach it
                // stays inert.
                getBinding().headerLayout.backButton.setOnClickListener(this)
            }
            // Only the granted case changes the card. Otherwise the layout's default pending state
            // stays as inflated.
            context?.let { it ->
                if (hasUsageAccessFallback(it)) {
                    getBinding().btnUsaageAccessPermWrapper.visibility = View.GONE
                    getBinding().usageAccessRadioButton.visibility = View.VISIBLE
                    getBinding().iconUsageAccessPerm.setImageResource(
                        R.drawable.ic_usage_access_background_blue
                    )

                }
            }
            // On Xiaomi devices the overlay card counts as granted only when canDrawOverlays and
            // both reflection checks all pass; on other devices canDrawOverlays alone is enough.
            context?.let { it ->
                if (canDrawOverlays(it)) {
                    if (isXiaomiDevice()) {
                        if (canDrawOverlays(it) && isOpAllowedByReflection(it) && isOpAllowedByReflectionAlt(it)) {
                            getBinding().tvDisplayOverOtherAppsEnable.visibility = View.GONE
                            getBinding().displayOverOtherAppsRadioButton.visibility = View.VISIBLE
                            getBinding().ivDisplayOverOtherAppsP.setImageResource(R.drawable.ic_overlay_apps_background_blue)
                        }
                    } else {
                        getBinding().tvDisplayOverOtherAppsEnable.visibility = View.GONE
                        getBinding().displayOverOtherAppsRadioButton.visibility = View.VISIBLE
                        getBinding().ivDisplayOverOtherAppsP.setImageResource(R.drawable.ic_overlay_apps_background_blue)
                    }
                }
            }
            // Shows the file card as granted when hasStorageAccess passes.
            context?.let { it ->
                if(hasStorageAccess(it)){
                    getBinding().btnGoToFileAccessPermWrapper.visibility = View.GONE
                    getBinding().storageRadioButton.visibility = View.VISIBLE
                    getBinding().iconFileAccessCard.setImageResource(R.drawable.ic_file_background_blue)
                }
            }
            // Shows the modify-settings card as granted when canWriteSettings passes.
            context?.let { it ->
                if(canWriteSettings(it)){
                    getBinding().btnModifySettingPermWrapper.visibility = View.GONE
                    getBinding().modifySettingRadioButton.visibility = View.VISIBLE
                    getBinding().iconModifySettingPerm.setImageResource(R.drawable.ic_modify_setting_background_blue)
                }
            }
            // The first matching branch wins. For example, on API 32 with BLUETOOTH_CONNECT
            // granted, the first branch fails because 32 is below 33, the second fails because
            // access is not denied, and the third shows the granted state. On API 30 every branch
            // before else needs at least 31, so the card is hidden.
            context?.let { it1 ->
                when {
                    // Hides the Bluetooth card entirely on API 33 and above.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getBinding().clBluetoothPermission.visibility =
                        View.GONE

                    // On API 31 or 32 with the permission denied, the card is shown and its
                    // buttons keep the visibility the layout gave them.
                    ContextColorHelper.checkSelfPermission(
                        it1,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= 31 -> {
                        getBinding().clBluetoothPermission.visibility = View.VISIBLE
                    }

                    // Reached only on API 31 or 32 with the permission granted. It swaps the
                    // request button for the checked icon.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        getBinding().btnBluetoothPermWrapper.visibility = View.GONE
                        getBinding().bluetoothPermissionButton.visibility = View.VISIBLE
                        getBinding().clBluetoothPermission.visibility = View.VISIBLE
                        getBinding().iconBluetoothPerm.setImageResource(R.drawable.ic_blutooth_background_blue)
                    }

                    else -> getBinding().clBluetoothPermission.visibility = View.GONE
                }
            }

        }
        when {
            // On API 30 (R) and above the file card describes all-files access; below that it uses
            // the storage-permission wording. This runs outside the view.let block and does not
            // depend on context.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                getBinding().fileAccessCardHeading.text = getString(R.string.pc_permission_request)
                getBinding().desFileAccess.text = getString(R.string.fileAccessDes)
            }

            else -> {
                getBinding().fileAccessCardHeading.text = getString(R.string.storagePermission)
                getBinding().desFileAccess.text = getString(R.string.fileAccessDesBellowEleven)

            }
        }
        // Only the action buttons get this fragment as their listener; onClick tells them apart by
        // comparing the tapped view with each binding field.
        getBinding().btnGoToFileAccessPermWrapper.setOnClickListener(this)
        getBinding().btnUsaageAccessPermWrapper.setOnClickListener(this)
        getBinding().tvDisplayOverOtherAppsEnable.setOnClickListener(this)
        getBinding().btnModifySettingPermWrapper.setOnClickListener(this)
        getBinding().btnBluetoothPermWrapper.setOnClickListener(this)


    }


    /**
     * Re-checks the permission matching the request code the settings page was opened with. The
     * Xiaomi/overlay block after the when runs for every code, including 78, which has no branch
     * of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getContext()?.let { it ->
            when (requestCode) {
                // Code 200 comes from the storage dialog that opens app details, and 35 comes from
                // requestAllFilesAccess. Both lead to the same check, and the card changes only
                // once access holds.
                200, 35 -> {
                    if (hasAllFilesAccess(it)) {
                        getBinding().btnGoToFileAccessPermWrapper.visibility = View.GONE
                        getBinding().storageRadioButton.visibility = View.VISIBLE
                        getBinding().iconFileAccessCard.setImageResource(R.drawable.ic_file_background_blue)
                        // booleanCallback is imported under this alias and is nullable, so nothing
                        // runs when no callback is set.
                        onFirstFlagChanged?.invoke(true)
                        // Called only after the access check passes. Each card below passes its
                        // own number: 100 here, then 29, 28 and 27.
                        e0.x(it, 100)
                    }
                }

                // Code 333 is the write-settings page opened from onClick. Both branches set the
                // card, so a permission revoked there turns the card back to its button.
                333 -> {
                    if (Settings.System.canWrite(it)) {
                        e0.x(it, 29)
                        getBinding().btnModifySettingPermWrapper.visibility = View.GONE
                        getBinding().modifySettingRadioButton.visibility = View.VISIBLE
                        getBinding().iconModifySettingPerm.setImageResource(R.drawable.ic_modify_setting_background_blue)
                    } else {
                        getBinding().btnModifySettingPermWrapper.visibility = View.VISIBLE
                        getBinding().modifySettingRadioButton.visibility = View.GONE
                        getBinding().iconModifySettingPerm.setImageResource(R.drawable.ic_modify_setting_background)
                    }
                }

                // Code 210 is the app-details page opened from the Bluetooth dialog.
                // updateBluetoothUi redraws the card whatever the outcome.
                210 -> {
                    updateBluetoothUi()
                    if (ContextColorHelper.checkSelfPermission(
                            it,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 31
                    ) {
                        e0.x(it, 28)
                    }
                }

                // Code 90 is the usage-access settings page. There is no else branch, so a refusal
                // leaves the card as it was.
                90 -> {
                    if (hasUsageAccessFallback(it)) {
                        e0.x(it, 27)
                        getBinding().btnUsaageAccessPermWrapper.visibility = View.GONE
                        getBinding().usageAccessRadioButton.visibility = View.VISIBLE
                        getBinding().iconUsageAccessPerm.setImageResource(
                            R.drawable.ic_usage_access_background_blue
                        )
                    }
                }
            }
            // Runs after every result. On Xiaomi it acts only if an overlay dialog was created
            // during this fragment's life; elsewhere canDrawOverlays alone decides.
            if (isXiaomiDevice()) {
                permissionDialog?.let { dialog ->
                    appPrefs(it)
                    // All three checks must pass. In that case the preference is set, the dialog
                    // closes and the overlay card shows as granted.
                    if (canDrawOverlays(it) && isOpAllowedByReflection(it) && isOpAllowedByReflectionAlt(it)) {
                        appPrefs(it).putBoolean("ShouldShowOnXLockScreen", true)
                        dialog.dismiss()
                        getBinding().tvDisplayOverOtherAppsEnable.visibility = View.GONE
                        getBinding().displayOverOtherAppsRadioButton.visibility = View.VISIBLE
                        getBinding().ivDisplayOverOtherAppsP.setImageResource(R.drawable.ic_overlay_apps_background_blue)
                    } else {
                        // The checkboxes are looked up in the dialog's own view tree, since they
                        // belong to perm_dialog and not to the fragment layout.
                        val cbBackground = dialog.findViewById<PermissionSmthXChckBox>(R.id.cbBackground)
                        val cbLockScreen = dialog.findViewById<PermissionSmthXChckBox>(R.id.cbLockScreen)
                        val cbPopWindow = dialog.findViewById<PermissionSmthXChckBox>(R.id.cbPopWindow)
                        val bgAllowed = isOpAllowedByReflection(it)
                        val lsAllowed = isOpAllowedByReflectionAlt(it)
                        val popAllowed = canDrawOverlays(it)
                        // If at least one check passes, the dialog stays open with each box
                        // matching its check. For example, background allowed, lock screen not and
                        // pop-up allowed gives true, false, true. If none pass, the dialog closes.
                        if (bgAllowed || lsAllowed || popAllowed) {
                            cbBackground.isChecked = bgAllowed
                            cbLockScreen.isChecked = lsAllowed
                            cbPopWindow.isChecked = popAllowed
                        } else {
                            dialog.dismiss()
                        }
                        // Whenever the three checks do not all pass, the preference goes back to
                        // false.
                        appPrefs(it).putBoolean("ShouldShowOnXLockScreen", false)
                    }
                }
            } else {
                // Off Xiaomi devices this only marks the card as granted; it never reverts it.
                if (canDrawOverlays(it)) {
                    getBinding().tvDisplayOverOtherAppsEnable.visibility = View.GONE
                    getBinding().displayOverOtherAppsRadioButton.visibility = View.VISIBLE
                    getBinding().ivDisplayOverOtherAppsP.setImageResource(R.drawable.ic_overlay_apps_background_blue)
                }
            }
        }
    }

    /**
     * Handles runtime permission results: 35 for storage, 202 for Bluetooth connect, and 210 as an
     * extra route into the Bluetooth refresh.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 35 is handled here and also in onActivityResult, so the file card updates
            // whichever callback delivers the result from requestAllFilesAccess.
            35 -> {
                context?.let { it ->
                    if (hasAllFilesAccess(it)) {
                        getBinding().btnGoToFileAccessPermWrapper.visibility = View.GONE
                        getBinding().storageRadioButton.visibility = View.VISIBLE
                        getBinding().iconFileAccessCard.setImageResource(R.drawable.ic_file_background_blue)
                        onFirstFlagChanged?.invoke(true)
                    } else {
                        // shouldShowRequestPermissionRationale returns false when the user chose
                        // not to be asked again. If either storage permission still allows a
                        // rationale the flag is cleared; if both return false it is set, and the
                        // next pre-R tap on the file card shows the settings dialog instead of
                        // asking.
                        val flag =
                            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        val flag2 =
                            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                        context?.let { context1 ->
                            if (flag || flag2) {
                                appPrefs(context1).putBoolean("JUKNKDONOTASKPERMISSION", false)
                            } else {
                                appPrefs(context1).putBoolean("JUKNKDONOTASKPERMISSION", true)

                            }
                        }

                    }
                }
            }

            // Keeps a denial count under BLUTOOTHPERMISSION: a grant resets it to 0, and each
            // denial adds 1 and shows a toast.
            202 -> {
                context?.let {
                    val prefs = appPrefs(it)
                    // An empty grantResults array, which the system gives for a cancelled request,
                    // matches neither branch, so the count stays as it was.
                    if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        e0.x(it, 28)
                        prefs.putInt("BLUTOOTHPERMISSION", 0)
                        updateBluetoothUi()
                    } else if (requestCode == 202 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // Example: with a stored count of 1, a denial writes 2, and from then on
                        // onClick routes the Bluetooth card to app details instead of the runtime
                        // dialog.
                        var numDeny =
                            prefs.preferences.getInt("BLUTOOTHPERMISSION", 0)
                        prefs.putInt("BLUTOOTHPERMISSION", ++numDeny)
                        Toast.makeText(
                            it,
                            getString(R.string.Permission_denied_to_read_blutooth),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }

            }

            // Refreshes the Bluetooth card and, if BLUETOOTH_CONNECT is now granted on API 31 or
            // above, makes the same e0.x call as code 28 does elsewhere.
            210 -> {
                updateBluetoothUi()
                context?.let { it1 ->
                    if (ContextColorHelper.checkSelfPermission(
                            it1,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 31
                    ) {
                        e0.x(it1, 28)
                    }
                }
            }
        }
    }

    /**
     * Nothing happens while no context is cached. The when compares the tapped view by identity
     * against binding fields, so only the views wired in onViewCreated match.
     */
    override fun onClick(v: View?) {
        context?.let { context ->
            when (v) {
                // Leaves the screen through popBackStackIfNeeded, which may decline to pop.
                getBinding().headerLayout.backButton -> {
                    popBackStackIfNeeded()
                }
                // Opens the write-settings page for this package. When the permission already
                // holds, the tap does nothing.
                getBinding().btnModifySettingPermWrapper -> {
                    activity?.let { activity ->
                        if (!canWriteSettings(activity)) {
                            // isOutside is set before the launch and cleared by a runnable posted
                            // 200 ms later on the main looper.
                            appPrefs(activity).putBoolean("isOutside", true)
                            Intent(
                                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + activity.packageName)
                            ).apply {
                                // Registers the app-op listener before the user leaves, so changes
                                // made on the settings page are reported while the page is open.
                                watchAppOpsMode()
                                getContext()?.let { ActivityHelper.setAdsEnabled(it, false) }
                                // The result returns to onActivityResult under code 333.
                                startActivityForResult(this, 333)
                                // Reads AppPrefs.instance when the delay ends, so the reset does
                                // nothing if the instance is null by then.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    AppPrefs.instance?.putBoolean("isOutside", false)
                                }, 200)
                            }
                        }
                    }
                }
                // isOutside is set before the storage check, so it ends up true even when access
                // already holds. Only the API 30+ path posts the delayed reset.
                getBinding().btnGoToFileAccessPermWrapper -> {
                    appPrefs(context).putBoolean("isOutside", true)
                    if (!hasStorageAccess(context)) {
                        when {
                            // On API 30 and above, requestAllFilesAccess handles the request under
                            // code 35, with this fragment passed as the result target.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                watchAppOpsMode()
                                requestAllFilesAccess(context, null, this, 35)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    AppPrefs.instance?.putBoolean("isOutside", false)
                                }, 200)
                            }
                            else -> {
                                // Below API 30, the JUKNKDONOTASKPERMISSION flag chooses between
                                // an explanatory dialog that leads to app details and a direct
                                // request.
                                if (appPrefs(context).preferences.getBoolean(
                                        "JUKNKDONOTASKPERMISSION",
                                        false
                                    )
                                ) {
                                    // Both branches build the same dialog and differ only in the
                                    // main heading string.
                                    when {
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                            activity?.let { activityInstance ->
                                                activityInstance.showPermissionDialogWithDefaults(
                                                    headingText = getString(R.string.pc_warning),
                                                    mainHeadingText = getString(R.string.pc_permission_request),
                                                    descriptionText = getString(R.string.pc_storage_permission_text),
                                                    actionText = getString(R.string._continue),
                                                    cancelText = getString(R.string._continue),
                                                    onDialogClick = { view, dialog ->
                                                        when (view.id) {
                                                            // The OK button closes the dialog and opens this
                                                            // app's details page, where the user can grant
                                                            // storage; the result returns under code 200.
                                                            R.id.btn_ok_pdf -> {
                                                                this@PermissionFragment.context?.let { con ->
                                                                    dialog.dismiss()
                                                                    appPrefs(con).putBoolean(
                                                                        "isOutside",
                                                                        true
                                                                    )
                                                                    val intent = Intent(
                                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                                    )
                                                                    val uri = Uri.fromParts(
                                                                        "package",
                                                                        con.packageName,
                                                                        null
                                                                    )
                                                                    intent.data = uri
                                                                    watchAppOpsMode()
                                                                    getContext()?.let {
                                                                        ActivityHelper.setAdsEnabled(it, false)
                                                                    }
                                                                    // Code 200 is handled in onActivityResult together
                                                                    // with 35.
                                                                    startActivityForResult(
                                                                        intent,
                                                                        200
                                                                    )
                                                                }
                                                            }
                                                            // Cancel only closes the dialog, so the card and
                                                            // flags stay as they are.
                                                            R.id.btn_cancel_pdf -> {
                                                                dialog.dismiss()
                                                            }
                                                        }
                                                    },
                                                    dialogNameHPV = 0
                                                )
                                            }
                                        }
                                        else -> {
                                            // Shown with the storagePermission heading; otherwise
                                            // the same as the branch above.
                                            activity?.let { activity ->
                                                activity.showPermissionDialogWithDefaults(
                                                    headingText = getString(R.string.pc_warning),
                                                    mainHeadingText = getString(R.string.storagePermission),
                                                    descriptionText = getString(R.string.pc_storage_permission_text),
                                                    actionText = getString(R.string._continue),
                                                    cancelText = getString(R.string._continue),
                                                    onDialogClick = { view, dialog ->
                                                        when (view.id) {
                                                            R.id.btn_ok_pdf -> {
                                                                this@PermissionFragment.context?.let { con ->
                                                                    dialog.dismiss()
                                                                    appPrefs(con).putBoolean(
                                                                        "isOutside",
                                                                        true
                                                                    )
                                                                    val intent = Intent(
                                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                                    )
                                                                    val uri = Uri.fromParts(
                                                                        "package",
                                                                        con.packageName,
                                                                        null
                                                                    )
                                                                    intent.data = uri
                                                                    watchAppOpsMode()
                                                                    getContext()?.let {
                                                                        ActivityHelper.setAdsEnabled(it, false)
                                                                    }
                                                                    startActivityForResult(
                                                                        intent,
                                                                        200
                                                                    )
                                                                }
                                                            }
                                                            R.id.btn_cancel_pdf -> {
                                                                dialog.dismiss()
                                                            }
                                                        }
                                                    },
                                                    dialogNameHPV = 0
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // When the flag is clear, the request goes straight to
                                    // requestAllFilesAccess under code 35, and
                                    // onRequestPermissionsResult will update the flag from the
                                    // user's answer.
                                    watchAppOpsMode()
                                    requestAllFilesAccess(context, null, this, 35)
                                }
                            }

                        }
                    }
                }
                // The tap does something only while BLUETOOTH_CONNECT is denied on API 31 or
                // above.
                getBinding().btnBluetoothPermWrapper -> {
                    context?.let { context ->
                        if (ContextColorHelper.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= 31
                        ) {
                            // The count is the number of denials recorded under request 202 since
                            // the last grant.
                            val numDeny = appPrefs(context).preferences.getInt("BLUTOOTHPERMISSION", 0)
                            // From the second recorded denial on, the dialog leads the user to app
                            // details instead, since further runtime requests may not show a
                            // prompt.
                            if (numDeny >= 2) {
                                appPrefs(context).putBoolean("isOutside", true)
                                context.let {
                                    activity?.let {
                                        it.showPermissionDialogWithDefaults(
                                            headingText = getString(R.string.pc_warning),
                                            mainHeadingText = getString(R.string.BluetoothPermission),
                                            descriptionText = getString(R.string.BlutoothPermissionDes),
                                            actionText = getString(R.string._continue),
                                            cancelText = getString(R.string._continue),
                                            onDialogClick = { view, dialog ->
                                                when (view.id) {
                                                    R.id.btn_ok_pdf -> {
                                                        this@PermissionFragment.context?.let { con ->
                                                            dialog.dismiss()
                                                            val intent =
                                                                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                            val uri = Uri.fromParts(
                                                                "package",
                                                                con.packageName,
                                                                null
                                                            )
                                                            intent.data = uri
                                                            watchAppOpsMode()
                                                            getContext()?.let {
                                                                ActivityHelper.setAdsEnabled(it, false)
                                                            }
                                                            // Returns under code 210, which both result
                                                            // callbacks handle by refreshing the Bluetooth card.
                                                            startActivityForResult(intent, 210)
                                                        }
                                                    }
                                                    R.id.btn_cancel_pdf -> {
                                                        dialog.dismiss()
                                                    }
                                                }
                                            },
                                            dialogNameHPV = 0
                                        )
                                    }
                                }

                            } else {
                                // The answer arrives in onRequestPermissionsResult under code 202.
                                requestPermissions(
                                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                                    202
                                )
                            }
                        }
                    }
                }
                // Opens the system usage-access list when access is not yet granted; the result
                // returns under code 90.
                getBinding().btnUsaageAccessPermWrapper -> {
                    context?.let {
                        if (!hasUsageAccessFallback(it)) {
                            appPrefs(it).putBoolean("isOutside", true)
                            val intent = Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)
                            watchAppOpsMode()
                            getContext()?.let {
                                ActivityHelper.setAdsEnabled(it, false)
                            }
                            startActivityForResult(intent, 90)
                            Handler(Looper.getMainLooper()).postDelayed({
                                AppPrefs.instance?.putBoolean("isOutside", false)
                            }, 200)
                        }
                    }
                }
                // When overlay access already holds, only ShouldShowOnXLockScreen is set;
                // otherwise requestOverlayPermission starts the request. On Xiaomi the same three
                // checks as elsewhere must all pass.
                getBinding().tvDisplayOverOtherAppsEnable -> {
                    context?.let {
                        if (isXiaomiDevice()) {
                            appPrefs(it).putBoolean("isOutside", true)
                            if (canDrawOverlays(it) && isOpAllowedByReflection(it) && isOpAllowedByReflectionAlt(it)) {
                                appPrefs(it).putBoolean("ShouldShowOnXLockScreen", true)
                            } else {
                                requestOverlayPermission()
                            }

                        } else {
                            if (canDrawOverlays(it)) {
                                appPrefs(it).putBoolean("ShouldShowOnXLockScreen", true)
                            } else {
                                requestOverlayPermission()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On Xiaomi devices this shows a dialog listing the three checks and sends the user to app
     * details. Elsewhere it opens the overlay permission page. Both routes launch with request
     * code 78.
     */
    private fun requestOverlayPermission() {
        context?.let { context ->
            if (isXiaomiDevice()) {
                appPrefs(context).putBoolean("isOutside", true)
                // Stored in permissionDialog before it is shown, so onActivityResult can update or
                // close it when the user returns.
                Dialog(context, R.style.UsageGuideTheme).apply {
                    permissionDialog = this
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(R.layout.perm_dialog)
                    window?.setLayout(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Clears the margins of the dialog root so it spans the full width set by
                    // setLayout above.
                    val rl = findViewById<ConstraintLayout>(R.id.home)
                    val lParams = (rl.layoutParams as ViewGroup.MarginLayoutParams)
                    lParams.setMargins(0, 0, 0, 0)
                    rl.layoutParams = lParams

                    val ivAllow = findViewById<ImageView>(R.id.iv_allow)
                    val tvName = findViewById<TextView>(R.id.tv_name)
                    val tvDes = findViewById<TextView>(R.id.tv_desc)
                    val btnOKPDF = findViewById<Button>(R.id.btn_ok_pdf)
                    val ivCross = findViewById<ImageView>(R.id.iv_cross)
                    val cbBackground = findViewById<PermissionSmthXChckBox>(R.id.cbBackground)
                    val cbLockScreen = findViewById<PermissionSmthXChckBox>(R.id.cbLockScreen)
                    val cbPopWindow = findViewById<PermissionSmthXChckBox>(R.id.cbPopWindow)

                    val cLBackground = findViewById<ConstraintLayout>(R.id.cLBackground)
                    // Shows the block holding the three checkboxes, which the layout may keep
                    // hidden by default.
                    cLBackground.visibility = View.VISIBLE

                    // Each checkbox mirrors one check at the moment the dialog opens;
                    // onActivityResult refreshes them on return.
                    val bgAllowed = isOpAllowedByReflection(context)
                    val lsAllowed = isOpAllowedByReflectionAlt(context)
                    val popAllowed = canDrawOverlays(context)

                    cbBackground.isChecked = bgAllowed
                    cbLockScreen.isChecked = lsAllowed
                    cbPopWindow.isChecked = popAllowed

                    // The boxes only report state, so taps on them are ignored.
                    cbBackground.isClickable = false
                    cbLockScreen.isClickable = false
                    cbPopWindow.isClickable = false

                    tvName.visibility = View.GONE
                    tvDes.text = getString(R.string.pc_Enabletheusing)
                    ivAllow.setImageDrawable(
                        ContextColorHelper.getDrawable(
                            context,
                            R.drawable.ic_setting_permission
                        )
                    )
                    // Goes through the field, which points to this same dialog.
                    ivCross.setOnClickListener {
                        permissionDialog?.dismiss()
                    }
                    // Leaves the dialog open while the user is on the details page, so
                    // onActivityResult can read and update its checkboxes.
                    btnOKPDF.setOnClickListener {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", context.packageName, null)
                        startActivityForResult(intent, 78)
                    }

                    // Overrides the earlier setCancelable(true), so back presses and outside
                    // touches do not close the dialog; only the cross or onActivityResult does.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            } else {
                activity?.let { libraryHandler ->
                    appPrefs(libraryHandler).putBoolean("isOutside", true)
                    // The "package:" URI opens this app's overlay page directly rather than the
                    // full list. If the launch throws, ads and isOutside are restored and the card
                    // is left as it is.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + libraryHandler.packageName)
                    )
                    // Ads are turned off just before the launch. If the launch throws, the catch
                    // block turns them back on.
                    try {
                        getContext()?.let { ActivityHelper.setAdsEnabled(it, false) }
                        startActivityForResult(intent, 78)
                        // Same delayed reset as the other settings launches.
                        Handler(Looper.getMainLooper()).postDelayed({
                            AppPrefs.instance?.putBoolean("isOutside", false)
                        }, 200)
                    } catch (e: Exception) {
                        getContext()?.let { ActivityHelper.setAdsEnabled(it, true) }
                        AppPrefs.instance?.putBoolean("isOutside", false)
                    }
                }
            }
        }
    }

    /**
     * Restores the status bar for the host according to the theme preference, then releases what
     * this fragment created.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let { libraryHandler ->

            val isDarkMode = appPrefs(libraryHandler).preferences.getString("thememode", "")
                .orEmpty()
                .contains("darkmode")
            // The stored theme string counts as dark only if it contains "darkmode". An absent
            // value reads as "" and is treated as light.
            if (isDarkMode) {
                setStatusBarColor(false, libraryHandler, R.color.mainScreenColor)
            } else {
                setStatusBarColor(true, libraryHandler, R.color.mainScreenColor)
            }
        }
        // Closes any open overlay dialog before the fragment goes, so its window does not outlive
        // the fragment.
        permissionDialog?.dismiss()
        // Must run before activity is set to null, because unwatchAppOpsMode needs the activity to
        // reach AppOpsManager.
        unwatchAppOpsMode()
        // From here on the context?.let and activity?.let guards make any late callback a no-op.
        context = null
        activity = null
    }

    /**
     * Pops this screen off the host's fragment back stack.
     */
    private fun popBackStackIfNeeded() {
        activity?.let { instance ->
            (instance as MainScreenXActivity).supportFragmentManager.apply {
                val backStackCount = backStackEntryCount
                // Popping after the state is saved throws IllegalStateException, and with an empty
                // stack there is nothing to pop; in both cases the tap is ignored.
                if (!this@PermissionFragment.isStateSaved && backStackCount > 0) {
                    popBackStack()
                }
            }
        }
    }

    /**
     * Registers a listener for the write-settings app op on this package. The op watched is always
     * the same, whichever settings page is being opened.
     */
    private fun watchAppOpsMode() {
        activity?.let { weakReference ->
            if (listener == null) {
                // Receives the host activity and this fragment; what it does when the op changes
                // lies in AppOpChangeListener.
                listener = AppOpChangeListener(weakReference, this)
                try {
                    // Any exception while registering is printed and otherwise ignored, so the
                    // launch that follows still happens.
                    val appOps =
                        weakReference.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                    listener?.let { opChangeListener ->
                        appOps?.startWatchingMode(
                            /* op = */ AppOpsManager.OPSTR_WRITE_SETTINGS,
                            /* packageName = */ weakReference.packageName,
                            /* callback = */ opChangeListener
                        )
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Public, so the host can also stop the watch. The listener is cleared only while an activity
     * is cached.
     */
    fun unwatchAppOpsMode() {
        activity?.let { weakReference ->
            val appOps = weakReference.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            listener?.let { opChangeListener ->
                appOps?.stopWatchingMode(opChangeListener)
            }
            listener = null
        }
    }

    /**
     * Uses the same decision order as the Bluetooth block in onViewCreated. For example, on API 31
     * after a grant it falls through to the third branch and shows the checked icon.
     */
    private fun updateBluetoothUi() {
        context?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    getBinding().clBluetoothPermission.visibility = View.GONE
                }
                ContextColorHelper.checkSelfPermission(
                    it,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= 31 -> {
                    getBinding().clBluetoothPermission.visibility = View.VISIBLE
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    getBinding().btnBluetoothPermWrapper.visibility = View.GONE
                    getBinding().bluetoothPermissionButton.visibility = View.VISIBLE
                    getBinding().clBluetoothPermission.visibility = View.VISIBLE
                    getBinding().iconBluetoothPerm.setImageResource(R.drawable.ic_blutooth_background_blue)
                }
                else -> getBinding().clBluetoothPermission.visibility = View.GONE
            }

        }
    }


}

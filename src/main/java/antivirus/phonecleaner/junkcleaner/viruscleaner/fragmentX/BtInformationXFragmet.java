/*
 * Shows battery and device details inside BatteryManagerXActivity. onAttach keeps the context and
 * the host activity. onCreateView binds every required view into a FragmentBatteryBinding, or
 * throws naming the first one that is missing. onViewCreated styles the status bar, creates a
 * BatteryReceiver for this fragment, starts FragmentContextAction, reads stored preferences
 * through the lazily created AppPrefs singleton, and writes the brand and Android release. onStart
 * and onStop register and unregister that receiver for BATTERY_CHANGED, and loadBatteryInfo feeds
 * it the sticky battery intent on demand. The binding must exist before getBinding is called and
 * the receiver before onStart, and onDestroy restores the theme's status bar color and clears both
 * references.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.battery.BatteryReceiver;
import app.battery.EmptyClickListener;
import app.battery.FragmentContextAction;
import app.ui.binding.FragmentBatteryBinding;
import app.common.CommonUtilsKt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import prefs.AppPrefs;

/**
 * The lifecycle callbacks share state through the public fields below, so their order matters:
 * onAttach fills the references, onCreateView the binding, onViewCreated the receiver, and
 * onDestroy clears the references.
 */
public final class BtInformationXFragmet extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and cleared in onDestroy; every preference and database step in
     * onViewCreated checks it for null before using it.
     */
    public Context mContext;
    public static final int zero = 0;
    /**
     * The host cast to BatteryManagerXActivity in onAttach; it stays null before attach, after
     * onDestroy, or when the attached context is not an Activity, and each use below is guarded.
     */
    public AppCompatActivity activity;
    /**
     * Created in onViewCreated, registered in onStart and unregistered in onStop; it stays null
     * until the first onViewCreated runs.
     */
    public BroadcastReceiver batteryReceiver;

    public int state = 0;
    /**
     * Assigned only by onCreateView and read through getBinding, which throws while it is still
     * null.
     */
    public FragmentBatteryBinding bindingg;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so one has to
     * remain.
     */
    public BtInformationXFragmet() {
        Float.intBitsToFloat(1);
    }

    /**
     * Returns the binding built in onCreateView; calling it earlier, for example from onAttach,
     * throws UninitializedPropertyAccessException naming bindingg.
     */
    public final FragmentBatteryBinding getBinding() {
        FragmentBatteryBinding bindingg = this.bindingg;
        if (bindingg != null) {
            return bindingg;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingg");
        // Never reached, since the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        // Throws when a null context is passed, before any field is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mContext = context;
        // An Activity context is cast to BatteryManagerXActivity, so hosting this fragment in any
        // other Activity throws ClassCastException here, while a non-Activity context leaves
        // activity null.
        if (context instanceof Activity) {
            this.activity = (BatteryManagerXActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text inflaterr is only the parameter name shown in the exception raised when
        // inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflaterr");
        int i;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.bt_info_layout, container, false);
        // Each lookup first stores its id in i2, so when a lookup returns null the nesting falls
        // through to the end with i2 naming the view that failed.
        int i2 = R.id.VoltageLayout;
        // Views are looked up one after another and each lookup runs only if the previous one
        // succeeded, so the binding is built only when all of them exist.
        ConstraintLayout voltageLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.VoltageLayout);
        if (voltageLayout != null) {
            i2 = R.id.batteryCapacityLayout;
            ConstraintLayout batteryCapacityLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.batteryCapacityLayout);
            if (batteryCapacityLayout != null) {
                i2 = R.id.batteryHealthLayout;
                ConstraintLayout batteryHealthLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.batteryHealthLayout);
                if (batteryHealthLayout != null) {
                    i2 = R.id.batteryLayout;
                    ConstraintLayout batteryLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.batteryLayout);
                    if (batteryLayout != null) {
                        i2 = R.id.batteryPerText;
                        TextView batteryPerText = (TextView) ViewBindings.findChildViewById(inflate, R.id.batteryPerText);
                        if (batteryPerText != null) {
                            i2 = R.id.batteryPercentageText;
                            TextView batteryPercentageText = (TextView) ViewBindings.findChildViewById(inflate, R.id.batteryPercentageText);
                            if (batteryPercentageText != null) {
                                i2 = R.id.batteryTypeLayout;
                                ConstraintLayout batteryTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.batteryTypeLayout);
                                if (batteryTypeLayout != null) {
                                    i2 = R.id.electriccurrentLayout;
                                    ConstraintLayout electriccurrentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.electriccurrentLayout);
                                    if (electriccurrentLayout != null) {
                                        i2 = R.id.icon1;
                                        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon1);
                                        if (icon1 != null) {
                                            i2 = R.id.icon2;
                                            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon2);
                                            if (icon2 != null) {
                                                i2 = R.id.icon3;
                                                ImageView icon3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon3);
                                                if (icon3 != null) {
                                                    i2 = R.id.icon4;
                                                    ImageView icon4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon4);
                                                    if (icon4 != null) {
                                                        i2 = R.id.icon5;
                                                        ImageView icon5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon5);
                                                        if (icon5 != null) {
                                                            i2 = R.id.icon6;
                                                            ImageView icon6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon6);
                                                            if (icon6 != null) {
                                                                i2 = R.id.icon7;
                                                                ImageView icon7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon7);
                                                                if (icon7 != null) {
                                                                    i2 = R.id.junkProgrsssbar;
                                                                    // The layout must declare this exact indicator class
                                                                    // under junkProgrsssbar, or the cast throws
                                                                    // ClassCastException.
                                                                    CircularProgressIndicator junkProgrsssbar = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.junkProgrsssbar);
                                                                    if (junkProgrsssbar != null) {
                                                                        i2 = R.id.linearLayout2;
                                                                        ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout2);
                                                                        if (linearLayout2 != null) {
                                                                            i2 = R.id.mobileImage;
                                                                            ImageView mobileImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mobileImage);
                                                                            if (mobileImage != null) {
                                                                                i2 = R.id.osVersion;
                                                                                TextView osVersion = (TextView) ViewBindings.findChildViewById(inflate, R.id.osVersion);
                                                                                if (osVersion != null) {
                                                                                    i2 = R.id.phoneBatteryTemp;
                                                                                    TextView phoneBatteryTemp = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneBatteryTemp);
                                                                                    if (phoneBatteryTemp != null) {
                                                                                        i2 = R.id.phoneBatteryValue;
                                                                                        TextView phoneBatteryValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneBatteryValue);
                                                                                        if (phoneBatteryValue != null) {
                                                                                            i2 = R.id.phoneBrandName;
                                                                                            TextView phoneBrandName = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneBrandName);
                                                                                            if (phoneBrandName != null) {
                                                                                                i2 = R.id.phoneBtCapValue;
                                                                                                TextView phoneBtCapValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneBtCapValue);
                                                                                                if (phoneBtCapValue != null) {
                                                                                                    i2 = R.id.phoneBtChargingStatus;
                                                                                                    TextView phoneBtChargingStatus = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneBtChargingStatus);
                                                                                                    if (phoneBtChargingStatus != null) {
                                                                                                        i2 = R.id.phoneBtHealthValue;
                                                                                                        TextView phoneBtHealthValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneBtHealthValue);
                                                                                                        if (phoneBtHealthValue != null) {
                                                                                                            i2 = R.id.phoneElectricCurrentValue;
                                                                                                            TextView phoneElectricCurrentValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneElectricCurrentValue);
                                                                                                            if (phoneElectricCurrentValue != null) {
                                                                                                                i2 = R.id.phoneTempValue;
                                                                                                                TextView phoneTempValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneTempValue);
                                                                                                                if (phoneTempValue != null) {
                                                                                                                    i2 = R.id.phoneVoltageValue;
                                                                                                                    TextView phoneVoltageValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.phoneVoltageValue);
                                                                                                                    if (phoneVoltageValue != null) {
                                                                                                                        i2 = R.id.pluggedLayout;
                                                                                                                        ConstraintLayout pluggedLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.pluggedLayout);
                                                                                                                        if (pluggedLayout != null) {
                                                                                                                            i2 = R.id.progressBarr;
                                                                                                                            ConstraintLayout progressBarr = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.progressBarr);
                                                                                                                            if (progressBarr != null) {
                                                                                                                                // The inflated root itself must be a
                                                                                                                                // ConstraintLayout; it goes to the binding twice, as
                                                                                                                                // the root and as rootLayout.
                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                                i2 = R.id.scrollview;
                                                                                                                                NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollview);
                                                                                                                                if (scrollview != null) {
                                                                                                                                    i2 = R.id.temperatureLayout;
                                                                                                                                    ConstraintLayout temperatureLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.temperatureLayout);
                                                                                                                                    if (temperatureLayout != null) {
                                                                                                                                        i2 = R.id.textVoltage;
                                                                                                                                        TextView textVoltage = (TextView) ViewBindings.findChildViewById(inflate, R.id.textVoltage);
                                                                                                                                        if (textVoltage != null) {
                                                                                                                                            i2 = R.id.txtBatteryType;
                                                                                                                                            TextView txtBatteryType = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtBatteryType);
                                                                                                                                            if (txtBatteryType != null) {
                                                                                                                                                i2 = R.id.txtBtHealth;
                                                                                                                                                TextView txtBtHealth = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtBtHealth);
                                                                                                                                                if (txtBtHealth != null) {
                                                                                                                                                    i2 = R.id.txtCapBattery;
                                                                                                                                                    TextView txtCapBattery = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtCapBattery);
                                                                                                                                                    if (txtCapBattery != null) {
                                                                                                                                                        i2 = R.id.txtChargingStatus;
                                                                                                                                                        TextView txtChargingStatus = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtChargingStatus);
                                                                                                                                                        if (txtChargingStatus != null) {
                                                                                                                                                            i2 = R.id.txtElectricCurrent;
                                                                                                                                                            TextView txtElectricCurrent = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtElectricCurrent);
                                                                                                                                                            if (txtElectricCurrent != null) {
                                                                                                                                                                // Arguments are positional and many share the
                                                                                                                                                                // TextView or ConstraintLayout type, so reordering
                                                                                                                                                                // them would silently give a field the wrong view
                                                                                                                                                                // without any compile error.
                                                                                                                                                                this.bindingg = new FragmentBatteryBinding(rootLayout, voltageLayout, batteryCapacityLayout, batteryHealthLayout, batteryLayout, batteryPerText, batteryPercentageText, batteryTypeLayout, electriccurrentLayout, icon1, icon2, icon3, icon4, icon5, icon6, icon7, junkProgrsssbar, linearLayout2, mobileImage, osVersion, phoneBatteryTemp, phoneBatteryValue, phoneBrandName, phoneBtCapValue, phoneBtChargingStatus, phoneBtHealthValue, phoneElectricCurrentValue, phoneTempValue, phoneVoltageValue, pluggedLayout, progressBarr, rootLayout, scrollview, temperatureLayout, textVoltage, txtBatteryType, txtBtHealth, txtCapBattery, txtChargingStatus, txtElectricCurrent);
                                                                                                                                                                // getBinding cannot throw here because bindingg was
                                                                                                                                                                // assigned on the line before.
                                                                                                                                                                ConstraintLayout root = getBinding().getRoot();

                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(root, "bindingg.root");
                                                                                                                                                                // The framework attaches this root and passes it
                                                                                                                                                                // back to onViewCreated as its view argument.
                                                                                                                                                                return root;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if icon3 is absent, i2 is
        // R.id.icon3 and the message ends with icon3's full resource name.
        i = i2;
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and the activity reference is still held so its status bar
        // can be reset before it is dropped.
        super.onDestroy();
        AppCompatActivity activity = this.activity;
        if (activity != null) {
            // AppPrefs.instance is created on first use and reused after that; the same check
            // repeats before every preference read in this class.
            AppPrefs appPrefs = AppPrefs.instance;
            if (appPrefs == null) {
                // When nothing has created the singleton yet, it is created here from the host
                // activity.
                appPrefs = new AppPrefs(activity);
                AppPrefs.instance = appPrefs;
            }
            // The stored thememode text is searched case-sensitively for the substring darkmode,
            // so "darkmode" matches but "DarkMode" does not.
            boolean isDarkMode = StringsKt.contains(appPrefs.prefs.getString("thememode", ""), "darkmode", false);
            if (isDarkMode) {

                // Both branches pass mainScreenColor and differ only in the boolean, which is
                // false for dark mode and true otherwise.
                CommonUtilsKt.setStatusBarColor(false, activity, (int) R.color.mainScreenColor);
            }
            else
            CommonUtilsKt.setStatusBarColor(true, activity, (int) R.color.mainScreenColor);
        }
        // With both references gone, later calls such as loadBatteryInfo find them null and skip
        // their work.
        this.activity = null;
        this.mContext = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // batteryReceiver comes from onViewCreated, which the fragment lifecycle runs before
        // onStart, so registration normally sees it set.
        Activity activity = this.activity;
        if (activity != null) {
            IntentFilter intentFilter = new IntentFilter();
            // BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery
            // intent to the receiver at once, and later changes follow for as long as it stays
            // registered.
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            activity.registerReceiver(this.batteryReceiver, intentFilter);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null checks match the conditions under which onStart registered the receiver;
        // unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the pair has to stay matched.
        if (this.batteryReceiver != null && this.activity != null) {
            Activity activity = this.activity;
            activity.unregisterReceiver(this.batteryReceiver);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Throws when view is null, before super.onViewCreated runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView has just returned, so the binding is already set and this call cannot
        // throw.
        final FragmentBatteryBinding binding = getBinding();
        final Activity activity = this.activity;
        if (activity != null) {
            // A host without a window skips the light status bar call.
            Window window = activity.getWindow();
            if (window != null) {

                CommonUtilsKt.setLightStatusBars(window, false);
            }
        }
        // The drawerColor status bar is applied only while isVisible reports the fragment as shown
        // and both the context and the activity are present.
        if (isVisible()) {
            Context mContext = this.mContext;
            if (mContext != null) {
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    Window window2 = activity2.getWindow();
                    window2.addFlags(Integer.MIN_VALUE);
                    window2.setStatusBarColor(ContextCompat.getColor(mContext, R.color.drawerColor));
                }
            }
        }


        // The receiver holds this fragment and is stored for onStart, onStop and loadBatteryInfo;
        // a new one is created each time the view is created.
        final BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
        this.batteryReceiver = batteryReceiver;
        getBinding();
        final AppCompatActivity activity3 = this.activity;
        if (activity3 != null) {
            // The action gets the fragment's lifecycleScope, which is cancelled when the fragment
            // itself is destroyed, not just its view, together with the host activity.
            CommonUtilsKt.launchWithLifecycle(LifecycleOwnerKt.getLifecycleScope(this), activity3, new FragmentContextAction(this));
        }
        if (this.mContext != null) {
            AppPrefs appPrefs = AppPrefs.instance;
            if (appPrefs == null) {
                appPrefs = new AppPrefs(this.mContext);
                AppPrefs.instance = appPrefs;
            }
            // The parse below is reached only when the stored JunkSavedValue is non-blank after
            // trimming, so a missing or whitespace-only entry skips it.
            String junkSavedValue = appPrefs.prefs.getString("JunkSavedValue", "");
            if (junkSavedValue != null && StringsKt.trim((CharSequence) junkSavedValue).toString().length() > 0) {
                AppPrefs appPrefs1 = AppPrefs.instance;
                if (appPrefs1 == null) {
                    appPrefs1 = new AppPrefs(this.mContext);
                    AppPrefs.instance = appPrefs1;
                }
                String savedValue = appPrefs1.prefs.getString("JunkSavedValue", "");
                // If extractVersionNumber returns non-empty text that Double.parseDouble cannot
                // read, NumberFormatException propagates out of onViewCreated.
                if (savedValue != null && CommonUtilsKt.extractVersionNumber(savedValue).length() > 0) {
                    Double.parseDouble(CommonUtilsKt.extractVersionNumber(savedValue));
                }
            }
        }
        if ((this.mContext != null)) {
            AppPrefs appPrefs2 = AppPrefs.instance;
            if (appPrefs2 == null) {
                appPrefs2 = new AppPrefs(this.mContext);
                AppPrefs.instance = appPrefs2;
            }
            String junkFound = appPrefs2.prefs.getString("JunkFound", "");
            if (junkFound != null) {
                StringsKt.trim((CharSequence) junkFound).toString();
            }
        }
        if ((this.mContext != null)) {
            // The database is fetched with the attached context, so this step runs only between
            // onAttach and onDestroy.
            final ApplicationXDatabase instance = ApplicationXDatabase.Companion.getDatabase(this.mContext);


            LiveData data = instance.duplicateDao().getProgress();
            // Every count emitted reaches this handler through ObserverWrapper. Waits for
            // app/battery/PagePositionHandler (README): data.observe(this, new ObserverWrapper(new PagePositionHandler(instance)));
        }
        if ((this.mContext != null)) {
            // Each of the four reads repeats the lazy singleton check; only the first could create
            // AppPrefs, and the rest find instance already set.
            AppPrefs appPrefs4 = AppPrefs.instance;
            if (appPrefs4 == null) {
                appPrefs4 = new AppPrefs(this.mContext);
                AppPrefs.instance = appPrefs4;
            }
            appPrefs4.prefs.getString("WATSAPPFILESDATA", "");

            AppPrefs appPrefs5 = AppPrefs.instance;
            if (appPrefs5 == null) {
                appPrefs5 = new AppPrefs(this.mContext);
                AppPrefs.instance = appPrefs5;
            }
            appPrefs5.prefs.getString("WHATSAPPVIDEODATA", "");

            AppPrefs appPrefs6 = AppPrefs.instance;
            if (appPrefs6 == null) {
                appPrefs6 = new AppPrefs(this.mContext);
                AppPrefs.instance = appPrefs6;
            }
            appPrefs6.prefs.getString("WHATSAPPPhotoDATA", "");

            AppPrefs appPrefs7 = AppPrefs.instance;
            if (appPrefs7 == null) {
                appPrefs7 = new AppPrefs(this.mContext);
                AppPrefs.instance = appPrefs7;
            }
            appPrefs7.prefs.getString("WHATSAPPTOTALLDATA", "");
        }
        // The phone image gets the single shared EmptyClickListener instance, not this fragment's
        // onClick.
        binding.mobileImage.setOnClickListener(EmptyClickListener.INSTANCE);
        binding.phoneBrandName.setText(Build.BRAND);
        // Joins the pc_android string, a space and Build.VERSION.RELEASE; a release of 14 shows
        // that string followed by " 14".
        binding.osVersion.setText(getString(R.string.pc_android) + " " + Build.VERSION.RELEASE);

    }


    /**
     * Shows the current battery state at once: the sticky BATTERY_CHANGED broadcast goes to the
     * receiver that onStart registers, which fills the views.
     */
    public final void loadBatteryInfo() {
        Activity activity = this.activity;
        // Does nothing before onViewCreated has created the receiver or after onDestroy has
        // cleared the activity.
        if (activity != null && this.batteryReceiver != null) {
            // Passing a null receiver registers nothing; the call only returns the current sticky
            // BATTERY_CHANGED intent, or null if none has been sent.
            Intent sticky = activity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (sticky != null) {
                // onReceive runs directly on the calling thread and is handed the same intent a
                // registered receiver would get.
                this.batteryReceiver.onReceive(activity, sticky);
            }
        }
    }

    // Maps a battery status code to its display text.
    public static final String getChargingStatusText(BtInformationXFragmet btInformationXFragmet, int status) {
        // Codes 2 to 5 each have their own text, and any other code falls to "Unknown" at the != 5
        // check; for example, 7 gives "Unknown", while 5 passes every check and reaches "Full".
        if (status == 2) {
            return "Charging";
        }
        if (status == 3) {
            return "Discharging";
        }
        if (status == 4) {
            return "not charging";
        }
        if (status != 5) {
            return "Unknown";
        }
        return "Full";
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

}

package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import animation.AnimationTask;
import animation.ResultListener;
import animation.TaskResult;
import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DialogActionListener;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import billing.BillingCallback;
import billing.BillingManager;
import app.ui.binding.ActivityIapBinding;
import checks.NullChecks;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.textfield.TextInputLayout;
import com.hm.shared.AppOpenAdX;
import com.willy.ratingbar.ScaleRatingBar;
import app.dispatch.BindingQuery;
import database.ChangeTracker;
import database.InvalidationService;
import database.MultiInstanceClient;
import database.TrackingLiveData;
import diagnostics.AnimationLogger;
import app.battery.PermissionFragment;
import jobs.JobLauncher;
import loading.LoadTask;
import requests.JobRequest;
import tick.TickTask;
import ui.HostContext;
import app.common.CommonUtilsKt;
import widgets.StateController;

import java.util.ArrayList;
import java.util.Iterator;

/** Runs one of several posted actions on {@link #b_5}, picked by {@link #a_5}. */
public final class k_2 implements Runnable {
    public final int a_5;
    public final Object b_5;

    public k_2(Object o, int i1) {
        a_5 = i1;
        b_5 = o;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any code without its own case, including 18 and 19, runs the tick task in the default
        // branch.
        switch (this.a_5) {
            case 0: {
                ComponentActivity.d_2 executor = (ComponentActivity.d_2) this.b_5;
                NullChecks.checkParameter(executor, "this$0");
                Runnable runnable = executor.b;
                // The pending runnable runs at most once and is cleared afterwards. If it throws,
                // the field stays set.
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                }
                return;
            }
            case 1:
                ((Toolbar) this.b_5).d();
                return;
            case 2:
                ((androidx.emoji2.text.k_2.b_2) this.b_5).c();
                return;
            case 3: {
                MultiInstanceClient client = (MultiInstanceClient) this.b_5;
                NullChecks.checkParameter(client, "this$0");
                try {
                    InvalidationService service = client.service;
                    // With no bound service nothing is registered, and the observer is not added.
                    if (service == null) {
                        return;
                    }
                    // The client id is stored before the observer is added. A RemoteException
                    // skips both the id and the observer, and is only logged.
                    client.clientId = service.registerCallback(client.callback, client.name);
                    ChangeTracker invalidationTracker = client.tracker;
                    ChangeTracker.Observer observer = client.observer;
                    if (observer == null) {
                        // An observer that was never set throws here instead of being skipped.
                        NullChecks.throwUninitialized("observer");
                        throw null;
                    }
                    invalidationTracker.addObserver(observer);
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            }
            case 4: {
                BindingQuery bindingQuery = (BindingQuery) this.b_5;
                NullChecks.checkParameter(bindingQuery, "this$0");
                bindingQuery.queryCallback.onQuery(bindingQuery.sql, bindingQuery.bindArgs);
                return;
            }
            case 5: {
                TrackingLiveData liveData = (TrackingLiveData) this.b_5;
                NullChecks.checkParameter(liveData, "this$0");
                boolean d = liveData.hasActiveObservers();
                // Only the call that flips invalid from false to true can queue a refresh. If no
                // observers are active, the flag is still set, but no refresh is queued.
                if (liveData.invalid.compareAndSet(false, true) && d) {
                    (liveData.inTransaction ? liveData.database.getTransactionExecutor() : liveData.database.getQueryExecutor()).execute(liveData.refreshRunnable);
                }
                return;
            }
            case 6:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.b_5);
                return;
            case 7: {
                PermissionFragment fragment = (PermissionFragment) this.b_5;
                NullChecks.checkParameter(fragment, "this$0");
                // Without a host activity the tutorial is not opened.
                if (fragment.hostActivity == null) {
                    return;
                }
                Intent intent = new Intent(fragment.appContext, PermisionTutorialXActivity.class);
                intent.putExtra("Titles", fragment.getString(R.string.pc_modifySystemSettings));
                intent.putExtra("Bodyy", fragment.getString(R.string.modifySystemSetting));
                intent.setFlags(131072);
                fragment.startActivity(intent);
                return;
            }
            case 8: {
                BatteryManagerXActivity activity = (BatteryManagerXActivity) this.b_5;
                NullChecks.checkParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                HostContext hostContext = activity.hostActivity;
                if (hostContext == null) {
                    return;
                }
                Intent intent2 = new Intent(hostContext, PermisionTutorialXActivity.class);
                intent2.putExtra("Titles", activity.getString(R.string.pc_UsageAccessPermission));
                intent2.putExtra("Bodyy", activity.getString(R.string.usageAccessSettingText));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. 276889600 is NEW_TASK plus
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS plus FLAG_ACTIVITY_NO_ANIMATION. 131072 is
                // FLAG_ACTIVITY_REORDER_TO_FRONT.
                intent2.addFlags(268435456);
                intent2.addFlags(276889600);
                intent2.addFlags(131072);
                activity.startActivity(intent2);
                return;
            }
            case 9: {
                IAPActivity activity = (IAPActivity) this.b_5;
                NullChecks.checkParameter(activity, "this$0");
                ActivityIapBinding activityIapBinding = activity.binding;
                if (activityIapBinding == null) {
                    // An uninitialized binding throws instead of being skipped.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                activityIapBinding.closeView.setVisibility(0);
                return;
            }
            case 10: {
                ScaleRatingBar ratingBars = (ScaleRatingBar) this.b_5;
                NullChecks.checkParameter(ratingBars, "$ratingBars");
                ratingBars.setRating(3.0f);
                return;
            }
            case 11: {
                SecurtyScannerXActivity activity = (SecurtyScannerXActivity) this.b_5;
                NullChecks.checkParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                Context context = activity.context;
                if (context == null) {
                    return;
                }
                // An empty selection hides the action bar (8 is View.GONE) and shows a short toast
                // (0 is Toast.LENGTH_SHORT) instead of a dialog.
                if (activity.selectedApps.size() == 0) {
                    activity.getBinding().actionLayout.setVisibility(8);
                    Toast.makeText(context, R.string.pc_no_app_selected, 0).show();
                    return;
                }
                // The uninstall position restarts at the first selected app before the dialog is
                // shown.
                activity.uninstallIndex = 0;
                HostContext hostContext2 = activity.hostActivity;
                if (hostContext2 == null) {
                    return;
                }
                String string = activity.getString(R.string.pc_uninstall_selected);
                String string2 = activity.getString(R.string.pc_Uninstall_Selected_Apps);
                // The count is prefixed to the message, e.g. 3 selected apps give "3 " followed by
                // the text.
                String str = activity.selectedApps.size() + " " + activity.getString(R.string.pc_selectedappsWillRemovedFromDevice);
                String string3 = activity.getString(R.string.pc_uninstall);
                activity.getString(R.string.pc_cancel);
                // The dialog is kept in confirmDialog, which the scanner's other posted action
                // dismisses if it is still showing.
                activity.confirmDialog = CommonUtilsKt.showPermissionDialog(hostContext2, string, string2, str, string3, new DialogActionListener(activity, context), "pop");
                return;
            }
            case 12: {
                AnimationTask task = (AnimationTask) this.b_5;
                TaskResult result = task.result;
                // With no result yet, no listener is called.
                if (result == null) {
                    return;
                }
                Object obj = result.value;
                // A non-null value is treated as success. Otherwise the stored exception goes to
                // the failure listeners.
                if (obj != null) {
                    synchronized (task) {
                        // Listeners run over a copy, so one that adds or removes listeners during
                        // the callback does not break the iteration.
                        Iterator it = new ArrayList(task.successListeners).iterator();
                        while (it.hasNext()) {
                            ((ResultListener) it.next()).onResult(obj);
                        }
                    }
                    return;
                }
                Throwable th = result.exception;
                synchronized (task) {
                    ArrayList arrayList = new ArrayList(task.failureListeners);
                    // With no failure listeners, the error is only logged.
                    if (arrayList.isEmpty()) {
                        AnimationLogger.warning("Lottie encountered an error but no failure listener was added:", th);
                        return;
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ((ResultListener) it2.next()).onResult(th);
                    }
                    return;
                }
            }
            case 13:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.b_5);
                return;
            case 14:
                ((com.applovin.exoplayer2.ui.d_2) this.b_5).a();
                return;
            case 15:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.b_5);
                return;
            case 16:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.b_5);
                return;
            case 17:
                MaxAdPlacer.b((MaxAdPlacer) this.b_5);
                return;
            case 20:
                ((StateController) this.b_5).update(true);
                return;
            case 21:
                ((TextInputLayout) this.b_5).d.requestLayout();
                return;
            case 22: {
                AppOpenAdX appOpenAd = (AppOpenAdX) this.b_5;
                NullChecks.checkParameter(appOpenAd, "this$0");
                appOpenAd.loadAd(appOpenAd.hostContext, appOpenAd.adUnitId, appOpenAd.fallbackAdUnitId, appOpenAd.adOptions, appOpenAd.loadCallback, appOpenAd.timeout, appOpenAd.retryCount);
                return;
            }
            case 23: {
                BillingManager billingManager = (BillingManager) this.b_5;
                NullChecks.checkParameter(billingManager, "this$0");
                for (BillingCallback billingCallback : billingManager.callbacks) {
                    billingCallback.onUpdate();
                }
                return;
            }
            case 24:
                JobLauncher.launch((JobRequest) this.b_5);
                return;
            case 25:
                com.vungle.ads.b_2.b.c((com.vungle.ads.b_2) this.b_5);
                return;
            case 26:
                LoadTask.Steps.begin((LoadTask) this.b_5);
                return;
            default:
                TickTask.runOnce((TickTask) this.b_5);
                return;
        }
    }
}

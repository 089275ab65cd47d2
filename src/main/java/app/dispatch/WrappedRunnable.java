/*
 * Packs a two-value deferred action into one Runnable: the creator picks a tag, and run() casts
 * first and second back to the types that tag expects and performs that action. The actions
 * include notifying table observers and advancing a serial executor. Others open a permission
 * tutorial, switch a cleaning screen to its finished state, set thread priority and StrictMode
 * policy, or complete tasks and task sources. The rest forward values to library callbacks,
 * dispatchers and notifiers. Values must match the types their tag expects, or run() throws
 * ClassCastException when it executes. Any tag without its own case, including negative values,
 * falls through to loading web content into a WebView.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.e0;
import androidx.lifecycle.LiveData;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import app.ads.AdLoadError;
import app.battery.PermissionFragment;
import app.callbacks.AppCountTextUpdater2;
import app.callbacks.DuplicateCountUpdater3;
import app.collection.ObserverMap;
import app.common.CommonUtilsKt;
import app.compat.ContextColorHelper;
import app.events.Event;
import app.events.EventDispatcher;
import app.executors.PriorityThreadFactory;
import app.executors.ScheduledTask;
import app.lifecycle.ScopeProvider;
import app.model.AchievementModel;
import app.notify.StateNotifier;
import app.payload.Payload;
import app.prefs.AppPrefs;
import app.settings.SettingsSnapshot;
import app.state.FlagWriter;
import app.state.SettingsApplier;
import app.tasks.ValueLoader;
import app.text.StringHelper;
import app.web.WebContentController;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.p9_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Runs one of several deferred callbacks, selected by {@code tag}, with two captured values. */
public final class WrappedRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 18 have their own cases, and every other value
     * loads web content.
     */
    public final int tag;
    /**
     * Both captured values are plain Objects cast in run() to the types their tag expects, so the
     * same field holds different types across tags.
     */
    public final Object first;
    public final Object second;

    /**
     * The two values come first and the tag last.
     */
    public WrappedRunnable(Object first, Object second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            // Tells every table observer except the client's own that the captured tables changed,
            // on whatever thread runs this runnable.
            case 0:
                TableChangeClient client = (TableChangeClient) this.first;
                String[] tables = (String[]) this.second;
                a.e_2.g(client, "this$0");
                a.e_2.g(tables, "$tables");
                TableTracker tracker = client.tracker;
                // Observers receive a fresh copy of the table names, so later writes to the
                // captured array do not change what they were told.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                a.e_2.g(tableNames, "tables");
                // The whole walk runs while holding the observer map's monitor, which excludes any
                // other code synchronized on that map until every observer has been notified.
                synchronized (tracker.observerMap) {
                    // Each pass casts the iterator to ObserverMap.EntryIterator, so the map's
                    // iterator() must return that type.
                    Iterator<Map.Entry<TableTracker.Observer, TableTracker.ObserverWrapper>> iterator = tracker.observerMap.iterator();
                    while (true) {
                        ObserverMap.EntryIterator entryIterator = (ObserverMap.EntryIterator) iterator;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        a.e_2.f(entry, "(observer, wrapper)");
                        TableTracker.Observer observer = (TableTracker.Observer) entry.getKey();
                        TableTracker.ObserverWrapper wrapper = (TableTracker.ObserverWrapper) entry.getValue();
                        Objects.requireNonNull(observer);
                        // The client's own observer is skipped so it is not notified of its own changes.
                        if (!(observer instanceof TableChangeClient.ClientObserver)) {
                            wrapper.notifyTables(tableNames);
                        }
                    }
                }
                return;
            case 1:
                Runnable runnable = (Runnable) this.first;
                SerialTaskExecutor serialTaskExecutor = (SerialTaskExecutor) this.second;
                a.e_2.g(runnable, "$command");
                a.e_2.g(serialTaskExecutor, "this$0");
                try {
                    // The finally block runs after the early return and after an exception alike,
                    // so scheduleNext advances the serial queue and a failing command does not
                    // stall the tasks queued behind it.
                    runnable.run();
                    return;
                } finally {
                    serialTaskExecutor.scheduleNext();
                }
            case 2:
                // Starts the permission tutorial from the fragment, using the captured context for
                // the intent.
                Context context = (Context) this.first;
                PermissionFragment permissionFragment = (PermissionFragment) this.second;
                int defaultFlag = PermissionFragment.DEFAULT_FLAG;
                a.e_2.g(context, "$it");
                a.e_2.g(permissionFragment, "this$0");
                // The title and body come from string resources, and the extras are keyed by the
                // exact strings Titles and Bodyy, so any reader must use the same spelling.
                Intent intent = new Intent(context, PermisionTutorialXActivity.class);
                intent.putExtra("Titles", permissionFragment.getString(R.string.pc_permission_request));
                intent.putExtra("Bodyy", permissionFragment.getString(R.string.pc_allowPerSettings));
                // addFlags ORs each value into the intent's current flags, so the three calls add
                // up rather than replace one another.
                intent.addFlags(268435456);
                intent.addFlags(276889600);
                intent.addFlags(131072);
                permissionFragment.startActivity(intent);
                return;
            case 3:
                DuplicattFilesXActivity duplicattFilesXActivity = (DuplicattFilesXActivity) this.first;
                Activity activity = (Activity) this.second;
                a.e_2.g(duplicattFilesXActivity, "this$0");
                a.e_2.g(activity, "$itt");
                // Skipped once the activity is destroyed, so no tutorial starts from a screen that
                // is gone. The captured activity serves as the intent's context, but the
                // duplicates screen starts it.
                if (!duplicattFilesXActivity.isDestroyed()) {
                    Intent intent2 = new Intent(activity, PermisionTutorialXActivity.class);
                    intent2.putExtra("Titles", duplicattFilesXActivity.getString(R.string.pc_permission_request));
                    intent2.putExtra("Bodyy", duplicattFilesXActivity.getString(R.string.pc_allowPerSettings));
                    intent2.addFlags(268435456);
                    intent2.addFlags(276889600);
                    intent2.addFlags(131072);
                    duplicattFilesXActivity.startActivity(intent2);
                    return;
                }
                return;
            case 4:
                // Moves the cleaning screen to its finished state, showing the captured string as
                // its status.
                WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = (WhatsApplicationCleanXActivity) this.first;
                String str = (String) this.second;
                int stateFlag = WhatsApplicationCleanXActivity.STATE_FLAG;
                a.e_2.g(whatsApplicationCleanXActivity, "this$0");
                a.e_2.g(str, "$string");
                // Every step below touches the activity's views, preferences or lifecycle, so
                // nothing runs once it is destroyed.
                if (!whatsApplicationCleanXActivity.isDestroyed()) {
                    e0.x(whatsApplicationCleanXActivity, 84);
                    // Both containers are emptied and then hidden. In setVisibility, 8 is
                    // View.GONE and 0 is View.VISIBLE.
                    whatsApplicationCleanXActivity.getBinding().firstContainer.removeAllViews();
                    whatsApplicationCleanXActivity.getBinding().firstContainer.setVisibility(8);
                    whatsApplicationCleanXActivity.getBinding().secondContainer.removeAllViews();
                    whatsApplicationCleanXActivity.getBinding().secondContainer.setVisibility(8);
                    // Starts the app-count job in the activity's scope, with an updater bound to
                    // this activity.
                    CommonUtilsKt.launchAppCount(ScopeProvider.scopeOf(whatsApplicationCleanXActivity), whatsApplicationCleanXActivity, new AppCountTextUpdater2(whatsApplicationCleanXActivity));
                    // AppPrefs is created lazily and stored in the shared static field, so
                    // whichever check sees null first builds it and later reads reuse it. The same
                    // check repeats before each read below.
                    AppPrefs appPrefs = AppPrefs.instance;
                    if (appPrefs == null) {
                        appPrefs = new AppPrefs(whatsApplicationCleanXActivity);
                        AppPrefs.instance = appPrefs;
                    }
                    String savedValue = appPrefs.prefs.getString("JunkSavedValue", "");
                    String trimmedSavedValue;
                    // A saved value counts only if it is non-null and still non-empty after
                    // trimming, so a value of only spaces is ignored.
                    boolean hasSavedValue = savedValue != null
                            && (trimmedSavedValue = StringHelper.trim(savedValue).toString()) != null
                            && trimmedSavedValue.length() > 0;
                    if (hasSavedValue) {
                        AppPrefs appPrefs2 = AppPrefs.instance;
                        if (appPrefs2 == null) {
                            appPrefs2 = new AppPrefs(whatsApplicationCleanXActivity);
                            AppPrefs.instance = appPrefs2;
                        }
                        String savedValue2 = appPrefs2.prefs.getString("JunkSavedValue", "");
                        // The suggestion is set only when the numeric part is non-empty and parses
                        // above zero. For example, if numericPart returns 120, the text becomes
                        // the saved value in red followed by the suggestion string. If it returns
                        // 0, the text is left as it was.
                        if (savedValue2 != null && CommonUtilsKt.numericPart(savedValue2).length() > 0
                                && Double.parseDouble(CommonUtilsKt.numericPart(savedValue2)) > 0.0d) {
                            TextView suggestionText = whatsApplicationCleanXActivity.getBinding().cleaningLayout.suggestionText;
                            StringBuilder builder = new StringBuilder().append("<font color=#f44c4c>");
                            AppPrefs appPrefs3 = AppPrefs.instance;
                            if (appPrefs3 == null) {
                                appPrefs3 = new AppPrefs(whatsApplicationCleanXActivity);
                                AppPrefs.instance = appPrefs3;
                            }
                            suggestionText.setText(CommonUtilsKt.fromHtml(builder.append(appPrefs3.prefs.getString("JunkSavedValue", ""))
                                    .append("  </font>").append(whatsApplicationCleanXActivity.getString(R.string.phone_junk_suggestion_text))
                                    .toString()));
                        }
                    }
                    // The junk-found value goes through the same two tests. When it passes, it
                    // overwrites the text set from the saved value, so it wins when both are
                    // positive.
                    AppPrefs appPrefs4 = AppPrefs.instance;
                    if (appPrefs4 == null) {
                        appPrefs4 = new AppPrefs(whatsApplicationCleanXActivity);
                        AppPrefs.instance = appPrefs4;
                    }
                    String junkFound = appPrefs4.prefs.getString("JunkFound", "");
                    String trimmedJunkFound;
                    boolean hasJunkFound = junkFound != null
                            && (trimmedJunkFound = StringHelper.trim(junkFound).toString()) != null
                            && trimmedJunkFound.length() > 0;
                    if (hasJunkFound) {
                        AppPrefs appPrefs5 = AppPrefs.instance;
                        if (appPrefs5 == null) {
                            appPrefs5 = new AppPrefs(whatsApplicationCleanXActivity);
                            AppPrefs.instance = appPrefs5;
                        }
                        String junkFound2 = appPrefs5.prefs.getString("JunkFound", "");
                        if (junkFound2 != null && CommonUtilsKt.numericPart(junkFound2).length() > 0
                                && Double.parseDouble(CommonUtilsKt.numericPart(junkFound2)) > 0.0d) {
                            TextView suggestionText2 = whatsApplicationCleanXActivity.getBinding().cleaningLayout.suggestionText;
                            StringBuilder builder2 = new StringBuilder().append("<font color=#f44c4c>");
                            AppPrefs appPrefs6 = AppPrefs.instance;
                            if (appPrefs6 == null) {
                                appPrefs6 = new AppPrefs(whatsApplicationCleanXActivity);
                                AppPrefs.instance = appPrefs6;
                            }
                            suggestionText2.setText(CommonUtilsKt.fromHtml(builder2.append(appPrefs6.prefs.getString("JunkFound", "")).append("  </font>")
                                    .append(whatsApplicationCleanXActivity.getString(R.string.phone_junk_suggestion_text)).toString()));
                        }
                    }
                    // The model keeps the database instance, and the count updater receives both
                    // the activity and that model.
                    AchievementModel achievementModel = new AchievementModel<>();
                    ApplicationXDatabase database = ApplicationXDatabase.Companion.getInstance(whatsApplicationCleanXActivity);
                    achievementModel.value = database;
                    LiveData duplicatesData = database.duplicateDao().getAll();
                    DuplicateCountUpdater3 duplicateCountUpdater3 = new DuplicateCountUpdater3(whatsApplicationCleanXActivity, achievementModel);
                    // The activity is the lifecycle owner, so the duplicate list's LiveData
                    // delivers to the updater only while the activity's lifecycle allows and stops
                    // after it is destroyed.
                    duplicatesData.observe(whatsApplicationCleanXActivity, new WhatsApplicationCleanXActivity.WhatsAppObserverFunctionWrapper(duplicateCountUpdater3));
                    // The result view is shown, and the status bar and toolbar switch to the
                    // cleaning background colour, with the back icon tinted white.
                    whatsApplicationCleanXActivity.getBinding().cleaningLayout.resultView.setVisibility(0);
                    CommonUtilsKt.setStatusBarColor(R.color.jnkcleaningbg, whatsApplicationCleanXActivity);
                    whatsApplicationCleanXActivity.getBinding().toolbar.toolbarRoot.setBackgroundColor(ContextColorHelper.getColor(whatsApplicationCleanXActivity, R.color.jnkcleaningbg));
                    whatsApplicationCleanXActivity.getBinding().toolbar.backIcon.setColorFilter(ContextColorHelper.getColor(whatsApplicationCleanXActivity, R.color.white), PorterDuff.Mode.SRC_IN);
                    LottieAnimationView lottieAnimationView = whatsApplicationCleanXActivity.getBinding().cleaningLayout.animationView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.e();
                    }
                    // Shows the captured status string, then swaps the progress view out for the
                    // completed view.
                    whatsApplicationCleanXActivity.getBinding().cleaningLayout.statusText.setText(str);
                    whatsApplicationCleanXActivity.getBinding().cleaningLayout.completedView.setVisibility(0);
                    whatsApplicationCleanXActivity.getBinding().cleaningLayout.progressView.setVisibility(8);
                    // Only the automatic flow hands off to the completion handler; otherwise the
                    // screen stays on the result.
                    if (whatsApplicationCleanXActivity.isAutoFlow) {
                        CommonUtilsKt.handleCompletion(whatsApplicationCleanXActivity);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Tags 5 to 8 only cast the captured values and forward them to ad-library static
                // methods.
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 6:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.first, (p9_2) this.second);
                return;
            case 7:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) this.first,
                        (AppLovinSdkInitializationConfiguration) this.second);
                return;
            case 8:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) this.first,
                        (AppLovinBidTokenCollectionListener) this.second);
                return;
            case 9:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int schedulerFlag = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the job scheduler that this job needs no
                // reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 10:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs, so the task executes under both. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 11:
                Runnable runnable3 = (Runnable) this.first;
                ScheduledTask.Completer completer = (ScheduledTask.Completer) this.second;
                // Only Exception is caught, and it goes to the completer's outer task via
                // failWith, so the completer must be a CompleterImpl for that cast. Errors still
                // propagate to the caller.
                try {
                    runnable3.run();
                    return;
                } catch (Exception exception) {
                    ((ScheduledTask.CompleterImpl) completer).outer.failWith(exception);
                    return;
                }
            // Tag 12 writes Boolean.FALSE under the captured key, and tag 13 applies the captured
            // snapshot.
            case 12:
                ((FlagWriter) this.first).write((String) this.second, Boolean.FALSE);
                return;
            case 13:
                ((SettingsApplier) this.first).apply((SettingsSnapshot) this.second);
                return;
            case 14:
                // Completes a TaskCompletionSource from a loader run on this runnable's thread.
                ValueLoader valueLoader = (ValueLoader) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                // A null loader throws here, before the try, so that failure is not routed into
                // the task source.
                Objects.requireNonNull(valueLoader);
                // The loader's result completes the task source, and any Exception it throws
                // becomes the task's failure instead, so waiters see either the value or the
                // exception.
                try {
                    taskCompletionSource.setResult(valueLoader.load());
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            // Tags 15 to 18 pass the second value to the first one's dispatch, ad-error or notify
            // method.
            case 15:
                ((EventDispatcher) this.first).dispatch((Event) this.second);
                return;
            case 16:
                com.vungle.ads.a_2.a((com.vungle.ads.a_2) this.first, (AdLoadError) this.second);
                return;
            case 17:
                com.vungle.ads.b_2.b.b((com.vungle.ads.b_2) this.first, (AdLoadError) this.second);
                return;
            case 18:
                StateNotifier.notifyState((StateNotifier) this.first, (Payload) this.second);
                return;
            // Every tag not matched above, including 19 and up and negatives, loads content into
            // the captured WebView.
            default:
                WebContentController.loadInto((WebContentController) this.first, (WebView) this.second);
                return;
        }
    }
}

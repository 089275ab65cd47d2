package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.d1_2;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import checks.NullChecks;
import collections.EmptyItems;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.willy.ratingbar.ScaleRatingBar;
import concurrent.CallbackFuture;
import constraints.ConstraintsWatcher;
import app.dispatch.StatementBinder;
import delegation.DelegationSupport;
import futures.BaseFuture;
import futures.SettableResult;
import helpers.ActivityHelper;
import helpers.ObjectChecks;
import items.Item;
import items.PendingCallback;
import jobs.JobRunner;
import lists.ProductIdList;
import logging.WorkLogger;
import manager.WorkRuntime;
import prefs.StringQueue;
import refresh.RefreshTask;
import specs.WorkSpecEntry;
import specs.WorkSpecQueries;
import sync.SyncTask;
import trackers.TrackerSet;
import usermeta.KeyValues;
import usermeta.UserData;
import app.util.SwitchRunnable;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

/** Runs one of several posted actions on {@link #b_5}, picked by {@link #a_5}. */
public final class j_2 implements Runnable {
    public final int a_5;
    public final Object b_5;

    public j_2(Object o, int i) {
        a_5 = i;
        b_5 = o;
    }

    // Writes the queued strings to preferences, each one followed by the separator.
    private final void a() {
        // The whole build and commit runs under the lock on queue.items, so the list cannot change
        // while it is being joined.
        StringQueue queue = (StringQueue) this.b_5;
        synchronized (queue.items) {
            SharedPreferences.Editor editor = queue.preferences.edit();
            String key = queue.key;
            // Every item gets a trailing separator, so ["a", "b"] with "," is stored as "a,b,",
            // and an empty queue stores "".
            StringBuilder builder = new StringBuilder();
            for (String s : queue.items) {
                builder.append(s);
                builder.append(queue.separator);
            }
            // commit() writes before returning; its boolean result is ignored, so a failed write
            // goes unnoticed here.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map<String, String> map = null;
        // Any code without its own case, including 1 and anything above 18, runs the refresh task
        // in the default branch.
        switch (this.a_5) {
            case 0: {
                ComponentActivity activity = (ComponentActivity) this.b_5;
                NullChecks.checkParameter(activity, "this$0");
                activity.invalidateOptionsMenu();
                return;
            }
            case 2:
                ((d1_2) this.b_5).c(false);
                return;
            case 3: {
                Context context = (Context) this.b_5;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                // With a core size of zero and an unbounded queue, the pool never has more than
                // one thread. With a zero keep-alive, that thread exits once the queue is empty,
                // so nothing lingers after the task ends.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, workQueue).execute(new o_2(context, 5));
                return;
            }
            case 4:
                ObjectChecks.check(this.b_5);
                // The checked value is null here, so this always throws.
                NullChecks.checkParameter(null, "this$0");
                throw null;
            case 5: {
                StatementBinder statementBinder = (StatementBinder) this.b_5;
                NullChecks.checkParameter(statementBinder, "this$0");
                statementBinder.queryCallback.onQuery("END TRANSACTION", EmptyItems.INSTANCE);
                return;
            }
            case 6:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.b_5);
                return;
            case 7: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.b_5;
                NullChecks.checkParameter(worker, "this$0");
                // A cancelled worker must not start a delegate or set a result.
                if (worker.future.value instanceof BaseFuture.CancelledState) {
                    return;
                }
                String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                WorkLogger logger = WorkLogger.get();
                NullChecks.checkValue(logger, "get()");
                String TAG = DelegationSupport.TAG;
                // An absent or empty class name fails the work outright instead of retrying.
                if (className == null || className.length() == 0) {
                    logger.error(TAG, "No worker to delegate to.");
                    SettableResult<ListenableWorker.Result> future = worker.future;
                    NullChecks.checkValue(future, "future");
                    DelegationSupport.markFailed(future);
                    return;
                }
                // The created delegate is stored on the worker here, and the start step below
                // reads it back from that field.
                if ((worker.delegate = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.a_5)) == null) {
                    logger.debug(TAG, "No worker to delegate to.");
                    SettableResult<ListenableWorker.Result> future2 = worker.future;
                    NullChecks.checkValue(future2, "future");
                    DelegationSupport.markFailed(future2);
                    return;
                }
                WorkRuntime workRuntime = WorkRuntime.getInstance(worker.getApplicationContext());
                NullChecks.checkValue(workRuntime, "getInstance(applicationContext)");
                WorkSpecQueries workSpecQueries = workRuntime.database.workSpecQueries();
                String uuid = worker.getId().toString();
                NullChecks.checkValue(uuid, "id.toString()");
                WorkSpecEntry workSpec = workSpecQueries.getWorkSpec(uuid);
                // Without a stored work spec there are no constraints to check, so the work fails.
                if (workSpec == null) {
                    SettableResult<ListenableWorker.Result> future3 = worker.future;
                    NullChecks.checkValue(future3, "future");
                    DelegationSupport.markFailed(future3);
                    return;
                }
                TrackerSet trackerSet = workRuntime.trackers;
                NullChecks.checkValue(trackerSet, "workManagerImpl.trackers");
                ConstraintsWatcher watcher = new ConstraintsWatcher(trackerSet, worker);
                // The watcher tracks only this worker's own spec, so the check below covers just
                // its constraints.
                watcher.replace(ProductIdList.of(workSpec));
                String uuid2 = worker.getId().toString();
                NullChecks.checkValue(uuid2, "id.toString()");
                // Unmet constraints give Retry rather than failure, so the work can run again
                // later.
                if (!watcher.areAllMet(uuid2)) {
                    logger.debug(TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                    SettableResult<ListenableWorker.Result> future4 = worker.future;
                    NullChecks.checkValue(future4, "future");
                    future4.set(new ListenableWorker.Result.Retry());
                    return;
                }
                logger.debug(TAG, "Constraints met for delegate " + className);
                try {
                    ListenableWorker delegate = worker.delegate;
                    NullChecks.checkNotNull(delegate);
                    CallbackFuture<ListenableWorker.Result> startWork = delegate.startWork();
                    NullChecks.checkValue(startWork, "delegate!!.startWork()");
                    // The delegate's result is handled on the worker's background executor once
                    // startWork completes.
                    startWork.addListener(new SwitchRunnable(worker, startWork, 3), worker.getBackgroundExecutor());
                } catch (Throwable th) {
                    logger.debugError(TAG, "Delegated worker " + className + " threw exception in startWork.", th);
                    // The choice between Retry and failure is made while holding worker.b.
                    // worker.c being set means Retry; otherwise the work fails.
                    synchronized (worker.b) {
                        if (worker.c) {
                            logger.debug(TAG, "Constraints were unmet, Retrying.");
                            SettableResult<ListenableWorker.Result> future5 = worker.future;
                            NullChecks.checkValue(future5, "future");
                            future5.set(new ListenableWorker.Result.Retry());
                        } else {
                            SettableResult<ListenableWorker.Result> future6 = worker.future;
                            NullChecks.checkValue(future6, "future");
                            DelegationSupport.markFailed(future6);
                        }
                    }
                }
                return;
            }
            case 8: {
                BatteryManagerXActivity activity = (BatteryManagerXActivity) this.b_5;
                NullChecks.checkParameter(activity, "this$0");
                // Posted actions can run after the screen is gone, so a destroyed activity or
                // missing context does nothing.
                if (activity.isDestroyed()) {
                    return;
                }
                Context context = activity.context;
                if (context == null) {
                    return;
                }
                Intent intent = new Intent(context, PermisionTutorialXActivity.class);
                // Extras are looked up by exact key, so these key strings must stay as spelled.
                intent.putExtra("Titles", activity.getString(R.string.pc_modifySystemSettings));
                intent.putExtra("Bodyy", activity.getString(R.string.modifySystemSetting));
                // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT.
                intent.setFlags(131072);
                ActivityHelper.setEnabled(activity, false);
                // The result comes back with request code 1001, which must match what the result
                // handler checks.
                activity.startActivityForResult(intent, 1001);
                return;
            }
            case 9: {
                ScaleRatingBar ratingBars = (ScaleRatingBar) this.b_5;
                NullChecks.checkParameter(ratingBars, "$ratingBars");
                ratingBars.setRating(5.0f);
                return;
            }
            case 10: {
                SecurtyScannerXActivity activity = (SecurtyScannerXActivity) this.b_5;
                NullChecks.checkParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                View statusView = activity.statusView;
                if (statusView != null) {
                    // 0 is View.VISIBLE; the 8 below is View.GONE.
                    statusView.setVisibility(0);
                }
                activity.refreshApps();
                activity.getBinding().loadingLayout.setVisibility(8);
                activity.getBinding().container.removeAllViews();
                Dialog dialog = activity.confirmDialog;
                // The dialog is dismissed only if it is still showing.
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = activity.confirmDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                // The processing flag is cleared last, after the views are reset.
                activity.isProcessing = false;
                return;
            }
            case 11:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.b_5);
                return;
            case 12:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.b_5);
                return;
            case 13: {
                PendingCallback pendingCallback = (PendingCallback) this.b_5;
                PendingCallback.Listener listener = pendingCallback.callback;
                if (listener != null) {
                    Item item = pendingCallback.item;
                    View view = pendingCallback.view;
                    ((PendingCallback.DefaultListener) listener).onItemView(item, view, true);
                }
                return;
            }
            case 14: {
                UserData.KeysHolder holder = (UserData.KeysHolder) this.b_5;
                // The pending write is cleared before the mark is read.
                holder.pendingWrite.set(null);
                synchronized (holder) {
                    // A snapshot is taken, and the mark cleared, only when the mark is set, both
                    // inside the lock. An unmarked holder leaves map null and writes nothing.
                    if (holder.keys.isMarked()) {
                        map = holder.keys.getReference().snapshot();
                        AtomicMarkableReference<KeyValues> keys = holder.keys;
                        keys.set(keys.getReference(), false);
                    }
                }
                if (map != null) {
                    UserData userData = holder.outer;
                    // The store write runs outside the lock, so the holder is not held while it
                    // writes.
                    userData.store.writeKeyData(userData.sessionId, map, holder.isInternal);
                }
                return;
            }
            case 15:
                a();
                return;
            case 16:
                JobRunner.Steps.runNext((JobRunner) this.b_5);
                return;
            case 17:
                com.vungle.ads.b_2.b.f((com.vungle.ads.b_2) this.b_5);
                return;
            case 18:
                SyncTask.runOnce((SyncTask) this.b_5);
                return;
            default:
                RefreshTask.runOnce((RefreshTask) this.b_5);
                return;
        }
    }
}

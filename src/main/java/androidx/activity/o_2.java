/*
 * Runs one deferred action on a single target object, with the action chosen by the integer code
 * a_5 that is fixed at construction. Callers post an instance to a handler or executor. run()
 * casts b_5 to the type its case expects, so a code paired with the wrong kind of object throws
 * ClassCastException. The cases range widely: recreating an activity, loading an emoji font,
 * stopping a table change tracker, recomputing query-backed live data, arming a work time limit
 * and opening permission tutorial screens.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d1_2;
import androidx.work.CoroutineWorker;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import binding.ServiceBinder;
import channel.Channel;
import collections.EmptyItems;
import compat.ActivityCompatHelper;
import compat.ActivityRestarter;
import compat.AttachTokenTask;
import compat.UnregisterTask;
import database.ChangeTracker;
import database.QueryLiveData;
import database.QueryLogger;
import exec.ExecutorHolder;
import fonts.FontEntry;
import futures.BaseFuture;
import lambdas.SwitchRunnable;
import logging.Logger;
import model.WorkKey;
import runtime.ParamChecks;
import scheduling.DelayTimer;
import app.battery.PermissionFragment;
import sync.SyncJob;
import timing.Timer;
import tracing.TraceHelper;
import typeface.FontFiles;
import typeface.TypefaceLoader;
import work.PendingTask;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class o_2 implements Runnable {
    /**
     * Selects the case in run(). It is final, so an instance performs the same action every time
     * it runs.
     */
    public final int a_5;
    /**
     * The object the action works on; its runtime type must match the cast in the chosen case.
     */
    public final Object b_5;

    public o_2(Object obj, int i) {
        this.a_5 = i;
        this.b_5 = obj;
    }

    @Override
    public final void run() {
        switch (this.a_5) {
            case 0:
                // Calls the activity's static helper and swallows just two known failures. One is
                // an IllegalStateException saying the state was already saved; the other is a
                // NullPointerException about a missing fragment host handler. Each is matched by
                // its exact message, so the same exception type with any other text is rethrown.
                ComponentActivity componentActivity = (ComponentActivity) this.b_5;
                ParamChecks.checkParam(componentActivity, "this$0");
                try {
                    ComponentActivity.u(componentActivity);
                } catch (IllegalStateException e) {
                    if (!ParamChecks.equal(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!ParamChecks.equal(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 1:
                ((Toolbar) this.b_5).r();
                return;
            case 2:
                ((d1_2) this.b_5).a();
                return;
            case 3:
                // Recreates the activity unless it is already finishing. From API 28 a plain
                // recreate() is used. Below that, ActivityRestarter's reflective path is tried
                // first, and a plain recreate() runs whenever that path leaves recreated false.
                Activity activity = (Activity) this.b_5;
                int helperMarker = ActivityCompatHelper.marker;
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> threadClass = ActivityRestarter.activityThreadClass;
                boolean recreated = false;
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    recreated = true;
                } else if (!(ActivityRestarter.needsRelaunchCall() && ActivityRestarter.relaunchMethod == null
                        || ActivityRestarter.legacyStopMethod == null && ActivityRestarter.stopMethod == null)) {
                    // The reflective path is skipped in two cases: a relaunch call is needed but
                    // its method was not found, or neither stop method was found.
                    try {
                        // The token and main thread are read by reflection. If either is null,
                        // recreated stays false and the fallback recreate() below runs.
                        Object token = ActivityRestarter.tokenField.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered before the relaunch.
                                // AttachTokenTask is posted with them and the old token, so it
                                // runs on the main handler after this method returns.
                                ActivityRestarter.Callbacks callbacks = new ActivityRestarter.Callbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = ActivityRestarter.mainHandler;
                                handler.post(new AttachTokenTask(callbacks, token));
                                try {
                                    if (ActivityRestarter.needsRelaunchCall()) {
                                        ActivityRestarter.relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable error) {
                                    ActivityRestarter.mainHandler.post(new UnregisterTask(application, callbacks));
                                    throw error;
                                }
                                // Unregistering is posted on the same handler rather than done
                                // inline, so it runs after the AttachTokenTask posted earlier.
                                handler.post(new UnregisterTask(application, callbacks));
                                recreated = true;
                            }
                        }
                    } catch (Throwable ignored) {
                        // falls back to a plain recreate below
                    }
                }
                if (!recreated) {
                    activity.recreate();
                }
                return;
            case 4:
                // Loads the emoji font for the loader and does nothing if its callback h is
                // already null. Otherwise it fetches the font and builds a Typeface and a mapped
                // buffer from it, then passes metadata built from both to callback b. Any failure
                // goes to callback a instead, and loader.b() runs after either outcome.
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.b_5;
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = loader.d();
                    int result = font.resultCode;
                    if (result == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result code becomes an exception, which the outer catch reports
                    // to the failure callback.
                    if (result != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
                    }
                    androidx.emoji2.text.m_2 metadata;
                    try {
                        int traceMarker = TraceHelper.marker;
                        // Two trace sections nest here: the outer one covers typeface building and
                        // the inner one covers metadata creation. Each catch ends its own section
                        // before rethrowing, so a failure at either level still leaves begin and
                        // end calls balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Objects.requireNonNull(loader.c);
                        Typeface typeface = TypefaceLoader.impl.createFromFonts(loader.a_5, null, new FontEntry[]{font}, 0);
                        ByteBuffer buffer = FontFiles.mapFile(loader.a_5, null, font.uri);
                        // A null buffer or a null typeface is turned into an exception instead of
                        // a partial result.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                        } catch (Throwable th3) {
                            int innerMarker = TraceHelper.marker;
                            Trace.endSection();
                            throw th3;
                        }
                        Trace.endSection();
                    } catch (Throwable th4) {
                        int outerMarker = TraceHelper.marker;
                        Trace.endSection();
                        throw th4;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, because the check at the start
                    // happened before the slow font work.
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    loader.b();
                } catch (Throwable th5) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th5);
                        }
                    }
                    loader.b();
                }
                return;
            case 5:
                androidx.profileinstaller.c_2.c((Context) this.b_5, ExecutorHolder.executor, androidx.profileinstaller.c_2.a_5, false);
                return;
            case 6:
                // Stops a change tracker. Under its lock it clears started, resets every table
                // flag, marks the states as needing a sync and then closes the held closeable if
                // there is one.
                ChangeTracker tracker = (ChangeTracker) this.b_5;
                try {
                    synchronized (tracker.lock) {
                        tracker.started = false;
                        ChangeTracker.TableStates states = tracker.tableStates;
                        // Locks are taken in this order: the tracker lock first, then the states
                        // object.
                        synchronized (states) {
                            Arrays.fill(states.flags, false);
                            states.needsSync = true;
                        }
                        Closeable closeable = tracker.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                } catch (IOException e) {
                    // rethrow never returns normally; the throw statement only satisfies Java's
                    // flow rules for this case.
                    throw rethrow(e);
                }
                return;
            case 7:
                // Reports a successful transaction to the logger's callback with an empty argument
                // list.
                QueryLogger queryLogger = (QueryLogger) this.b_5;
                ParamChecks.checkParam(queryLogger, "this$0");
                queryLogger.callback.onQuery("TRANSACTION SUCCESSFUL", EmptyItems.INSTANCE);
                return;
            case 8:
                // Recomputes live data that is backed by a query. The registered flag ensures that
                // the observer is added to the database tracker only on the first run.
                QueryLiveData liveData = (QueryLiveData) this.b_5;
                int liveDataMarker = QueryLiveData.loadMarker;
                ParamChecks.checkParam(liveData, "this$0");
                if (liveData.registered.compareAndSet(false, true)) {
                    ChangeTracker changeTracker = liveData.database.tracker;
                    ChangeTracker.Observer observer = liveData.observer;
                    Objects.requireNonNull(changeTracker);
                    ParamChecks.checkParam(observer, "observer");
                    changeTracker.addObserver(new ChangeTracker.ObserverWrapper(changeTracker, observer));
                }
                boolean computed;
                // Only the thread that wins the computing flag recomputes; a losing thread returns
                // at once. The winner recomputes while the invalid flag can be swapped from true
                // to false and publishes the last value. It then releases the flag and loops if
                // invalid was set again in the meantime, so an invalidation made while another
                // thread held the flag is not lost.
                do {
                    if (liveData.computing.compareAndSet(false, true)) {
                        try {
                            Object value = null;
                            computed = false;
                            while (liveData.invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.computeFunction.call();
                                    computed = true;
                                } catch (Exception e2) {
                                    // A failed computation is wrapped and thrown, and the finally
                                    // block still clears computing so later runs can proceed.
                                    throw new RuntimeException("Exception while computing database live data.", e2);
                                }
                            }
                            if (computed) {
                                liveData.publish(value);
                            }
                        } finally {
                            liveData.computing.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while (computed && liveData.invalid.get());
                return;
            case 9:
                // If the worker's future b holds a Cancelled value, a_5.cancel(null) is called;
                // otherwise nothing happens.
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.b_5;
                ParamChecks.checkParam(coroutineWorker, "this$0");
                if (coroutineWorker.b.value instanceof BaseFuture.Cancelled) {
                    coroutineWorker.a_5.cancel(null);
                    return;
                }
                return;
            case 10:
                // Runs when all constraints are met for a command. State h moves from 0 to 1 only
                // on the first call, and any later call just logs. If command.d.d.g(command.m,
                // null) returns true, a timer is armed for the key with the command as its
                // listener; otherwise command.d() runs.
                androidx.work.impl.background.systemalarm.c_2 command = (androidx.work.impl.background.systemalarm.c_2) this.b_5;
                if (command.h == 0) {
                    command.h = 1;
                    Logger constraintsLogger = Logger.get();
                    String constraintsTag = androidx.work.impl.background.systemalarm.c_2.n;
                    constraintsLogger.debug(constraintsTag, "onAllConstraintsMet for " + command.c);
                    if (command.d.d.g(command.m, null)) {
                        DelayTimer timer = command.d.c;
                        WorkKey key = command.c;
                        synchronized (timer.lock) {
                            Logger.get().debug(DelayTimer.TAG, "Starting timer for " + key);
                            // Any earlier timer for the key is stopped first, so at most one task
                            // per key stays in timers.
                            timer.stopTimer(key);
                            DelayTimer.TimeLimitTask task = new DelayTimer.TimeLimitTask(timer, key);
                            timer.timers.put(key, task);
                            timer.listeners.put(key, command);
                            // 600000 ms gives the task a ten minute delay.
                            timer.executor.handler.postDelayed(task, 600000);
                        }
                        return;
                    }
                    command.d();
                    return;
                }
                Logger startedLogger = Logger.get();
                String startedTag = androidx.work.impl.background.systemalarm.c_2.n;
                startedLogger.debug(startedTag, "Already started work for " + command.c);
                return;
            case 11:
                // Opens the permission tutorial screen with a title and a body taken from
                // resources. Nothing happens when the fragment has no context.
                PermissionFragment fragment = (PermissionFragment) this.b_5;
                int fragmentMarker = PermissionFragment.marker;
                ParamChecks.checkParam(fragment, "this$0");
                Context context = fragment.context;
                if (context != null) {
                    Intent intent = new Intent(context, PermisionTutorialXActivity.class);
                    intent.putExtra("Titles", fragment.getString(R.string.pc_screenOverlayPermission));
                    intent.putExtra("Bodyy", fragment.getString(R.string.pc_FromSystemSettings));
                    intent.addFlags(268435456);
                    intent.addFlags(276889600);
                    fragment.startActivity(intent);
                }
                return;
            case 12:
                // Requests a redraw of the check box view; postInvalidate may be called from
                // threads other than the UI thread.
                View checkBox = (PermissionSmthXChckBox) this.b_5;
                PermissionSmthXChckBox.Companion companion = PermissionSmthXChckBox.Companion;
                ParamChecks.checkParam(checkBox, "this$0");
                checkBox.postInvalidate();
                return;
            case 13:
                // Launches the same tutorial screen as case 11, from the cleaning activity. It is
                // skipped once that activity is destroyed and adds one more launch flag.
                Activity cleanActivity = (WhatsApplicationCleanXActivity) this.b_5;
                ParamChecks.checkParam(cleanActivity, "this$0");
                if (!cleanActivity.isDestroyed()) {
                    Intent intent = new Intent(cleanActivity, PermisionTutorialXActivity.class);
                    intent.putExtra("Titles", cleanActivity.getString(R.string.pc_permission_request));
                    intent.putExtra("Bodyy", cleanActivity.getString(R.string.pc_allowPerSettings));
                    intent.addFlags(268435456);
                    intent.addFlags(276889600);
                    intent.addFlags(131072);
                    cleanActivity.startActivity(intent);
                }
                return;
            case 14:
                com.applovin.exoplayer2.ui.d_2.u((com.applovin.exoplayer2.ui.d_2) this.b_5);
                return;
            case 15:
                // Posts a SwitchRunnable with code 4 for this task to the task's own executor, so
                // that work runs there and not on the current thread.
                PendingTask pendingTask = (PendingTask) this.b_5;
                pendingTask.executor.post(new SwitchRunnable(pendingTask, 4));
                return;
            case 16:
                ((CarouselLayoutManager) this.b_5).n1();
                return;
            case 17:
                ((com.google.android.material.timepicker.d_2) this.b_5).s();
                return;
            case 18:
                // Calls h() only when f.b() returns true.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b_5;
                if (firebaseMessaging.f.b()) {
                    firebaseMessaging.h();
                    return;
                }
                return;
            case 19:
                // Runs when a bound request has taken too long. It logs a warning with the
                // intent's action and then finishes the request.
                ServiceBinder.BoundRequest request = (ServiceBinder.BoundRequest) this.b_5;
                Objects.requireNonNull(request);
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.finish();
                return;
            case 20:
                com.vungle.ads.b_2.b.e((com.vungle.ads.b_2) this.b_5);
                return;
            case 21:
                Channel.flush((Channel) this.b_5);
                return;
            case 22:
                Timer.fire((Timer) this.b_5);
                return;
            default:
                // Any code not matched above, including a negative one, runs a SyncJob, so b_5
                // must be one.
                SyncJob.execute((SyncJob) this.b_5);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

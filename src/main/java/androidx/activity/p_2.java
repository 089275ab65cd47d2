/*
 * Runs one deferred action on a pair of objects, with the action chosen by the code a_5 given at
 * construction. Each case casts b and c_4 to the types it expects and forwards them to the call
 * that does the work. The code and the argument types must therefore agree, or run() throws
 * ClassCastException. The cases include wiring back handling into an activity, running a queued
 * task and then the next one, notifying constraint listeners, relaying foreground info, updating
 * scan progress, filling a lazily built set and completing a task with its outcome.
 */
package androidx.activity;

import android.util.Log;
import android.webkit.WebView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import async.CompletableTask;
import channel.Channel;
import components.LazySet;
import constraints.ConstraintListener;
import eventbus.Event;
import eventbus.EventHandler;
import futures.BaseFuture;
import futures.SettableResult;
import inject.ValueProvider;
import messages.Message;
import pipeline.Pipeline;
import queue.SerialQueue;
import refs.ProgressValue;
import reporting.Reporter;
import runtime.ParamChecks;
import scheduling.ForegroundUpdater;
import signals.Signal;
import storage.Store;
import strictmode.StrictChecks;
import strictmode.Violation;
import trackers.ConstraintTracker;

public final class p_2 implements Runnable {
    /**
     * Selects the case in run(); it is final, so an instance always performs the same action.
     */
    public final int a_5;
    public final Object b;
    public final Object c_4;

    public p_2(Object obj, Object obj2, int i) {
        this.a_5 = i;
        this.b = obj;
        this.c_4 = obj2;
    }

    @Override
    public final void run() {
        switch (this.a_5) {
            case 0:
                // Adds, through the activity's a_5, a g_2 that links the back-press dispatcher to
                // this activity.
                ComponentActivity componentActivity = (ComponentActivity) this.b;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.c_4;
                ParamChecks.checkParam(componentActivity, "this$0");
                ParamChecks.checkParam(onBackPressedDispatcher, "$dispatcher");
                int i = ComponentActivity.u;
                componentActivity.a_5.a(new g_2(onBackPressedDispatcher, componentActivity));
                break;
            case 1:
                // Runs the task and schedules the next one in a finally block. The queue therefore
                // advances even when the task throws, and the exception still propagates.
                SerialQueue.Task queueTask = (SerialQueue.Task) this.b;
                Runnable runnable = (Runnable) this.c_4;
                Objects.requireNonNull(queueTask);
                try {
                    runnable.run();
                    break;
                } finally {
                    queueTask.scheduleNext();
                }
            case 2:
                // Hands the violation to the policy's listener on whichever thread runs this.
                StrictChecks.Policy policy = (StrictChecks.Policy) this.b;
                Violation violation = (Violation) this.c_4;
                StrictChecks strictChecks = StrictChecks.instance;
                ParamChecks.checkParam(policy, "$policy");
                ParamChecks.checkParam(violation, "$violation");
                policy.listener.onViolation(violation);
                break;
            case 3:
                // Every listener in the given list receives the tracker's current state, in list
                // order.
                List list = (List) this.b;
                ConstraintTracker constraintTracker = (ConstraintTracker) this.c_4;
                ParamChecks.checkParam(list, "$listenersList");
                ParamChecks.checkParam(constraintTracker, "this$0");
                for (ConstraintListener listener : (Iterable<ConstraintListener>) list) {
                    listener.onChanged(constraintTracker.currentState);
                }
                break;
            case 4:
                // If the updater's future was cancelled, the result is cancelled as well.
                // Otherwise it is set from the worker's asynchronous foreground info.
                ForegroundUpdater updater = (ForegroundUpdater) this.b;
                SettableResult settableResult = (SettableResult) this.c_4;
                if (!(updater.future.value instanceof BaseFuture.Cancelled)) {
                    settableResult.setFrom(updater.worker.getForegroundInfoAsync());
                    break;
                } else {
                    settableResult.cancel(true);
                    break;
                }
            case 5:
                // Sets the scan progress bar with animation and hides the loading view only when
                // progress equals exactly 100.0; a value such as 99.9 leaves it visible.
                JnkScannerXActivity jnkScannerXActivity = (JnkScannerXActivity) this.b;
                ProgressValue progressValue = (ProgressValue) this.c_4;
                ParamChecks.checkParam(jnkScannerXActivity, "this$0");
                ParamChecks.checkParam(progressValue, "$value");
                jnkScannerXActivity.getBinding().progressView.setProgress(progressValue.value, true);
                if (progressValue.value == 100.0d) {
                    jnkScannerXActivity.getBinding().loadingView.setVisibility(8);
                }
                Log.d("TGA", "onScanProgresUpdatedd");
                break;
            case 6:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.b, (WebView) this.c_4);
                break;
            case 7:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.b, (AppLovinAd) this.c_4);
                break;
            case 8:
                com.applovin.impl.sdk.j_2.r((com.applovin.impl.sdk.j_2) this.b, (AppLovinSdk.SdkInitializationListener) this.c_4);
                break;
            case 9:
                com.applovin.impl.sdk.q_2.c((com.applovin.impl.sdk.q_2) this.b, (String) this.c_4);
                break;
            case 10:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.b, (AppLovinAd) this.c_4);
                break;
            case 11:
                // While values is null, providers wait in pendingProviders. Once values exists, a
                // provider is resolved at once and its value is added. The lock on the set keeps
                // these two paths from interleaving.
                LazySet lazySet = (LazySet) this.b;
                ValueProvider provider = (ValueProvider) this.c_4;
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                break;
            case 12:
                // The entry's key is the handler that receives the event; the entry's value is not
                // used.
                Map.Entry entry = (Map.Entry) this.b;
                Event event = (Event) this.c_4;
                ((EventHandler) entry.getKey()).handle(event);
                break;
            case 13:
                // Runs the action, then completes the outer task with null, or fails it with the
                // thrown Exception. An Error is not caught here and propagates.
                Runnable action = (Runnable) this.b;
                CompletableTask.Completer completer = (CompletableTask.Completer) this.c_4;
                try {
                    action.run();
                    ((CompletableTask.DefaultCompleter) completer).outer.complete(null);
                    break;
                } catch (Exception e) {
                    ((CompletableTask.DefaultCompleter) completer).outer.fail(e);
                    break;
                }
            case 14:
                Channel.deliver((Channel) this.b, (Message) this.c_4);
                break;
            case 15:
                Pipeline.Stage.forward((Pipeline) this.b, (Signal) this.c_4);
                break;
            case 16:
                Reporter.report((Reporter) this.b, (String) this.c_4);
                break;
            // Any code not matched above, including a negative one, saves c_4 into the Store b.
            default:
                Store.save((Store) this.b, (Serializable) this.c_4);
                break;
        }
    }
}

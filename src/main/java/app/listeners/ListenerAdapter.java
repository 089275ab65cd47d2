/*
 * Adapts one object to several Google Play services and SDK callback interfaces, so a single class
 * can stand in for many small callbacks. The constructor stores a target and a kind. Each callback
 * method casts the target to the type it expects, and the methods that switch on kind use it to
 * pick a branch. The creator must pair target and kind with the interface the adapter is handed
 * to, because a mismatch shows up only as a ClassCastException when the callback fires.
 */
package app.listeners;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.s_2;

import com.applovin.impl.mediation.i_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import common.Intrinsics;

import functions.Function1;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import persistence.EventStore;

import services.CrashReporter;

import sessions.EventGDTLogger;
import sessions.SessionEvent;
import sessions.SessionEvents;

import transport.GuardedAction;

public final class ListenerAdapter
        implements OnSuccessListener,
        callbacks.Callbacks.Listener,
        EventStore.Function,
        providers.DeferredProvider.Handler,
        Continuation,
        SuccessContinuation,
        GuardedAction,
        OnUserEarnedRewardListener {
    /**
     * Picks the branch in the switching methods: 3 in apply, 0 in onSuccess, 6 in then(Task) and 8
     * in then(Object). Any other value takes the default branch, and the remaining methods ignore
     * kind.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                EventStore eventStore = (EventStore) this.target;
                Cursor cursor = (Cursor) obj;
                transport.Encoding encoding = EventStore.encoding;
                Objects.requireNonNull(eventStore);
                // Each row gives a count in column 0 and a source in column 1 and is recorded as
                // dropped for reaching the retry limit; an empty cursor records nothing, and this
                // branch returns null either way.
                while (cursor.moveToNext()) {
                    int dropped = cursor.getInt(0);
                    String source = cursor.getString(1);
                    eventStore.recordEventDropped(dropped, metrics.DroppedEvents.Reason.MAX_RETRIES_REACHED, source);
                }
                return null;
            default:
                EventGDTLogger logger = (EventGDTLogger) this.target;
                SessionEvent event = (SessionEvent) obj;
                Objects.requireNonNull(logger);
                SessionEvents sessionEvents = SessionEvents.INSTANCE;
                // The event is encoded to a JSON string and logged at debug level before
                // conversion, so the logged text matches the UTF-8 bytes returned.
                String encoded = ((encoders.JsonEncoder) SessionEvents.SESSION_EVENT_ENCODER).encode(event);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: " + encoded);
                byte[] bytes = encoded.getBytes(text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }

    /**
     * Wires Crashlytics into Analytics once the connector provider is ready. It registers a
     * listener, then points both the listener and the proxy at a new breadcrumb receiver and a
     * blocking event logger.
     */
    @Override
    public final void connectAnalytics(providers.Provider provider) {
        crash.AnalyticsProxy proxy = (crash.AnalyticsProxy) this.target;
        Objects.requireNonNull(proxy);
        CrashReporter crashReporter = CrashReporter.instance;
        crashReporter.log("AnalyticsConnector now available.");
        analytics.AnalyticsConnector connector = (analytics.AnalyticsConnector) provider.get();
        events.DirectEventLogger directLogger = new events.DirectEventLogger(connector);
        crash.AnalyticsListener listener = new crash.AnalyticsListener();
        // Registration is tried under origin "clx" first and, only if that returns null, under
        // "crash". Success under "crash" also logs a warning suggesting an SDK update.
        analytics.AnalyticsConnector.Handle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            crashReporter.log("Registered Firebase Analytics listener.");
            events.BreadcrumbReceiver breadcrumbReceiver = new events.BreadcrumbReceiver();
            // Events go through the direct logger wrapped with a 500 millisecond bound.
            events.BlockingEventLogger blockingLogger = new events.BlockingEventLogger(directLogger, 500, TimeUnit.MILLISECONDS);
            // Copying the proxy's existing breadcrumb handlers into the receiver and replacing the
            // proxy's fields happen in one block holding the proxy's monitor, so code that also
            // locks the proxy sees these steps together.
            synchronized (proxy) {
                for (breadcrumbs.BreadcrumbHandler handler : proxy.breadcrumbHandlers) {
                    breadcrumbReceiver.register(handler);
                }
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.originReceiver = blockingLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        // Reached only when both registrations returned null; the proxy keeps its previous
        // breadcrumb source and logger.
        crashReporter.warn("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    /**
     * Kind 0 forwards the result to a Kotlin function; any other kind delivers it as AppSetIdInfo
     * to the app-set receiver.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                appset.AppSetIdReceiver.receive((appset.AppSetIdReceiver) this.target, (AppSetIdInfo) obj);
                return;
        }
    }

    /**
     * Checks that the reward is non-null and passes it on only when a receiver was supplied, so a
     * null target makes the reward a no-op.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        s_2 receiver = (s_2) this.target;
        Intrinsics.checkNotNullParameter(rewardItem, "it");
        if (receiver != null) {
            receiver.k(rewardItem);
        }
    }

    /**
     * Kind 6 ignores the finished task and returns the task built by the stored Callable, which
     * chains a new task. Otherwise the method turns a messaging RPC response bundle into a string
     * or an IOException.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 6:
                return (Task) ((Callable) this.target).call();
            default:
                messaging.RpcClient rpcClient = (messaging.RpcClient) this.target;
                Objects.requireNonNull(rpcClient);
                // getResult with IOException.class rethrows a failed task's IOException directly,
                // so transport errors reach the caller unchanged.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    // Keys are checked in a fixed order: registration_id, then unregistered, then
                    // error. Example: a bundle with only error="RST" throws INSTANCE_ID_RESET, one
                    // with error="X" throws IOException("X"), and one with none of these keys logs
                    // a warning and throws SERVICE_NOT_AVAILABLE.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId != null) {
                        return registrationId;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered == null) {
                        String error = bundle.getString("error");
                        if (!"RST".equals(error)) {
                            if (error == null) {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                            throw new IOException(error);
                        }
                        throw new IOException("INSTANCE_ID_RESET");
                    } else {
                        return unregistered;
                    }
                } else {
                    // A null bundle also gives SERVICE_NOT_AVAILABLE, but without the warning log.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
        }
    }

    /**
     * Kind 8 ignores its Void input and waits for both the fetched and the active cache tasks to
     * finish, successfully or not, before continuing on the config executor. Any other kind
     * discards the container and returns an already-completed task holding the stored target.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.kind) {
            case 8:
                config.RemoteConfig remoteConfig = (config.RemoteConfig) this.target;
                Void ignored = (Void) obj;
                Task<com.google.firebase.remoteconfig.internal.b_2> fetchedTask = remoteConfig.fetchedCache.get();
                Task<com.google.firebase.remoteconfig.internal.b_2> activeTask = remoteConfig.activeCache.get();
                return Tasks.whenAllComplete(fetchedTask, activeTask).continueWithTask(remoteConfig.executor, new i_2(remoteConfig, fetchedTask, activeTask, 2));
            default:
                com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) this.target;
                com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) obj;
                int[] sharedArray = com.google.firebase.remoteconfig.internal.c_2.k;
                return Tasks.forResult(response);
        }
    }

    /**
     * Runs the stored store operation and returns its result unchanged, ignoring kind.
     */
    @Override // transport.GuardedAction
    public final Object execute() {
        return ((persistence.StoreOperation) this.target).perform();
    }
}

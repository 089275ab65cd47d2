/*
 * Bundles a deferred action and three arguments into one Runnable. The creator picks a tag, and
 * run() casts first, second and third back to the types that tag expects. Tag 0 sends a query's
 * SQL and an argument list to a binder's callback. Tag 7 submits wrapped work to a delegate
 * executor, and tag 8 fans a purchase event out to two listener collections of a holder. The
 * remaining tags cast and forward their values to static methods of ad, download, request, file
 * and message classes. A type mismatch shows up as ClassCastException only when run() executes.
 */
package app.dispatch;

import com.applovin.impl.f9_2;
import com.applovin.impl.fm;
import com.applovin.impl.gc_2;
import com.applovin.impl.q1_2;
import com.applovin.impl.q5_2;
import com.applovin.impl.wq;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.io.File;
import java.util.Map;

import app.billing.BillingCallback;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListenerHolder;
import app.billing.SplashPriceAndPurchaseListener;
import app.download.DownloadRequest;
import app.download.DownloadTask;
import app.download.Downloader;
import app.errors.ErrorInfo;
import app.executors.DelegatingExecutor;
import app.executors.ScheduledTask;
import app.messages.MessageDispatcher;
import app.network.FileHandler;
import app.network.RequestHandler;
import app.sqlite.SqlQuery;

/** Runs one of several deferred callbacks, selected by {@code tag}, with three captured values. */
public final class TriArgRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 11 have their own cases, and every other value,
     * negatives included, sends a message through MessageDispatcher.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three values come first and the tag last. The values are kept as Object and cast in
     * run().
     */
    public TriArgRunnable(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                StatementBinder statementBinder = (StatementBinder) this.first;
                SqlQuery query = (SqlQuery) this.second;
                ArgumentList argumentList = (ArgumentList) this.third;
                a.e_2.g(statementBinder, "this$0");
                a.e_2.g(query, "$query");
                a.e_2.g(argumentList, "$queryInterceptorProgram");
                // The SQL is read from the query object and the arguments from the list holder
                // when the runnable runs, not when it was built, so later changes to those objects
                // are seen.
                statementBinder.program.onQuery(query.getSql(), argumentList.arguments);
                return;
            case 1:
                // Tags 1 to 6 only cast the captured values and forward them, in order, to a
                // static method.
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.first, (String) this.second, (String) this.third);
                return;
            case 2:
                fm.e((fm) this.first, (zj) this.second, (yj.a_2) this.third);
                return;
            case 3:
                gc_2.j((AppLovinAdRewardListener) this.first, (AppLovinAd) this.second, (Map) this.third);
                return;
            case 4:
                q1_2.a_2.f((q1_2.a_2) this.first, (f9_2) this.second, (q5_2) this.third);
                return;
            case 5:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.first,
                        (com.applovin.impl.sdk.network.d_2) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 6:
                wq.a_2.d((wq.a_2) this.first, (f9_2) this.second, (q5_2) this.third);
                return;
            case 7:
                DelegatingExecutor delegatingExecutor = (DelegatingExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                ScheduledTask.Completer completer = (ScheduledTask.Completer) this.third;
                // The runnable and completer are wrapped and submitted to the delegate executor
                // rather than run on the current thread.
                delegatingExecutor.delegate.execute(new androidx.activity.p_2(runnable, completer, 13));
                return;
            case 8:
                PurchaseListenerHolder purchaseListenerHolder = (PurchaseListenerHolder) this.first;
                PurchaseInfo purchaseInfo = (PurchaseInfo) this.second;
                Integer num = (Integer) this.third;
                a.e_2.g(purchaseListenerHolder, "this$0");
                // Every splash listener is told about the purchase before any billing callback is.
                // Both receive the same PurchaseInfo and Integer, passed through as is, so a null
                // code reaches them unchanged.
                for (SplashPriceAndPurchaseListener splashPriceAndPurchaseListener : purchaseListenerHolder.splashListeners) {
                    splashPriceAndPurchaseListener.onSplashPurchase(purchaseInfo, num);
                }
                for (BillingCallback billingCallback : purchaseListenerHolder.billingCallbacks) {
                    billingCallback.onBillingEvent(purchaseInfo, num);
                }
                return;
            case 9:
                // Tags 9 to 11 forward a download, request failure or ready file to the matching
                // handler method.
                Downloader.deliver((Downloader) this.first, (DownloadTask) this.second, (DownloadRequest) this.third);
                return;
            case 10:
                RequestHandler.FailureCallbacks.onFailure((RequestHandler) this.first, (Throwable) this.second, (ErrorInfo) this.third);
                return;
            case 11:
                FileHandler.FileCallbacks.onFileReady((DownloadRequest.Listener) this.first, (DownloadTask) this.second, (File) this.third);
                return;
            // Catches tag 12 and any other unmatched value, sending the two strings through the
            // dispatcher.
            default:
                MessageDispatcher.send((MessageDispatcher) this.first, (String) this.second, (String) this.third);
                return;
        }
    }
}

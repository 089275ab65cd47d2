/*
 * Bundles a deferred action and three arguments into one Runnable. The creator picks a tag, and
 * run() casts first, second and third back to the types that tag expects before acting on them.
 * Most tags forward the three values to a static method of an ad library. Tag 0 passes SQL and
 * arguments to a binder's callback, tag 9 hands work to a delegate executor, and tag 10 feeds a
 * key and a config entry to a BiConsumer. If the values do not match the types their tag expects,
 * run() throws ClassCastException only when the runnable runs, not when it is built.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.ce_2;
import com.applovin.impl.d5_2;
import com.applovin.impl.gc_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.kb_2;
import com.applovin.impl.n4_2;
import com.applovin.impl.qr;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.ud_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;

import java.util.List;

import app.config.ConfigNotifier;
import app.executors.DelegatingExecutor;
import app.executors.ScheduledTask;
import app.functions.ValueCallback;
import app.requests.TextRequestHandler;
import app.result.ResultHolder;
import app.util.SwitchRunnable;

/** Runs one of several deferred callbacks, selected by {@code tag}, with three captured values. */
public final class QuadArgRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 10 runs the TextRequestHandler delivery,
     * not just 11.
     */
    public final int tag;
    /**
     * The three values are stored as Object and cast in run(), so the same field holds different
     * types depending on tag.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the three values come first and the tag comes last.
     */
    public QuadArgRunnable(Object first, Object second, Object third, int tag) {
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
                String str = (String) this.second;
                List list = (List) this.third;
                a.e_2.g(statementBinder, "this$0");
                a.e_2.g(str, "$sql");
                a.e_2.g(list, "$inputArguments");
                // Passes the captured SQL string and input argument list unchanged to the binder's
                // QueryCallback.
                statementBinder.program.onQuery(str, list);
                return;
            case 1:
                // Tags 1 to 8 only cast the captured values and forward them, in the order first,
                // second, third, to a static method.
                ce_2.a_2.b((ce_2.a_2) this.first, (ce_2) this.second, (ud_2) this.third);
                return;
            case 2:
                d5_2.b((d5_2) this.first, (com.applovin.impl.sdk.ad.b_2) this.second, (ResultHolder) this.third);
                return;
            case 3:
                gc_2.y((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                return;
            case 4:
                kb_2.b((kb_2) this.first, (com.applovin.impl.sdk.ad.b_2) this.second, (Runnable) this.third);
                return;
            case 5:
                n4_2.b((n4_2) this.first, (j4_2) this.second, (Activity) this.third);
                return;
            case 6:
                qr.f((qr) this.first, (com.applovin.impl.sdk.network.e_2) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 7:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.first, (AppLovinError) this.second, (AppLovinAdLoadListener) this.third);
                return;
            case 8:
                ImageViewUtils.d((com.applovin.impl.sdk.j_2) this.first, (Bitmap) this.second, (ImageView) this.third);
                return;
            case 9:
                DelegatingExecutor delegatingExecutor = (DelegatingExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                ScheduledTask.Completer completer = (ScheduledTask.Completer) this.third;
                // The runnable and completer are not run here. They are wrapped and submitted to
                // the delegate executor, so they run on whatever thread that executor uses.
                delegatingExecutor.delegate.execute(new SwitchRunnable(runnable, completer, 15));
                return;
            case 10:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String str2 = (String) this.second;
                com.google.firebase.remoteconfig.internal.b_2 configEntry = (com.google.firebase.remoteconfig.internal.b_2) this.third;
                int defaultState = ConfigNotifier.DEFAULT_STATE;
                // Hands the key string and its config entry to the consumer as one pair.
                biConsumer.accept(str2, configEntry);
                return;
            // Reached by tag 11 from the three-argument constructor below and by any unmatched
            // tag. Note that deliver takes the string first, then the handler, then the callback.
            default:
                TextRequestHandler.deliver((String) this.second, (TextRequestHandler) this.first, (ValueCallback) this.third);
                return;
        }
    }

    /**
     * Builds the tag-11 form without the caller choosing a tag. Its parameter order (string,
     * handler, callback) differs from the field order.
     */
    public QuadArgRunnable(String second, TextRequestHandler first, ValueCallback third) {
        this.tag = 11;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}

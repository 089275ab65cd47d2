/*
 * Runs one of twenty deferred actions picked by caseId, using the target and argument captured at
 * construction as that action's receiver and input. Each branch casts both objects to the types
 * its action needs, so a caller must pair an id with objects of matching types or run() fails with
 * a ClassCastException. Ids 0 to 18 have their own branches, and every other id, negative ones
 * included, reaches the default branch. Some branches only forward the pair to one call, while
 * others carry logic of their own: the worker, result-screen, provider, executor and report
 * branches.
 */
package app.util;

import android.adservices.topics.GetTopicsRequest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e0;
import androidx.fragment.app.Fragment;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;

import app.battery.PermissionFragment;
import app.billing.BillingNotifier;
import app.billing.PriceListener;
import app.billing.PriceObserver;
import app.caching.CacheStrategy;
import app.callbacks.AppCountTextUpdater;
import app.checks.NullChecks;
import app.collections.EmptyArgs;
import app.common.CommonUtils;
import app.compat.ContextColorHelper;
import app.components.DeferredProvider;
import app.components.EmptyProviders;
import app.concurrent.ObservableFuture;
import app.dispatch.StatementBinder;
import app.drawables.DrawableLoader;
import app.executors.ErrorReportingExecutor;
import app.futures.PendingFuture;
import app.futures.ResultState;
import app.imaging.BaseImageOptions;
import app.imaging.ImageOptions;
import app.inject.DeferredValue;
import app.inject.ValueProvider;
import app.logging.Logging;
import app.model.ReportPayload;
import app.prefs.AppPrefs;
import app.rating.StarRatingBar;
import app.reports.ReportSender;
import app.runtime.RuntimeHolder;
import app.runtime.TransportEvent;
import app.runtime.TransportImpl;
import app.shared.SharedHelpers;
import app.state.UiState;
import app.text.StringExtensions;
import app.transport.EventTransport;
import app.transport.SendPriority;
import app.ui.ContentController;
import app.views.ViewStyler;
import app.work.RequestHolder;
import app.workers.WorkerLogging;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.bumptech.glide.h;
import com.vungle.ads.b_2$c;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

public final class SwitchRunnable implements Runnable {

    /**
     * Chooses the branch run() takes; the constructor takes it as its last parameter even though
     * it is declared first.
     */
    public final int caseId;
    /**
     * Receiver of the chosen action, cast in each branch; for case 15 it is the Runnable to
     * execute, for case 16 the ReportSender.
     */
    public final Object target;
    /**
     * Input of the chosen action, for example the Typeface in case 0, the query text in case 1 or
     * the CountDownLatch in case 16.
     */
    public final Object argument;

    /**
     * Arguments come in the order target, argument, case id, so new SwitchRunnable(sender, latch,
     * 16) builds the report-flush action.
     */
    public SwitchRunnable(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object arg = this.argument;
        Object receiver = this.target;
        switch (this.caseId) {
            // Hands the Typeface straight to the font callback; a null argument is passed on as it
            // is.
            case 0:
                ((FontResources.FontLoadCallback) receiver).onFontLoaded((Typeface) arg);
                return;
            // The null checks run before the query, so a missing binder or query fails here
            // instead of inside the program; the query is issued with the shared empty argument
            // set.
            case 1: {
                StatementBinder binder = (StatementBinder) receiver;
                String query = (String) arg;
                NullChecks.checkParameterNotNull(binder, "this$0");
                NullChecks.checkParameterNotNull(query, "$query");
                binder.program.onQuery(query, EmptyArgs.INSTANCE);
                return;
            }
            // Propagates cancellation one way: the observed future is cancelled, with interruption
            // allowed, only when the holder's state already records a Cancelled result; in any
            // other state nothing happens.
            case 2: {
                RequestHolder holder = (RequestHolder) receiver;
                Future listenableFuture = (ObservableFuture) arg;
                if (holder.state.result instanceof ResultState.Cancelled) {
                    listenableFuture.cancel(true);
                }
                return;
            }
            // Settles the worker's own future under the worker.b lock, so reading the c flag and
            // completing the future form one step with respect to other code holding that lock.
            // When c is set the future gets a fresh result object and innerFuture's outcome is
            // ignored; otherwise the future completes with whatever innerFuture yields.
            case 3: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) receiver;
                ObservableFuture innerFuture = (ObservableFuture) arg;
                NullChecks.checkParameterNotNull(worker, "this$0");
                NullChecks.checkParameterNotNull(innerFuture, "$innerFuture");
                synchronized (worker.b) {
                    if (worker.c) {
                        PendingFuture<androidx.work.c_2.a_2> future = worker.future;
                        NullChecks.checkValueNotNull(future, "future");
                        String tag = WorkerLogging.TAG;
                        future.complete(new androidx.work.c_2.a_2.b_2());
                    } else {
                        worker.future.completeFrom(innerFuture);
                    }
                }
                return;
            }
            // Opens the usage-access tutorial screen from the fragment, passing its title and body
            // text as the Titles and Bodyy extras.
            case 4: {
                Context context = (Context) receiver;
                Fragment fragment = (PermissionFragment) arg;
                int defaultFlag = PermissionFragment.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(context, "$it");
                NullChecks.checkParameterNotNull(fragment, "this$0");
                Intent intent = new Intent(context, PermisionTutorialXActivity.class);
                intent.putExtra("Titles", fragment.getString(R.string.pc_UsageAccessPermission));
                intent.putExtra("Bodyy", fragment.getString(R.string.usageAccessSettingText));
                // addFlags ORs each value into the intent's existing flags, so the three calls
                // accumulate rather than replace one another.
                intent.addFlags(268435456);
                intent.addFlags(276889600);
                intent.addFlags(131072);
                fragment.startActivity(intent);
                return;
            }
            // Turns the duplicate-files screen into its result view once scanning ends, with
            // stringg as the result text. All work is skipped when the activity is already
            // destroyed, since every step touches the activity's views or dialog.
            case 5: {
                DuplicattFilesXActivity activity = (DuplicattFilesXActivity) receiver;
                String stringg = (String) arg;
                int defaultFlag = DuplicattFilesXActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(activity, "this$0");
                NullChecks.checkParameterNotNull(stringg, "$stringg");
                if (!activity.isDestroyed()) {
                    e0.x(activity, 76);
                    activity.getBindingg().topContainer.removeAllViews();
                    activity.getBindingg().topContainer.setVisibility(8);
                    // The dialog is dismissed only when it exists and is showing; the field is
                    // read again just before dismissing.
                    Dialog dialog = activity.progressDialog;
                    if ((dialog != null && dialog.isShowing()) && (dialog = activity.progressDialog) != null) {
                        dialog.dismiss();
                    }
                    // Starts the count-text update in the activity's lifecycle scope.
                    CommonUtils.launchWithLifecycle(SharedHelpers.scopeOf(activity), activity, new AppCountTextUpdater(activity));
                    // The preferences singleton is created lazily on every access.
                    AppPrefs prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    // A JunkSavedValue that is missing or only whitespace skips this block;
                    // otherwise the number pulled out of it must be non-empty and parse to more
                    // than zero before the suggestion text is shown.
                    String junkSaved = prefs.preferences.getString("JunkSavedValue", "");
                    if (junkSaved != null && StringExtensions.trim(junkSaved).toString().length() > 0) {
                        prefs = AppPrefs.instance;
                        if (prefs == null) {
                            prefs = new AppPrefs(activity);
                            AppPrefs.instance = prefs;
                        }
                        String junkSavedValue = prefs.preferences.getString("JunkSavedValue", "");
                        String savedNumber = null;
                        if (junkSavedValue != null) {
                            savedNumber = CommonUtils.extractVersionNumber(junkSavedValue);
                        }
                        NullChecks.checkNotNull(savedNumber);
                        if (savedNumber.length() > 0 && Double.parseDouble(CommonUtils.extractVersionNumber(junkSavedValue)) > 0.0d) {
                            // The suggestion is HTML: the raw stored value inside a font colour
                            // tag, two spaces, then the localized suggestion text, rendered
                            // through fromHtmlCompat.
                            TextView textView = activity.getBindingg().resultLayout.tvJunkSuggestion;
                            StringBuilder sb = new StringBuilder();
                            sb.append("<font color=#f44c4c>");
                            prefs = AppPrefs.instance;
                            if (prefs == null) {
                                prefs = new AppPrefs(activity);
                                AppPrefs.instance = prefs;
                            }
                            sb.append(prefs.preferences.getString("JunkSavedValue", ""));
                            sb.append("  </font>");
                            sb.append(activity.getString(R.string.phone_junk_suggestion_text));
                            textView.setText(CommonUtils.fromHtmlCompat(sb.toString()));
                        }
                    }
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    // JunkFound is checked after JunkSavedValue and writes the same text view, so
                    // when both hold positive numbers the JunkFound text is the one left on
                    // screen.
                    String junkFound = prefs.preferences.getString("JunkFound", "");
                    if (junkFound != null && StringExtensions.trim(junkFound).toString().length() > 0) {
                        prefs = AppPrefs.instance;
                        if (prefs == null) {
                            prefs = new AppPrefs(activity);
                            AppPrefs.instance = prefs;
                        }
                        String junkFoundValue = prefs.preferences.getString("JunkFound", "");
                        if ((junkFoundValue != null && CommonUtils.extractVersionNumber(junkFoundValue).length() > 0) && Double.parseDouble(CommonUtils.extractVersionNumber(junkFoundValue)) > 0.0d) {
                            TextView textView2 = activity.getBindingg().resultLayout.tvJunkSuggestion;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("<font color=#f44c4c>");
                            prefs = AppPrefs.instance;
                            if (prefs == null) {
                                prefs = new AppPrefs(activity);
                                AppPrefs.instance = prefs;
                            }
                            sb2.append(prefs.preferences.getString("JunkFound", ""));
                            sb2.append("  </font>");
                            sb2.append(activity.getString(R.string.phone_junk_suggestion_text));
                            textView2.setText(CommonUtils.fromHtmlCompat(sb2.toString()));
                        }
                    }
                    // Scanning is flagged as finished before the result layout is filled in.
                    activity.isScanning = false;
                    activity.getBindingg().scanningLayout.setVisibility(8);
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    // The six media-summary strings are read up front; a key that was never stored
                    // yields the empty string.
                    String filesData = prefs.preferences.getString("WATSAPPFILESDATA", "");
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    String videoData = prefs.preferences.getString("WHATSAPPVIDEODATA", "");
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    String photoData = prefs.preferences.getString("WHATSAPPPhotoDATA", "");
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    String totalData = prefs.preferences.getString("WHATSAPPTOTALLDATA", "");
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    String latestPhoto = prefs.preferences.getString("WHATSAPP_LATEST_PHOTO", "");
                    prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(activity);
                        AppPrefs.instance = prefs;
                    }
                    String latestVideo = prefs.preferences.getString("WHATSAPP_LATEST_VIDEO", "");
                    // A non-empty total picks the data layout; an empty total shows the
                    // empty-state layout and leaves the size fields and thumbnails untouched.
                    if (totalData != null && totalData.length() > 0) {
                        activity.getBindingg().resultLayout.whatsappDataLayout.setVisibility(0);
                        activity.getBindingg().resultLayout.whatsappEmptyLayout.setVisibility(8);
                        // An empty files size selects the green files icon, and any other value
                        // selects the placeholder icon.
                        activity.getBindingg().resultLayout.ivWhatsappFiles.setImageResource((filesData != null && filesData.length() == 0) ? R.drawable.files_icon_green : R.drawable.file_placeholder);
                        // Each empty size string is shown as "0 KB" and a non-empty one is shown
                        // verbatim, while the total is always shown verbatim.
                        if (filesData != null && filesData.length() == 0) {
                            activity.getBindingg().resultLayout.tvFilesSize.setText("0 KB");
                        } else {
                            activity.getBindingg().resultLayout.tvFilesSize.setText(filesData);
                        }
                        if (photoData != null && photoData.length() == 0) {
                            activity.getBindingg().resultLayout.tvPhotosSize.setText("0 KB");
                        } else {
                            activity.getBindingg().resultLayout.tvPhotosSize.setText(photoData);
                        }
                        if (videoData != null && videoData.length() == 0) {
                            activity.getBindingg().resultLayout.tvVideosSize.setText("0 KB");
                        } else {
                            activity.getBindingg().resultLayout.tvVideosSize.setText(videoData);
                        }
                        activity.getBindingg().resultLayout.tvTotalSize.setText(totalData);
                        // Options for the latest-photo thumbnail are layered in order: the default
                        // cache strategy with defaults, then the full cache strategy, the green
                        // photo placeholder and a 200 by 200 resize, with ivLatestPhoto as the
                        // target view.
                        h<Bitmap> photoRequest = com.bumptech.glide.b_2.d(activity.getApplicationContext()).i().E(latestPhoto);
                        BaseImageOptions<ImageOptions> baseOptions = new ImageOptions();
                        CacheStrategy defaultStrategy = CacheStrategy.DEFAULT_STRATEGY;
                        BaseImageOptions photoOptions = photoRequest.apply(baseOptions.cacheStrategy(defaultStrategy).withDefaults());
                        CacheStrategy fullStrategy = CacheStrategy.FULL_STRATEGY;
                        ((h) ((h) photoOptions.cacheStrategy(fullStrategy)).placeholder(R.drawable.photos_icon_green)).apply(new ImageOptions().resize(200, 200)).C(activity.getBindingg().resultLayout.ivLatestPhoto);
                        // The video badge's visibility follows whether a latest-video path is
                        // stored; the video thumbnail is requested either way, with the same
                        // option layering as the photo.
                        if (latestVideo == null || latestVideo.length() == 0) {
                            activity.getBindingg().resultLayout.ivVideoBadge.setVisibility(8);
                        } else {
                            activity.getBindingg().resultLayout.ivVideoBadge.setVisibility(0);
                        }
                        ((h) ((h) com.bumptech.glide.b_2.d(activity.getApplicationContext()).i().E(latestVideo)
                                .apply(((ImageOptions) new ImageOptions().cacheStrategy(defaultStrategy)).withDefaults()).cacheStrategy(fullStrategy)).placeholder(R.drawable.videos_icon_green))
                                .apply(new ImageOptions().resize(200, 200)).C(activity.getBindingg().resultLayout.ivLatestVideo);
                    } else {
                        activity.getBindingg().resultLayout.whatsappDataLayout.setVisibility(8);
                        activity.getBindingg().resultLayout.whatsappEmptyLayout.setVisibility(0);
                    }
                    // From here on the screen is restyled for the result state, whether or not
                    // media data was found.
                    activity.getBindingg().bottomContainer.removeAllViews();
                    activity.getBindingg().bottomContainer.setVisibility(8);
                    activity.getBindingg().resultLayout.resultContent.setVisibility(0);
                    activity.getBindingg().headerLayout.setBackgroundColor(Color.parseColor("#386ffe"));
                    activity.getBindingg().ivBack.setImageDrawable(DrawableLoader.load(activity, R.drawable.backjunk));
                    activity.getBindingg().tvModuleName.setTextColor(activity.getColor(R.color.white));
                    TextView tvModuleName = activity.getBindingg().tvModuleName;
                    NullChecks.checkValueNotNull(tvModuleName, "bindingg.tvModuleName");
                    ViewStyler.applyStyle(tvModuleName);
                    CommonUtils.applyThemeColor(R.color.jnkcleaningbg, activity);
                    activity.getBindingg().ivBack.setColorFilter(ContextColorHelper.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
                    LottieAnimationView lottieAnimationView = activity.getBindingg().resultLayout.animationView;
                    // The animation view is null-checked, so a missing view only skips this call.
                    if (lottieAnimationView != null) {
                        lottieAnimationView.e();
                    }
                    activity.getBindingg().resultLayout.tvResultText.setText(stringg);
                    activity.getBindingg().resultLayout.resultActions.setVisibility(0);
                    // The rating prompt is attempted only when showRatingEnabled is set on the
                    // activity.
                    if (activity.showRatingEnabled) {
                        CommonUtils.showRatingDialogIfNeeded(activity);
                    }
                }
                return;
            }
            // Resets the rating prompt: the rating goes back to zero, the OK button is enabled but
            // drawn at half opacity, and the bar becomes clickable again.
            case 6: {
                StarRatingBar ratingBar = (StarRatingBar) receiver;
                TextView btnOkPdfs = (TextView) arg;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                NullChecks.checkParameterNotNull(ratingBar, "$ratingBar");
                NullChecks.checkParameterNotNull(btnOkPdfs, "$btnOkPdfs");
                ratingBar.setRating(0.0f);
                btnOkPdfs.setEnabled(true);
                btnOkPdfs.setAlpha(0.5f);
                ratingBar.setClickable(true);
                return;
            }
            // Cases 7 to 13 cast their pair and forward it unchanged to a static helper of the SDK
            // class named in the cast; nothing else happens in these branches.
            case 7:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) receiver, (Long) arg);
                return;
            case 8:
                NativeCrashReporter.a((NativeCrashReporter) receiver, (com.applovin.impl.sdk.e_2.b_2) arg);
                return;
            case 9:
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) receiver, (String) arg);
                return;
            case 10:
                com.applovin.impl.sdk.j_2.l((com.applovin.impl.sdk.j_2) receiver, (String) arg);
                return;
            case 11:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) receiver, (Long) arg);
                return;
            case 12:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) receiver, (AppLovinNativeAdImpl) arg);
                return;
            case 13:
                com.applovin.impl.sdk.q_2.a((com.applovin.impl.sdk.q_2) receiver, (GetTopicsRequest) arg);
                return;
            // One-shot hand-off of a value provider: a second run, or any run after a delegate was
            // set elsewhere, throws IllegalStateException before touching state. Under the
            // provider's lock the pending handler is taken and cleared, and the factory is
            // installed as delegate; the handler is then called outside the lock, so its code does
            // not run while the lock is held.
            case 14: {
                DeferredProvider deferredProvider = (DeferredProvider) receiver;
                ValueProvider factory = (ValueProvider) arg;
                if (deferredProvider.delegate != EmptyProviders.NONE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.Callback callback;
                synchronized (deferredProvider) {
                    callback = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = factory;
                }
                callback.onProvided(factory);
                return;
            }
            // Runs the wrapped runnable and, if it throws, reports the exception to the executor
            // that owns the submission and then rethrows it, so the error is both recorded and
            // still seen by the calling thread. The argument must be a TrackedSubmission, or the
            // cast in the catch block fails.
            case 15: {
                Runnable runnable = (Runnable) receiver;
                ErrorReportingExecutor.Submission exceptionHandler = (ErrorReportingExecutor.Submission) arg;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ErrorReportingExecutor.TrackedSubmission) exceptionHandler).this$0.onError(e);
                    throw e;
                }
            }
            // Asks for an immediate upload of the sender's base event at HIGHEST priority. Any
            // exception is swallowed, so the latch is counted down in every case and a thread
            // waiting on it is released.
            case 16: {
                ReportSender reportSender = (ReportSender) receiver;
                CountDownLatch countDownLatch = (CountDownLatch) arg;
                Objects.requireNonNull(reportSender);
                try {
                    EventTransport<ReportPayload> transport = reportSender.transport;
                    SendPriority priority = SendPriority.HIGHEST;
                    // Only a TransportImpl exposes the base event; any other transport is logged
                    // and nothing is scheduled.
                    if (transport instanceof TransportImpl) {
                        TransportEvent event = ((TransportImpl) transport).baseEvent.withPriority(priority);
                        RuntimeHolder.getInstance().uploader.schedule(event, 1);
                    } else {
                        Logging.log("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
                return;
            }
            // Delivers the same price map to every registered PriceListener first and then to
            // every PriceObserver, in list order.
            case 17: {
                BillingNotifier notifier = (BillingNotifier) receiver;
                Map iapKeyPrices = (Map) arg;
                NullChecks.checkParameterNotNull(notifier, "this$0");
                NullChecks.checkParameterNotNull(iapKeyPrices, "$iapKeyPrices");
                for (PriceListener listener : notifier.priceListeners) {
                    listener.onPrices(iapKeyPrices);
                }
                for (PriceObserver observer : notifier.priceObservers) {
                    observer.onPricesUpdated(iapKeyPrices);
                }
                return;
            }
            // Casts the pair to ImageView and Bitmap and forwards them to the helper.
            case 18:
                b_2$c.b((ImageView) receiver, (Bitmap) arg);
                return;
            // Catches every case id not listed above, so an unexpected id is treated as a
            // ContentController bind and fails with a ClassCastException unless the objects fit.
            default:
                ContentController.Binder.bind((ContentController) receiver, (UiState) arg);
                return;
        }
    }
}

/*
 * Shows a subscription screen that offers a yearly and a monthly plan, with the yearly one
 * selected at start. onCreate binds every view, wires click handlers and links, starts billing
 * through setupBilling and observes network state. The billing callback fills the price fields and
 * trial days, and then updatePriceTexts rewrites the price and detail texts for whichever plan
 * selectedPlan names. A monthly or yearly purchase or restore marks the user premium and closes
 * the screen. While the activity is resumed, a main-thread handler scrolls the feature list one
 * pixel every five milliseconds. The binding field must be set before any text or selection method
 * runs, or those methods throw.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.k_2;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e0;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hm.shared.AdsExtFunKt;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import kotlin.jvm.internal.Intrinsics;
import helpers.ActivityHelper;
import app.screens.IapFeatureAdapter;
import app.billing.SplashPriceAndPurchaseListener;
import app.billing.BillingManager;
import app.billing.ProductPrice;
import app.billing.PurchaseInfo;
import app.ui.binding.ActivityIapBinding;
import prefs.AppPrefs;
import app.common.CommonUtilsKt;
import app.callbacks.IapClickListener;
import app.callbacks.IapConnectedAction;
import app.callbacks.IapOptionClickListener;
import app.callbacks.IapPlanSelectListener;
import app.callbacks.IapPurchaseClickListener;
import app.callbacks.TouchConsumeListener;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;
import network.SubscriptionState;

public final class IAPActivity extends AppCompatActivity {
    public static final int initialValue = 0;

    /**
     * Created in setupBilling; it is the manager this screen's price and purchase listener is
     * registered on.
     */
    public BillingManager billingManager;

    /**
     * Set once in onCreate after every view is found; the price and selection methods throw an
     * UninitializedPropertyAccessException through Intrinsics if they run while it is still null.
     */
    public ActivityIapBinding binding;
    /**
     * Text shown for each plan, built as currency, a space and the amount; both price strings stay
     * empty until the billing callback reports that plan.
     */
    public String monthlyPrice = "";
    /**
     * Free-trial length in days from parseTrialDays; it stays 0 when the store gives no trial
     * period, and 0 picks the without-trial strings.
     */
    public int monthlyTrialDays;
    /**
     * Only "YEARLY" and "MONTHLY" change any text in updatePriceTexts; any other value leaves the
     * price views as they are.
     */
    public String selectedPlan = "YEARLY";
    public String yearlyPrice = "";
    public int yearlyTrialDays;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
        CommonUtilsKt.applyThemeColor(R.color.app_bar_color, this);
        // Inflated without a parent and later set as the content view; its root is cast to
        // ConstraintLayout below.
        View view = getLayoutInflater().inflate(R.layout.activity_iapactivity, null, false);
        // Look up every required view; the first one missing is reported below
        int id;
        // Each lookup stores its id before searching, so when a view is missing the break lands on
        // the throw below with that id and the message names the exact resource; the success path
        // returns from inside the block and never reaches the throw.
        missingView: {
            id = R.id.cv_continue;
            CardView cvContinue = ViewBindings.findChildViewById(view, id);
            if (cvContinue == null) {
                break missingView;
            }
            id = R.id.cv_monthly_package;
            ConstraintLayout cvMonthlyPackage = ViewBindings.findChildViewById(view, id);
            if (cvMonthlyPackage == null) {
                break missingView;
            }
            id = R.id.cv_yearly_package;
            ConstraintLayout cvYearlyPackage = ViewBindings.findChildViewById(view, id);
            if (cvYearlyPackage == null) {
                break missingView;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingView;
            }
            id = R.id.guideline36;
            Guideline guideline36 = ViewBindings.findChildViewById(view, id);
            if (guideline36 == null) {
                break missingView;
            }
            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(view, id);
            if (guideline5 == null) {
                break missingView;
            }
            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(view, id);
            if (guideline6 == null) {
                break missingView;
            }
            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(view, id);
            if (guideline7 == null) {
                break missingView;
            }
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(view, id);
            if (imageView4 == null) {
                break missingView;
            }
            id = R.id.iv_cross;
            ImageView ivCross = ViewBindings.findChildViewById(view, id);
            if (ivCross == null) {
                break missingView;
            }
            id = R.id.iv_shield;
            ImageView ivShield = ViewBindings.findChildViewById(view, id);
            if (ivShield == null) {
                break missingView;
            }
            // The root needs no lookup; it is passed in two argument slots of the binding
            // constructor.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.materialCardView;
            LinearLayout materialCardView = ViewBindings.findChildViewById(view, id);
            if (materialCardView == null) {
                break missingView;
            }
            id = R.id.radio_button_monthly;
            AppCompatRadioButton radioButtonMonthly = ViewBindings.findChildViewById(view, id);
            if (radioButtonMonthly == null) {
                break missingView;
            }
            id = R.id.radio_button_yearly;
            AppCompatRadioButton radioButtonYearly = ViewBindings.findChildViewById(view, id);
            if (radioButtonYearly == null) {
                break missingView;
            }
            id = R.id.rv_features;
            RecyclerView rvFeatures = ViewBindings.findChildViewById(view, id);
            if (rvFeatures == null) {
                break missingView;
            }
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(view, id);
            if (textView5 == null) {
                break missingView;
            }
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(view, id);
            if (textView7 == null) {
                break missingView;
            }
            id = R.id.tv_free_trial;
            TextView tvFreeTrial = ViewBindings.findChildViewById(view, id);
            if (tvFreeTrial == null) {
                break missingView;
            }
            id = R.id.tv_monthly_package;
            TextView tvMonthlyPackage = ViewBindings.findChildViewById(view, id);
            if (tvMonthlyPackage == null) {
                break missingView;
            }
            id = R.id.tv_monthly_payment;
            TextView tvMonthlyPayment = ViewBindings.findChildViewById(view, id);
            if (tvMonthlyPayment == null) {
                break missingView;
            }
            id = R.id.tv_per_year;
            TextView tvPerYear = ViewBindings.findChildViewById(view, id);
            if (tvPerYear == null) {
                break missingView;
            }
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(view, id);
            if (tvPrivacyPolicy == null) {
                break missingView;
            }
            id = R.id.tv_purchase;
            TextView tvPurchase = ViewBindings.findChildViewById(view, id);
            if (tvPurchase == null) {
                break missingView;
            }
            id = R.id.tv_subscription_detail;
            TextView tvSubscriptionDetail = ViewBindings.findChildViewById(view, id);
            if (tvSubscriptionDetail == null) {
                break missingView;
            }
            id = R.id.tv_terms_condition;
            TextView tvTermsCondition = ViewBindings.findChildViewById(view, id);
            if (tvTermsCondition == null) {
                break missingView;
            }
            id = R.id.tv_yearly_package;
            TextView tvYearlyPackage = ViewBindings.findChildViewById(view, id);
            if (tvYearlyPackage == null) {
                break missingView;
            }
            id = R.id.tv_yearly_payment;
            TextView tvYearlyPayment = ViewBindings.findChildViewById(view, id);
            if (tvYearlyPayment == null) {
                break missingView;
            }
            this.binding = new ActivityIapBinding(root, cvContinue, cvMonthlyPackage, cvYearlyPackage,
                    frameLayout, guideline36, guideline5, guideline6, guideline7, imageView4, ivCross,
                    ivShield, root, materialCardView, radioButtonMonthly, radioButtonYearly, rvFeatures,
                    textView5, textView7, tvFreeTrial, tvMonthlyPackage, tvMonthlyPayment, tvPerYear,
                    tvPrivacyPolicy, tvPurchase, tvSubscriptionDetail, tvTermsCondition, tvYearlyPackage,
                    tvYearlyPayment);
            // Shared static flag: false from here until onDestroy sets it back to true.
            ActivityHelper.isDestroyed = false;
            setContentView(root);

            IapFeatureAdapter iapFeatureAdapter = new IapFeatureAdapter();
            RecyclerView recyclerView = binding.rvFeatures;
            // Horizontal with reverse layout, so items are placed starting from the right edge.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
            binding.rvFeatures.setAdapter(iapFeatureAdapter);

            // Jumps far from position zero before the auto-scroll starts, leaving a long run of
            // positions on either side; how many items actually exist is decided by
            // IapFeatureAdapter.
            RecyclerView recyclerView2 = binding.rvFeatures;
            // Integer.MAX_VALUE / 2
            recyclerView2.scrollToPosition(1073741823);

            // One shared listener instance is set as the touch handler; the list's movement comes
            // from autoScrollRunnable, not from touch.
            binding.rvFeatures.setOnTouchListener(TouchConsumeListener.INSTANCE);

            // Selects the yearly card and clears the monthly one, matching the "YEARLY" default of
            // selectedPlan; both calls are needed because updatePaymentSelection styles only one
            // card per call.
            updatePaymentSelection(true, true);
            updatePaymentSelection(false, false);
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.lang_item_selected));

            // Two listener classes are each reused on two views with a second argument of 0 or 1,
            // and that number is the only thing that tells the two uses apart.
            binding.cvContinue.setOnClickListener(new IapPurchaseClickListener(this, 0));
            binding.cvYearlyPackage.setOnClickListener(new IapOptionClickListener(this, 0));
            binding.cvMonthlyPackage.setOnClickListener(new IapPlanSelectListener(this, 0));
            binding.tvPrivacyPolicy.setOnClickListener(new IapClickListener(this, 0));
            binding.tvTermsCondition.setOnClickListener(new IapPurchaseClickListener(this, 1));
            binding.ivCross.setOnClickListener(new IapOptionClickListener(this, 1));

            TextView textView = binding.tvPrivacyPolicy;
            String string = getString(R.string.pc_privacy_policy);
            String str = "#0279ff";

            // Besides the click listener set above, each legal text gets a clickable link built
            // from its localized string, a hex colour string and a separate handler.
            CommonUtilsKt.makeClickableLinks(textView, new Triple<>(string, str, new IapPlanSelectListener(this, 1)));
            TextView textView2 = binding.tvTermsCondition;
            CommonUtilsKt.makeClickableLinks(textView2, new Triple<>(getString(R.string.terms_and_conditions), "#0279ff",
                    new IapClickListener(this, 1)));

            // Initialize billing manager and other stuff
            setupBilling();
            // A local handler, separate from the handler field used for auto-scrolling; the task
            // posted on it runs once, three seconds after onCreate, on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new k_2(this, 9), 3000L);
            // Observed with this activity as lifecycle owner, so IapConnectedAction receives
            // connectivity values only while the screen is at least started, and the observer is
            // dropped when the activity is destroyed.
            LiveData liveData = SubscriptionState.networkConnected;
            liveData.observe(this, new FunctionObserver(new IapConnectedAction(this)));
            return;
        }
        // Reached only by a break above; id then holds the first view id that findChildViewById
        // could not find, so creation fails at once with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the theme colour and the system UI flags are set again
        // whenever focus comes back; losing focus changes nothing.
        if (hasFocus) {
            CommonUtilsKt.applyThemeColor(R.color.app_bar_color, this);
            View decorView = getWindow().getDecorView();
            // Immersive sticky fullscreen with hidden navigation and a stable layout
            decorView.setSystemUiVisibility(5894);
        }
    }

    public final void setupBilling() {
        // The first list holds "lifetime" and the second holds "monthly" and "yearly"; the
        // callback below reacts only to the two subscription keys.
        BillingManager billingManager = this.billingManager = new BillingManager(this, CollectionsKt.listOf("lifetime"),
                CollectionsKt.listOf(new String[]{"monthly", "yearly"}));
        // The anonymous listener captures IAPActivity.this, so every callback reads and writes
        // this activity's fields and binding.
        SplashPriceAndPurchaseListener callback = new SplashPriceAndPurchaseListener() {
            @Override
            public void onPricesUpdated(Map<String, ? extends List<ProductPrice>> iapKeyPrices) {
                Log.d("TAG", "onPricesUpdated: " + iapKeyPrices.size());
                IAPActivity activity = IAPActivity.this;
                // Loops over every product key in the map; any key other than "monthly" and
                // "yearly" is skipped.
                for (Map.Entry<String, ? extends List<ProductPrice>> entry : iapKeyPrices.entrySet()) {
                    String key = entry.getKey();
                    if (Intrinsics.areEqual(key, "monthly")) {
                        ProductPrice firstPrice = CollectionsKt.firstOrNull(entry.getValue());
                        // Builds the shown price as currency, a space and the amount with at most
                        // two decimals: "USD" with 9.99 gives "USD 9.99", and "USD" with 10.0
                        // gives "USD 10".
                        StringBuilder priceBuilder = new StringBuilder()
                                .append(firstPrice != null ? firstPrice.currency : null).append(' ');
                        DecimalFormat format = new DecimalFormat("0.##");
                        activity.monthlyPrice = priceBuilder
                                .append(format.format(firstPrice != null ? firstPrice.priceAmount : null)).toString();
                        activity.binding.tvMonthlyPayment.setText(activity.monthlyPrice);
                        Log.d("InAppBillingLog", "onPricesUpdated: " + activity.monthlyPrice);
                        // Trial days are only overwritten when the period text is non-empty, so a
                        // later update without a trial keeps the earlier count.
                        String trialPeriod = CollectionsKt.first(entry.getValue()).freeTrialPeriod;
                        if (trialPeriod != null && trialPeriod.length() != 0) {
                            activity.monthlyTrialDays = IAPActivity.parseTrialDays(activity, trialPeriod);
                        }
                        // Called after each plan's update, but updatePriceTexts only touches the
                        // plan named by selectedPlan, so an update for the other plan changes only
                        // that plan's payment view.
                        activity.updatePriceTexts();
                        Log.d("PREMIUM_TEST_TAG", "onPricesUpdated: " + activity.monthlyTrialDays + ", "
                                + activity.yearlyTrialDays);
                    } else if (Intrinsics.areEqual(key, "yearly")) {
                        // Same steps as the monthly branch, writing the yearly price, yearly trial
                        // days and yearly payment view.
                        ProductPrice firstPrice = CollectionsKt.firstOrNull(entry.getValue());
                        StringBuilder priceBuilder = new StringBuilder()
                                .append(firstPrice != null ? firstPrice.currency : null).append(' ');
                        DecimalFormat format = new DecimalFormat("0.##");
                        activity.yearlyPrice = priceBuilder
                                .append(format.format(firstPrice != null ? firstPrice.priceAmount : null)).toString();
                        activity.binding.tvYearlyPayment.setText(activity.yearlyPrice);
                        Log.d("InAppBillingLog", "onPricesUpdated: " + activity.yearlyPrice);
                        String trialPeriod = CollectionsKt.first(entry.getValue()).freeTrialPeriod;
                        if (trialPeriod != null && trialPeriod.length() != 0) {
                            activity.yearlyTrialDays = IAPActivity.parseTrialDays(activity, trialPeriod);
                        }
                        activity.updatePriceTexts();
                        Log.d("PREMIUM_TEST_TAG", "onPricesUpdated yearly: " + activity.monthlyTrialDays + ", "
                                + activity.yearlyTrialDays);
                    }
                }
            }

            @Override
            public void onProductPurchased(PurchaseInfo purchaseInfo) {
                e0.x(IAPActivity.this, 103);
                String productId = purchaseInfo.productId;
                // Only a "monthly" or "yearly" product grants premium and closes the screen; any
                // other product id leaves the screen open.
                if (Intrinsics.areEqual(productId, "monthly")) {
                    IAPActivity.grantAndClose(IAPActivity.this);
                } else if (Intrinsics.areEqual(productId, "yearly")) {
                    IAPActivity.grantAndClose(IAPActivity.this);
                }
            }

            @Override
            public void onProductRestored(PurchaseInfo purchaseInfo) {
                // Restores follow the same product-id rule as purchases, without the extra call
                // made first on a purchase.
                String productId = purchaseInfo.productId;
                if (Intrinsics.areEqual(productId, "monthly")) {
                    IAPActivity.grantAndClose(IAPActivity.this);
                } else if (Intrinsics.areEqual(productId, "yearly")) {
                    IAPActivity.grantAndClose(IAPActivity.this);
                }
            }

            // Connection and failed purchases change nothing here; after a failure the screen
            // stays as it was, with its current selection.
            @Override
            public void onConnected() {
            }

            @Override
            public void onPurchaseFailed(PurchaseInfo purchaseInfo, Integer responseCode) {
            }
        };
        billingManager.addPurchaseListener(callback);
    }

    /**
     * Sets the premium flag first and then finishes the activity; it does not check which plan was
     * bought, since callers have already filtered the product id.
     */
    public static final void grantAndClose(IAPActivity activity) {
        AdsExtFunKt.setPremiumUser(activity, true);
        activity.finish();
    }

    /**
     * Picks one of four string pairs: yearly or monthly plan, each with or without a trial, where
     * a trial means trial days above 0. Each pair fills the price view and the detail view, with
     * the plan's price string as the format argument. For example, YEARLY with yearlyTrialDays 7
     * uses yearly_price_with_trial and yearly_sub_with_trial.
     */
    public final void updatePriceTexts() {
        String str = this.selectedPlan;
        if (Intrinsics.areEqual(str, "YEARLY")) {
            ActivityIapBinding activityIapBinding = this.binding;
            if (activityIapBinding != null) {
                if (this.yearlyTrialDays > 0) {
                    if (activityIapBinding != null) {
                        activityIapBinding.tvPrice.setText(getString(R.string.yearly_price_with_trial, new Object[]{this.yearlyPrice}));
                        ActivityIapBinding activityIapBinding2 = this.binding;
                        if (activityIapBinding2 != null) {
                            activityIapBinding2.tvSubscriptionDetail.setText(getString(R.string.yearly_sub_with_trial, new Object[]{this.yearlyPrice}));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (activityIapBinding != null) {
                    activityIapBinding.tvPrice.setText(getString(R.string.yearly_price_without_trial, new Object[]{this.yearlyPrice}));
                    ActivityIapBinding activityIapBinding3 = this.binding;
                    if (activityIapBinding3 != null) {
                        activityIapBinding3.tvSubscriptionDetail.setText(getString(R.string.yearly_sub_without_trial, new Object[]{this.yearlyPrice}));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Every null branch in this method ends the same way: a missing binding throws
                // instead of skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (Intrinsics.areEqual(str, "MONTHLY")) {
            ActivityIapBinding activityIapBinding4 = this.binding;
            if (activityIapBinding4 != null) {
                if (this.monthlyTrialDays > 0) {
                    if (activityIapBinding4 != null) {
                        activityIapBinding4.tvPrice.setText(getString(R.string.monthly_price_with_trial, new Object[]{this.monthlyPrice}));
                        ActivityIapBinding activityIapBinding5 = this.binding;
                        if (activityIapBinding5 != null) {
                            activityIapBinding5.tvSubscriptionDetail.setText(getString(R.string.monthly_sub_with_trial, new Object[]{this.monthlyPrice}));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (activityIapBinding4 != null) {
                    activityIapBinding4.tvPrice.setText(getString(R.string.monthly_price_without_trial, new Object[]{this.monthlyPrice}));
                    ActivityIapBinding activityIapBinding6 = this.binding;
                    if (activityIapBinding6 != null) {
                        activityIapBinding6.tvSubscriptionDetail.setText(getString(R.string.monthly_sub_without_trial, new Object[]{this.monthlyPrice}));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    // Reads a one-digit period such as "P3D" or "P1W" as a number of days
    public static final int parseTrialDays(IAPActivity activity, String period) {
        int count;
        // Any failure, such as a period shorter than three characters or a non-digit count, is
        // caught and reads as 0 days.
        try {
            // Only the single character after the first is read as the count, so "P14D" gives
            // count 1 and unit "4" and returns 0.
            String countText = period.substring(1, 2);
            count = Integer.parseInt(countText);
            String unit = period.substring(2, 3);
            // Weeks become seven days each: "P2W" gives 14.
            if (Intrinsics.areEqual(unit, "W")) {
                return count * 7;
            }
            if (Intrinsics.areEqual(unit, "D")) {
                return count * 1;
            }
            // Other units, such as the "M" in "P1M", count as no trial.
            return 0;
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Styles one plan card as selected or not, setting its background, text colours and radio
     * state; the yearly card also recolours its per-year label, and the monthly card has none.
     * Switching plans takes two calls, one selecting and one clearing, as onCreate does.
     */
    public final void updatePaymentSelection(boolean isYearly, boolean isSelected) {
        int backgroundRes;
        int textColorRes;
        int perYearColorRes;
        // All three resource choices depend only on isSelected; when unselected, the per-year
        // label gets the same colour as the other texts.
        if (isSelected) {
            backgroundRes = R.drawable.iap_payment_selected_bg;
        } else {
            backgroundRes = R.drawable.iap_payment_item_bg;
        }
        if (isSelected) {
            textColorRes = R.color.pure_black;
        } else {
            textColorRes = R.color.iap_text_unselected;
        }
        if (isSelected) {
            perYearColorRes = R.color.iap_per_selected;
        } else {
            perYearColorRes = R.color.iap_text_unselected;
        }
        if (isYearly) {
            ActivityIapBinding activityIapBinding = this.binding;
            if (activityIapBinding != null) {
                activityIapBinding.cvYearlyPackage.setBackgroundResource(backgroundRes);
                activityIapBinding.tvYearlyPayment.setTextColor(ContextCompat.getColor(this, textColorRes));
                activityIapBinding.tvYearlyPackage.setTextColor(ContextCompat.getColor(this, textColorRes));
                activityIapBinding.tvPerYear.setTextColor(ContextCompat.getColor(this, perYearColorRes));
                activityIapBinding.radioYearly.setChecked(isSelected);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActivityIapBinding activityIapBinding2 = this.binding;
        if (activityIapBinding2 != null) {
            activityIapBinding2.cvMonthlyPackage.setBackgroundResource(backgroundRes);
            activityIapBinding2.tvMonthlyPayment.setTextColor(ContextCompat.getColor(this, textColorRes));
            activityIapBinding2.tvMonthlyPackage.setTextColor(ContextCompat.getColor(this, textColorRes));
            activityIapBinding2.radioMonthly.setChecked(isSelected);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the scroll loop each time the activity resumes; onPause removes it, so the loop
        // runs only between resume and pause.
        handler.post(autoScrollRunnable); // start scroll again when activity visible
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing pending callbacks breaks the self-reposting chain, because the runnable only
        // continues by posting itself again.
        handler.removeCallbacks(autoScrollRunnable); // stop scroll when activity not visible
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the false set in onCreate once the views are bound.
        ActivityHelper.isDestroyed = true;
    }

    /**
     * Sets "isOutside" in preferences before launching, so the flag is set even when the launch
     * then fails; any launch error is recorded to Crashlytics instead of being thrown.
     */
    public final void openUrl(String url) {
        // Creates and stores the shared AppPrefs instance when none exists yet, so later callers
        // reuse the same one.
        AppPrefs prefs = AppPrefs.instance;
        if (prefs == null) {
            prefs = new AppPrefs(this);
            AppPrefs.instance = prefs;
        }
        prefs.putBoolean("isOutside", true);
        try {
            CustomTabsIntent build = new CustomTabsIntent.Builder().build();
            build.intent.setData(Uri.parse(url));
            ContextCompat.startActivity(this, build.intent, build.startAnimationBundle);
        } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
        }
    }

    /**
     * Main-thread handler owned by the activity; in this class it serves only the auto-scroll
     * loop, unlike the local handler in onCreate.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Scrolls the feature list by one pixel along x on each run and reposts itself after 5 ms, so
     * the nominal ceiling is 200 pixels per second, while main-thread timing sets the real speed.
     * It reads binding each time it runs, so it must not run before onCreate sets it.
     */
    public final Runnable autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                int diff = 1;

                binding.rvFeatures.scrollBy(diff, 0);

                handler.postDelayed(this, 5L);
            }
        };
}

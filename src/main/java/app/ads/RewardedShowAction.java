/*
 * Shows a rewarded ad as a no-argument action that AdManager's full-screen showAd passes to
 * showLoadingDialog. When the holder has an ad, invoke shows it on the activity and forwards the
 * earned RewardItem to one LiveData. Without an ad, it posts Unit to the finish LiveData instead.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.hm.shared.RewardedAdHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

public final class RewardedShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final RewardedAdHolder rewardedAd;
    public final FragmentActivity activity;
    public final MutableLiveData<RewardItem> onRewardEarned;
    public final MutableLiveData<Unit> onDismissed;

    public RewardedShowAction(RewardedAdHolder rewardedAd, FragmentActivity activity, MutableLiveData<RewardItem> onRewardEarned, MutableLiveData<Unit> onDismissed) {
        super(0);
        this.rewardedAd = rewardedAd;
        this.activity = activity;
        this.onRewardEarned = onRewardEarned;
        this.onDismissed = onDismissed;
    }

    @Override
    public Unit invoke() {
        // The holder's ad is read when the action runs, not when it is built, so an ad that
        // finished loading while the dialog was up is the one shown.
        RewardedAd ad = this.rewardedAd.rewardedAd;
        Unit shown;
        if (ad != null) {
            // The reward listener posts with setValue, which LiveData allows only on the main
            // thread. When show was called, nothing else is posted here.
            ad.show(this.activity, rewardItem -> this.onRewardEarned.setValue(rewardItem));
            shown = Unit.INSTANCE;
        } else {
            shown = null;
        }

        if (shown == null) {
            RewardedAdHolder holder = this.rewardedAd;
            MutableLiveData<Unit> dismissObserver = this.onDismissed;
            AdConfigManager manager = holder.adConfigManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                throw null;
            }

            // The results of name() and getAdType() are dropped, but their lateinit checks still
            // throw when adConfigManager was never set, and finish is then not posted.
            manager.name();

            AdConfigManager manager1 = holder.adConfigManager;
            if (manager1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                throw null;
            }

            manager1.config.getAdType();

            if (dismissObserver != null) {
                dismissObserver.setValue(Unit.INSTANCE);
            }
        }

        return Unit.INSTANCE;
    }
}

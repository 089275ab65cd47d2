package app.ads;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hm.shared.InterstitialAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the actual interstitial show once the loading dialog hands off. If no ad is held by then,
 * it signals the finish observer so the caller's flow still goes on.
 */
public final class InterstitialShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final InterstitialAdLoader adLoader;
    public final FragmentActivity activity;
    public final MutableLiveData<Unit> onFinish;

    public InterstitialShowAction(InterstitialAdLoader adLoader, FragmentActivity activity, MutableLiveData<Unit> onFinish) {
        super(0);
        this.adLoader = adLoader;
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public Unit invoke() {
        InterstitialAd ad = this.adLoader.interstitialAd;
        if (ad != null) {
            ad.show(this.activity);
        } else if (this.onFinish != null) {
            this.onFinish.setValue(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

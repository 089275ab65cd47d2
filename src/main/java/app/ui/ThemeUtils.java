package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import app.ads.AdConfigManager;
import app.ads.AdManager;
import kotlin.Unit;

/** Text fonts and the native ad of the battery manager's screens. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Sets the font resource on the text; a font that can't be loaded leaves the text as it is. */
    public static void setFont(TextView textView, int fontRes) {
        try {
            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), fontRes);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        } catch (RuntimeException ignored) {
        }
    }

    /** The heading style: the semibold font. */
    public static void applyStyle(TextView textView) {
        setFont(textView, R.font.outfit_semibold);
    }

    /** Loads the placement's native ad into the container. */
    public static void loadNativeAd(Activity activity, AdConfigManager placement, FrameLayout container) {
        AdManager.INSTANCE.loadBannerOrNativeAd((LifecycleOwner) activity, placement, container, () -> Unit.INSTANCE,
                error -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }
}

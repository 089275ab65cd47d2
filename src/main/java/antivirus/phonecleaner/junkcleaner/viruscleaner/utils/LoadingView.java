/*
 * Custom layout that inflates a loading view made of a text label and a Lottie dots animation,
 * then styles the label from the LoadingView XML attributes. The label is kept in loadingText so
 * the setters can change its text, caps, color and size after creation.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;


import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingView extends ConstraintLayout {
    public final TextView loadingText;

    public LoadingView(Context context, AttributeSet attributeSet) {
        // A defStyleAttr of 0 means no default style is taken from a theme attribute.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaches the inflated children to this view. This must run before the findViewById
        // calls, which would otherwise return null and fail their checks.
        ViewGroup.inflate(context, R.layout.view_loading, this);
        View findViewById = findViewById(R.id.loading_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.loading_text)");
        TextView textView = (TextView) findViewById;
        this.loadingText = textView;
        View findViewById2 = findViewById(R.id.dots);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.dots)");
        LottieAnimationView dots = (LottieAnimationView) findViewById2;
        // The attributes are text, allCaps, color and size. When an attribute is absent, the
        // defaults are "Loading", -1 (opaque white), caps on and 16.7.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.LoadingView, 0, 0);
        try {
            String string = obtainStyledAttributes.getString(R.styleable.LoadingView_text);
            TextView textView2 = textView;
            if (string == null) {
                string = "Loading";
            }
            textView2.setText(string);
            textView2.setTextColor(obtainStyledAttributes.getColor(R.styleable.LoadingView_color, -1));
            textView2.setAllCaps(obtainStyledAttributes.getBoolean(R.styleable.LoadingView_allCaps, true));
            // Converts 16.7 sp to pixels; for example, a scaled density of 2.0 gives 33.4 px.
            float defaultSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.7f, context.getResources().getDisplayMetrics());
            // getDimension already returns pixels, so the PX unit keeps the size from being scaled
            // twice.
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, obtainStyledAttributes.getDimension(R.styleable.LoadingView_size, defaultSizePx));
        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * The text must be non-null, or checkNotNullParameter throws.
     */
    public final void setLoadingText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.loadingText.setText(text);
    }

    public final void setLoadingTextAllCaps(boolean allCaps) {
        this.loadingText.setAllCaps(allCaps);
    }

    public final void setLoadingTextColor(int color) {
        this.loadingText.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) takes sp units, unlike the pixel value applied in the
     * constructor; passing 16.7 reproduces the default size.
     */
    public final void setLoadingTextSize(float textSize) {
        this.loadingText.setTextSize(textSize);
    }
}

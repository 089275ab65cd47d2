/*
 * Holds typed references to a dialog's views: a FrameLayout root, two cards, title and message
 * labels, an inner frame and two dividers. They are passed to the constructor and kept in public
 * final fields. No inflate method is present here, so the caller must find each view and pass it
 * in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox;

import com.airbnb.lottie.LottieAnimationView;

public final class PermissionDialogBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleLabel;

    /**
     * Set from the cardView1 parameter.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final TextView messageLabel;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    /**
     * Fields follow the assignments, not the parameter names. The titleLabel field is set from
     * textView3 and messageLabel from textView5. contentFrame is set from the FrameLayout
     * parameter named titleLabel2, and cardTwo from iconCircle. frameLayout is the root argument
     * itself.
     */
    public PermissionDialogBinding(@NonNull FrameLayout root,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView2,
            @NonNull Button button1,
            @NonNull Button button2,
            @NonNull ConstraintLayout buttonsLayout,
            @NonNull TextView titleLabel,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull PermissionSmthXChckBox permissionCheckbox1,
            @NonNull PermissionSmthXChckBox permissionCheckbox2,
            @NonNull PermissionSmthXChckBox permissionCheckbox3,
            @NonNull CardView cardView1,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull Guideline guideline,
            @NonNull FrameLayout titleLabel2,
            @NonNull ImageView permissionIcon,
            @NonNull LinearLayout warnLeftBgLayout,
            @NonNull LinearLayout warnRightLayout,
            @NonNull LottieAnimationView warnLayoutBgView,
            @NonNull CardView iconCircle,
            @NonNull TextView targetLabel,
            @NonNull TextView targetLabel2,
            @NonNull TextView targetLabel3,
            @NonNull TextView targetLabel4,
            @NonNull View divider,
            @NonNull View divider2) {
        this.frameLayout = root;
        this.titleLabel = textView3;
        this.cardOne = cardView1;
        this.messageLabel = textView5;
        this.contentFrame = titleLabel2;
        this.cardTwo = iconCircle;
        // dividerOne and dividerTwo take the divider and divider2 parameters.
        this.dividerOne = divider;
        this.dividerTwo = divider2;
    }
}

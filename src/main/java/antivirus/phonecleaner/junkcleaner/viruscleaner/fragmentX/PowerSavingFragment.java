/*
 * Builds the power-saving screen as a Fragment. When attached it keeps the host context, and when
 * its view is created it inflates the power-saving layout, checks that each required child view
 * exists, and packs them into a ProgressPanelBinding held in the public binding field. Lookups run
 * in a fixed order: two top-level views, then the children of the nested auto-brightness card,
 * then the remaining top-level views. Any absent view stops view creation with a
 * NullPointerException that names the missing resource ID. Other code can read mContext only after
 * onAttach, and binding only after onCreateView has returned.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

import app.ui.binding.NotificationItemBinding;
import app.ui.binding.ProgressPanelBinding;
import app.ui.binding.SwitchRowBinding;

import kotlin.jvm.internal.Intrinsics;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import androidx.viewbinding.ViewBindings;

public final class  PowerSavingFragment extends Fragment {


    /**
     * Set in onAttach to the context the fragment is attached to and null before that. This class
     * defines no onDetach, so nothing here clears it.
     */
    public Context mContext;
   /**
    * Assigned only when every lookup in onCreateView succeeds, so it stays null before that call
    * or if the call throws. This class has no onDestroyView, so the field keeps the last view tree
    * it was given.
    */
   public ProgressPanelBinding binding;


    /**
     * Records the host context. When that context is an Activity, it also requires the activity to
     * be a BatteryManagerXActivity.
     */
    @Override
    public void onAttach(Context context) {

        // Kotlin's runtime check throws at once on a null context, before the superclass sees it.
        Intrinsics.checkNotNullParameter(context, "context");

        // Fragment requires this super call; if it is left out, the framework reports an error
        // when attaching.
        super.onAttach(context);
        mContext = context;
        // A non-Activity context skips the cast. An Activity of any type other than
        // BatteryManagerXActivity makes the cast throw ClassCastException, so the fragment can
        // only attach to that screen.
        if (mContext instanceof Activity) {
             BatteryManagerXActivity  activity=  (BatteryManagerXActivity) context;
        }

    }


    /**
     * No extra setup happens at creation; all view work is done in onCreateView.
     */
    @Override
  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Never returns null. It either returns the inflated view with binding filled in, or throws
     * because a required view is absent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the layout's root take layout
        // parameters from it.
        View view = inflater.inflate(R.layout.fragment_power_saving, container, false);

        // Before each top-level lookup, i is set to the ID being sought, so a null result can be
        // reported by the final throw with the right name.
        int i = R.id.UsageAccessRadioButton;
        // findChildViewById searches the descendants of view and returns null when the ID is not
        // found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.UsageAccessRadioButton);
        // a missing view of the fragment's own layout leaves this block and reports "i"
        outer:
        if (imageView != null) {
            // The auto-brightness card is itself a small layout. Its children are checked before
            // any other top-level view.
            i = R.id.autoBrightnessCard;
            View autoBrightnessView = ViewBindings.findChildViewById(view, R.id.autoBrightnessCard);
            if (autoBrightnessView != null) {
                // innerId tracks the card child being sought, so a failure inside the card is
                // reported by the card's own throw, using the card's resources.
                int innerId = R.id.cbPhoneBoostdone;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(autoBrightnessView, R.id.cbPhoneBoostdone);
                if (imageView2 != null) {
                    innerId = R.id.guideline18;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(autoBrightnessView, R.id.guideline18);
                    if (guideline != null) {
                        // The card's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException. The same object is passed in both the first and
                        // fourth positions of SwitchRowBinding.
                        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) autoBrightnessView;
                        innerId = R.id.linearLayout9;
                        androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(autoBrightnessView, R.id.linearLayout9);
                        if (constraintLayout2 != null) {
                            innerId = R.id.notificationSwitch;
                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(autoBrightnessView, R.id.notificationSwitch);
                            if (switchCompat != null) {
                                innerId = R.id.tv_app_name;
                                TextView textView = (TextView) ViewBindings.findChildViewById(autoBrightnessView, R.id.tv_app_name);
                                if (textView != null) {
                                    innerId = R.id.tv_memory;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(autoBrightnessView, R.id.tv_memory);
                                    if (textView2 != null) {
                                        innerId = R.id.viewSparetor;
                                        View separatorView = ViewBindings.findChildViewById(autoBrightnessView, R.id.viewSparetor);
                                        if (separatorView != null) {
                                           // Built only after all seven card children have been
                                           // found, with the arguments in lookup order after the
                                           // root.
                                           SwitchRowBinding switchRowBinding = new SwitchRowBinding(constraintLayout, imageView2, guideline, constraintLayout, constraintLayout2, switchCompat, textView, textView2, separatorView);
                                            // Lookups go back to the fragment's root view and use
                                            // i again. From here on innerId no longer changes.
                                            i = R.id.batteryLayout;
                                            androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, R.id.batteryLayout);
                                            if (constraintLayout3 != null) {
                                                i = R.id.bluetoothCard;
                                                View bluetoothView = ViewBindings.findChildViewById(view, R.id.bluetoothCard);
                                                if (bluetoothView != null) {
                                                    // Each of the four cards (bluetooth, GPS, hotspot,
                                                    // screen time) is found first and then handed to
                                                    // NotificationItemBinding.bind, rather than searched
                                                    // child by child here. A null card falls through to
                                                    // the outer throw.
                                                    NotificationItemBinding bluetoothBinding = NotificationItemBinding.bind(bluetoothView);
                                                    i = R.id.btnUsaageAccessPerm;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.btnUsaageAccessPerm);
                                                    if (textView3 != null) {
                                                        i = R.id.btnUsaageAccessPermWrapper;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnUsaageAccessPermWrapper);
                                                        if (linearLayout != null) {
                                                            i = R.id.gpsCard;
                                                            View gpsView = ViewBindings.findChildViewById(view, R.id.gpsCard);
                                                            if (gpsView != null) {
                                                                NotificationItemBinding gpsBinding = NotificationItemBinding.bind(gpsView);
                                                                i = R.id.heading;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.heading);
                                                                if (textView4 != null) {
                                                                    i = R.id.headingUsageAccessPerm;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.headingUsageAccessPerm);
                                                                    if (textView5 != null) {
                                                                        i = R.id.hotspotCard;
                                                                        View hotspotView = ViewBindings.findChildViewById(view, R.id.hotspotCard);
                                                                        if (hotspotView != null) {
                                                                            NotificationItemBinding hotspotBinding = NotificationItemBinding.bind(hotspotView);
                                                                            i = R.id.icon;
                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                                                            if (imageView3 != null) {
                                                                                i = R.id.iconUsageAccessPerm;
                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconUsageAccessPerm);
                                                                                if (imageView4 != null) {
                                                                                    i = R.id.percard;
                                                                                    androidx.constraintlayout.widget.ConstraintLayout constraintLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, R.id.percard);
                                                                                    if (constraintLayout4 != null) {
                                                                                        i = R.id.percent;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.percent);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.percentagetext;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.percentagetext);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.progressBar;
                                                                                                // A RoundedProgressBar from the roundedprogressbar
                                                                                                // library. A view of another type at this ID would
                                                                                                // fail the cast.
                                                                                                RoundedProgressBar roundedProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                                if (roundedProgressBar != null) {
                                                                                                    i = R.id.progressBarr;
                                                                                                    androidx.constraintlayout.widget.ConstraintLayout constraintLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progressBarr);
                                                                                                    if (constraintLayout5 != null) {
                                                                                                        i = R.id.screenTimeCard;
                                                                                                        View screenTimeView = ViewBindings.findChildViewById(view, R.id.screenTimeCard);
                                                                                                        if (screenTimeView != null) {
                                                                                                            NotificationItemBinding screenTimeBinding = NotificationItemBinding.bind(screenTimeView);
                                                                                                            i = R.id.scrollview;
                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollview);
                                                                                                            if (nestedScrollView != null) {
                                                                                                                i = R.id.subHeading;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.subHeading);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = R.id.switchcontainer;
                                                                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.switchcontainer);
                                                                                                                    if (linearLayoutCompat != null) {
                                                                                                                       // Reached only when every top-level and card lookup
                                                                                                                       // has succeeded. The layout root must be a
                                                                                                                       // ConstraintLayout, or the cast throws. binding is
                                                                                                                       // assigned before the return, so it is ready for any
                                                                                                                       // code that runs after onCreateView.
                                                                                                                       binding = new ProgressPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) view, imageView, switchRowBinding, constraintLayout3, bluetoothBinding, textView3, linearLayout, gpsBinding, textView4, textView5, hotspotBinding, imageView3, imageView4, constraintLayout4, textView6, textView7, roundedProgressBar, constraintLayout5, screenTimeBinding, nestedScrollView, textView8, linearLayoutCompat);
                                                                                                                        // The inflated view is returned as it is; it is the
                                                                                                                        // same object passed to the binding as its root.
                                                                                                                        return view;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when the card succeeded but a later
                                            // top-level lookup failed. The break skips the card's
                                            // throw and lands on the final throw, with i still
                                            // naming the null view. For example, if heading is
                                            // absent, i was set to R.id.heading just before its
                                            // lookup, each enclosing if falls through to here, and
                                            // the message names heading.
                                            break outer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the card exists but one of its children is missing, with innerId
                // naming that child. For example, a card without tv_memory leaves innerId at
                // R.id.tv_memory. The message is then "Missing required view with ID: " followed
                // by getResourceName's package:type/entry form of that ID.
                throw new NullPointerException("Missing required view with ID: ".concat(autoBrightnessView.getResources().getResourceName(innerId)));
            }
        }
        // Reached directly when the radio button or the card itself is absent, or through the
        // break above. The exception leaves onCreateView, so no view is returned and binding keeps
        // its earlier value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));


    }


}

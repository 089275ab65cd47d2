/*
 * Inflates the battery-saving layout, finds each of its child views by ID and bundles them into a
 * BatterySavingBinding kept in the binding field. onAttach saves the host context and casts an
 * Activity host to the battery manager activity before any view is built. If a child view is
 * absent, onCreateView fails with a NullPointerException naming the first one missing. Once the
 * binding exists, a shared theme style is applied to the title and to several text fields of the
 * binding, and the root is returned to the fragment framework.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import app.ui.binding.BatterySavingBinding;

import app.ui.ThemeUtils;

/**
 * Battery screen fragment. It must be hosted by BatteryManagerXActivity, and it binds its views
 * into a BatterySavingBinding when its view is created.
 */
public final  class BatterySavingFragment  extends Fragment {
    /**
     * Null until onCreateView succeeds; afterwards it holds the root layout and every child view
     * found there.
     */
    public BatterySavingBinding binding;
    /**
     * Host context captured in onAttach, before any view exists.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved first so the context is kept even when the host is not an Activity and the cast
        // below is skipped.
        this.context = context;
        // Only an Activity host is cast; an Activity of any other type throws ClassCastException
        // here and attachment fails.
        if (context instanceof Activity) {
            BatteryManagerXActivity activity = (BatteryManagerXActivity) context;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view =inflater.inflate(R.layout.fragment_battery_saving, container, false);
        // Holds the ID of the view currently being looked up, so after a break it still names
        // exactly the missing child for the exception message.
        int id;
        // Look up every required child; leave the block at the first one that is missing.
        missingView:
        {
            id = R.id.TabsLayout;
            // findChildViewById searches the subtrees of the root's children, not the root itself,
            // so views nested inside inner layouts are still found.
            ConstraintLayout tabsLayout = ViewBindings.findChildViewById(view, id);
            if (tabsLayout == null) {
                break missingView;
            }
            id = R.id.applistview;
            MaterialCardView applistview = ViewBindings.findChildViewById(view, id);
            if (applistview == null) {
                break missingView;
            }
            id = R.id.appslist;
            RecyclerView appslist = ViewBindings.findChildViewById(view, id);
            if (appslist == null) {
                break missingView;
            }
            id = R.id.batteryLayout;
            ConstraintLayout batteryLayout = ViewBindings.findChildViewById(view, id);
            if (batteryLayout == null) {
                break missingView;
            }
            id = R.id.batteryUsageTab;
            TextView batteryUsageTab = ViewBindings.findChildViewById(view, id);
            if (batteryUsageTab == null) {
                break missingView;
            }
            id = R.id.chart;
            BarChart chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingView;
            }
            id = R.id.chartLayout;
            MaterialCardView chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingView;
            }
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingView;
            }
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 == null) {
                break missingView;
            }
            id = R.id.guideline34;
            Guideline guideline34 = ViewBindings.findChildViewById(view, id);
            if (guideline34 == null) {
                break missingView;
            }
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(view, id);
            if (heading == null) {
                break missingView;
            }
            id = R.id.heavyindicator;
            CardView heavyindicator = ViewBindings.findChildViewById(view, id);
            if (heavyindicator == null) {
                break missingView;
            }
            id = R.id.heavytext;
            TextView heavytext = ViewBindings.findChildViewById(view, id);
            if (heavytext == null) {
                break missingView;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingView;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(view, id);
            if (loading == null) {
                break missingView;
            }
            id = R.id.normalindicator;
            CardView normalindicator = ViewBindings.findChildViewById(view, id);
            if (normalindicator == null) {
                break missingView;
            }
            id = R.id.normaltext;
            TextView normaltext = ViewBindings.findChildViewById(view, id);
            if (normaltext == null) {
                break missingView;
            }
            id = R.id.percent;
            TextView percent = ViewBindings.findChildViewById(view, id);
            if (percent == null) {
                break missingView;
            }
            id = R.id.percentagetext;
            TextView percentagetext = ViewBindings.findChildViewById(view, id);
            if (percentagetext == null) {
                break missingView;
            }
            id = R.id.progressBar;
            RoundedProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingView;
            }
            // progressBarr is a ConstraintLayout, distinct from the progressBar view above, and
            // both must be present.
            id = R.id.progressBarr;
            ConstraintLayout progressBarr = ViewBindings.findChildViewById(view, id);
            if (progressBarr == null) {
                break missingView;
            }
            id = R.id.subHeading;
            TextView subHeading = ViewBindings.findChildViewById(view, id);
            if (subHeading == null) {
                break missingView;
            }
            id = R.id.timeusageTab;
            TextView timeusageTab = ViewBindings.findChildViewById(view, id);
            if (timeusageTab == null) {
                break missingView;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingView;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException. The argument order must match the binding constructor exactly,
            // because many neighbouring parameters share a type and a swap would still compile.
            this.binding = new BatterySavingBinding((ConstraintLayout) view,
                    tabsLayout, applistview, appslist, batteryLayout, batteryUsageTab,
                    chart, chartLayout, constraintLayout, constraintLayout2,
                    guideline34, heading, heavyindicator, heavytext, icon,
                    loading, normalindicator, normaltext, percent, percentagetext,
                    progressBar, progressBarr, subHeading, timeusageTab, title);

            // The title is styled from the local lookup. The other fields are read back from the
            // binding and styled only when non-null, since none of them is among the constructor
            // arguments above.
            ThemeUtils.applyStyle(title);
            BatterySavingBinding binding = this.binding;
            if (binding != null && binding.valueText != null)
                ThemeUtils.applyStyle(binding.valueText);
            BatterySavingBinding binding1 = this.binding;
            if (binding1 != null && binding1.minText != null)
                ThemeUtils.applyStyle(binding1.minText);
            BatterySavingBinding binding2 = this.binding;
            if (binding2 != null && binding2.percentText != null)
                ThemeUtils.applyStyle(binding2.percentText);
            BatterySavingBinding binding3 = this.binding;
            if (binding3 != null && binding3.titleText != null)
                ThemeUtils.applyStyle(binding3.titleText);
            BatterySavingBinding binding4 = this.binding;
            // Returns the binding's root, which is the inflated layout itself, for the framework
            // to attach to the container.
            return binding4 != null ? binding4.getRoot() : null;
        }
        // Reached only through a break. getResourceName turns the remembered ID into its full
        // resource name, so a missing heading view gives a message ending in id/heading.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

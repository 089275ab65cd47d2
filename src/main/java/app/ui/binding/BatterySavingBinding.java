/*
 * Holds final references to the views of a battery-usage screen, including a bar chart, a list
 * inside a card, two progress bars and several value labels, so callers reach them through named
 * fields. The constructor receives every view of the layout and keeps only the ones it assigns.
 * Four of the fields are second names for views already held, so writing through either name
 * changes the same widget. getRoot returns the layout passed as the first constructor argument.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class BatterySavingBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedProgressBar roundedProgress;

    @NonNull
    public final TextView maxText;

    @NonNull
    public final TextView minText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;
    /** The usage list's two tab buttons (battery share, time used): titleText and percentText. */
    public final TextView batteryUsageTab;
    public final TextView timeUsageTab;
    /** The chart's card, and the usage list's card (summaryCard). */
    public final MaterialCardView chartLayout;
    public final MaterialCardView usageListLayout;

    /**
     * Argument order must match this list exactly, because many parameters share a type: nine
     * TextViews, six ConstraintLayouts and two MaterialCardViews. Swapping two TextView arguments
     * still compiles but wires the wrong labels to the fields.
     */
    public BatterySavingBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView summaryCard,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout layoutOne,
            @NonNull TextView titleText, @NonNull BarChart barChart,
            @NonNull MaterialCardView secondCard, @NonNull ConstraintLayout layoutTwo,
            @NonNull ConstraintLayout layoutThree, @NonNull Guideline guideline,
            @NonNull TextView textOne, @NonNull CardView cardOne,
            @NonNull TextView valueText, @NonNull ImageView image,
            @NonNull ProgressBar progressBar, @NonNull CardView cardTwo,
            @NonNull TextView minText, @NonNull TextView textTwo,
            @NonNull TextView maxText, @NonNull RoundedProgressBar roundedProgress,
            @NonNull ConstraintLayout layoutFour, @NonNull TextView textThree,
            @NonNull TextView percentText, @NonNull TextView textFour) {
        this.root = root;
        this.summaryCard = summaryCard;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.barChart = barChart;
        this.valueText = valueText;
        this.progressBar = progressBar;
        this.minText = minText;
        this.maxText = maxText;
        this.roundedProgress = roundedProgress;
        this.percentText = percentText;
        // These two assignments reuse objects already stored above. Text or a click listener set
        // on a tab therefore shows up on titleText or percentText as well.
        this.batteryUsageTab = titleText;
        this.timeUsageTab = percentText;
        // chartLayout takes secondCard, while usageListLayout and summaryCard are the same object,
        // so visibility or styling set through either name reaches one card.
        this.chartLayout = secondCard;
        this.usageListLayout = summaryCard;
    }


    /**
     * Returns the first constructor argument, not rootLayout, so callers get whichever layout the
     * caller passed first.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

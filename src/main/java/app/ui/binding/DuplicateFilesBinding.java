/*
 * Inflates the duplicate-files layout and finds each view once. Chained assignments then store a
 * view under every name its callers use, so toolbarLayout, topBar and layoutToolbar, for example,
 * are one object. Changing visibility, text or listeners through any alias affects all of its
 * names. LoadingBinding groups the loading panel with its counter and repeats the aliasing inside.
 * The private constructor leaves inflate as the only way in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of R.layout.activity_duplicate_files (DuplicattFilesXActivity). Its callers name some views
 * in two ways; both names hold the same view.
 */
public final class DuplicateFilesBinding {
    /** The loading counter: layoutLoading.root is its panel, also read as progressContainer. */
    public static final class LoadingBinding {
        @NonNull public final View root;
        @NonNull public final View progressContainer;
        @NonNull public final TextView tvProgress;

        LoadingBinding(@NonNull View root, @NonNull TextView tvProgress) {
            this.root = root;
            this.progressContainer = root;
            this.tvProgress = tvProgress;
        }
    }

    @NonNull public final View root;
    @NonNull public final View toolbarLayout, topBar, layoutToolbar;
    @NonNull public final ImageView backButton, ivBack;
    @NonNull public final TextView titleText, tvModuleName;
    @NonNull public final View contentLayout;
    @NonNull public final TextView countText, tvDuplicateCount;
    @NonNull public final TextView sizeText, tvTotalSize;
    @NonNull public final View totalSizeContainer;
    @NonNull public final TextView totalSizeText;
    @NonNull public final View optionsLayout;
    @NonNull public final CheckBox selectAllCheckBox;
    @NonNull public final TextView viewToggle;
    @NonNull public final TextView emptyText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View bottomLayout, actionLayout;
    @NonNull public final TextView deleteButton;
    @NonNull public final TextView mergeButton;
    /** The merging panel: shown while files are deleted or merged. */
    @NonNull public final View progressLayout, loadingLayout, loadingOverlay;
    @NonNull public final TextView statusText;
    @NonNull public final LottieAnimationView animationView, loadingAnimation;
    @NonNull public final LoadingBinding layoutLoading;
    @NonNull public final ProgressBar progressOverlay;
    /** The image viewer: a page a file. */
    @NonNull public final View viewerLayout;
    @NonNull public final ViewPager viewPager;

    private DuplicateFilesBinding(View root) {
        this.root = root;
        // A chained assignment evaluates right to left. findViewById runs once, and the same
        // reference lands in all three fields, so the names can never point at different views.
        toolbarLayout = topBar = layoutToolbar = root.findViewById(R.id.toolbarLayout);
        backButton = ivBack = root.findViewById(R.id.backButton);
        titleText = tvModuleName = root.findViewById(R.id.titleText);
        contentLayout = root.findViewById(R.id.contentLayout);
        countText = tvDuplicateCount = root.findViewById(R.id.countText);
        sizeText = tvTotalSize = root.findViewById(R.id.sizeText);
        totalSizeContainer = root.findViewById(R.id.totalSizeContainer);
        totalSizeText = root.findViewById(R.id.totalSizeText);
        optionsLayout = root.findViewById(R.id.optionsLayout);
        selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
        viewToggle = root.findViewById(R.id.viewToggle);
        emptyText = root.findViewById(R.id.emptyText);
        recyclerView = root.findViewById(R.id.recyclerView);
        bottomLayout = actionLayout = root.findViewById(R.id.bottomLayout);
        deleteButton = root.findViewById(R.id.deleteButton);
        mergeButton = root.findViewById(R.id.mergeButton);
        // One lookup feeds three names. Showing the panel as loadingOverlay also makes
        // progressLayout and loadingLayout visible.
        progressLayout = loadingLayout = loadingOverlay = root.findViewById(R.id.progressLayout);
        statusText = root.findViewById(R.id.statusText);
        // Both names are typed LottieAnimationView, so the animationView id must be that class or
        // construction throws ClassCastException.
        animationView = loadingAnimation = root.findViewById(R.id.animationView);
        // The panel is found by layoutLoading while its counter is found by tvProgress, both from
        // the screen root.
        layoutLoading = new LoadingBinding(root.findViewById(R.id.layoutLoading), root.findViewById(R.id.tvProgress));
        progressOverlay = root.findViewById(R.id.progressOverlay);
        viewerLayout = root.findViewById(R.id.viewerLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }

    @NonNull
    public static DuplicateFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root element's layout_ attributes are not applied until
        // something attaches the view.
        return new DuplicateFilesBinding(inflater.inflate(R.layout.activity_duplicate_files, null, false));
    }
}

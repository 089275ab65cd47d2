/*
 * Finds the views of the app manager screen once, by id, in a freshly inflated layout, so screen
 * code can reach them as plain fields. inflate is the only way to get an instance; it hands the
 * new view tree to the private constructor, which runs every lookup. Most lookups land in
 * top-level fields, and the rest go into small nested holders grouped by region of the screen.
 * Every holder except FeaturesLayout is given views the constructor has already found;
 * FeaturesLayout receives the root and does its own lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the app manager screen (R.layout.activity_app_manager), ids named as the fields; the
 * nested groups are reached as resultHeader, selectionBar, contentLayout and the result cards
 * (suggestionLayout, duplicateCard, featuresLayout).
 */
public final class ActivityAppManagerBinding {
    /** The header shown over the list once the scan ends. */
    public static final class ResultHeader {
        @NonNull public final View headerContainer;

        ResultHeader(@NonNull View headerContainer) {
            this.headerContainer = headerContainer;
        }
    }

    /** The select-all checkbox and the count of selected apps. */
    public static final class SelectionBar {
        @NonNull public final CheckBox selectAllCheckBox;
        @NonNull public final TextView selectedCountText;

        SelectionBar(@NonNull CheckBox selectAllCheckBox, @NonNull TextView selectedCountText) {
            this.selectAllCheckBox = selectAllCheckBox;
            this.selectedCountText = selectedCountText;
        }
    }

    /** The list panel (progressView) and the empty state that replaces it. */
    public static final class ContentLayout {
        @NonNull public final View emptyStateView;
        @NonNull public final View progressView;

        ContentLayout(@NonNull View emptyStateView, @NonNull View progressView) {
            this.emptyStateView = emptyStateView;
            this.progressView = progressView;
        }
    }

    /** The card suggesting the app manager with the count of installed apps. */
    public static final class SuggestionLayout {
        @NonNull public final TextView messageText;

        SuggestionLayout(@NonNull TextView messageText) {
            this.messageText = messageText;
        }
    }

    /** The duplicate-images card: count, status, badge and its preview strip. */
    public static final class DuplicateCard {
        @NonNull public final TextView countText;
        @NonNull public final TextView statusText;
        @NonNull public final TextView badgeText;
        /**
         * Looked up by R.id.duplicatePreview, so hiding or changing it through this field also
         * changes featuresLayout.duplicatesLayout, since both fields hold one view object.
         */
        @NonNull public final View previewLayout;

        DuplicateCard(@NonNull TextView countText, @NonNull TextView statusText,
                @NonNull TextView badgeText, @NonNull View previewLayout) {
            this.countText = countText;
            this.statusText = statusText;
            this.badgeText = badgeText;
            this.previewLayout = previewLayout;
        }
    }

    /** The duplicate card's preview strip (duplicatesLayout, the same view as previewLayout). */
    public static final class FeaturesLayout {
        @NonNull public final View duplicatesLayout;
        @NonNull public final ImageView duplicateImage1;
        @NonNull public final ImageView duplicateImage2;
        @NonNull public final ImageView duplicateImage3;
        @NonNull public final ImageView duplicateImage4;

        /**
         * Searches the whole screen tree from the root rather than a sub-view, so each of these
         * ids resolves to whichever matching view findViewById reaches first anywhere on the
         * screen.
         */
        FeaturesLayout(@NonNull View root) {
            duplicatesLayout = root.findViewById(R.id.duplicatePreview);
            duplicateImage1 = root.findViewById(R.id.duplicateImage1);
            duplicateImage2 = root.findViewById(R.id.duplicateImage2);
            duplicateImage3 = root.findViewById(R.id.duplicateImage3);
            duplicateImage4 = root.findViewById(R.id.duplicateImage4);
        }
    }

    @NonNull public final View root;
    @NonNull public final View scanningLayout;
    @NonNull public final TextView progressText;
    @NonNull public final ResultHeader resultHeader;
    @NonNull public final TextView appCountText;
    @NonNull public final TextView storageText;
    @NonNull public final TextView usedStorageText;
    @NonNull public final SelectionBar selectionBar;
    @NonNull public final ContentLayout contentLayout;
    @NonNull public final RecyclerView appsRecycler;
    @NonNull public final TextView emptyText;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final ImageView emptyImage;
    @NonNull public final CardView uninstallCard;
    @NonNull public final TextView uninstallButtonText;
    @NonNull public final LottieAnimationView uninstallAnimation;
    @NonNull public final SuggestionLayout suggestionLayout;
    @NonNull public final DuplicateCard duplicateCard;
    @NonNull public final FeaturesLayout featuresLayout;

    /**
     * findViewById returns null for an id the layout does not declare, so activity_app_manager
     * must contain every id read here for the fields to hold views.
     */
    private ActivityAppManagerBinding(@NonNull View root) {
        this.root = root;
        scanningLayout = root.findViewById(R.id.scanningLayout);
        progressText = root.findViewById(R.id.progressText);
        // The nested holders are filled with views found from the root, the same way as the
        // top-level fields; they only group those views, they do not limit where the lookup
        // searches.
        resultHeader = new ResultHeader(root.findViewById(R.id.headerContainer));
        appCountText = root.findViewById(R.id.appCountText);
        storageText = root.findViewById(R.id.storageText);
        usedStorageText = root.findViewById(R.id.usedStorageText);
        selectionBar = new SelectionBar(root.findViewById(R.id.selectAllCheckBox),
                root.findViewById(R.id.selectedCountText));
        contentLayout = new ContentLayout(root.findViewById(R.id.emptyStateView),
                root.findViewById(R.id.progressView));
        appsRecycler = root.findViewById(R.id.appsRecycler);
        emptyText = root.findViewById(R.id.emptyText);
        animationView = root.findViewById(R.id.animationView);
        emptyImage = root.findViewById(R.id.emptyImage);
        uninstallCard = root.findViewById(R.id.uninstallCard);
        uninstallButtonText = root.findViewById(R.id.uninstallButtonText);
        uninstallAnimation = root.findViewById(R.id.uninstallAnimation);
        suggestionLayout = new SuggestionLayout(root.findViewById(R.id.messageText));
        // Three of the ids here are duplicate-specific (duplicateCountText, duplicateStatusText,
        // duplicateBadgeText); the fourth, duplicatePreview, is the id FeaturesLayout also reads.
        duplicateCard = new DuplicateCard(root.findViewById(R.id.duplicateCountText),
                root.findViewById(R.id.duplicateStatusText), root.findViewById(R.id.duplicateBadgeText),
                root.findViewById(R.id.duplicatePreview));
        // Built last and given the root itself, because FeaturesLayout performs its own five
        // lookups.
        featuresLayout = new FeaturesLayout(root);
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree comes back detached and the root's
        // layout_ attributes have no LayoutParams yet; the caller must put root into a window or
        // parent. Each call inflates a new tree, so two bindings never share views.
        return new ActivityAppManagerBinding(inflater.inflate(R.layout.activity_app_manager, null, false));
    }
}

/*
 * Inflates the cleaner screen's layout and resolves each view by id once, in the private
 * constructor, so callers read fields instead of calling findViewById. The toolbar, result card
 * and preview strip are wrapped in nested holders whose constructors search only inside their own
 * sub-root, while the other views are searched from the screen root. inflate is the only way to
 * build an instance, and the category views are kept in two parallel arrays.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the WhatsApp cleaner (R.layout.activity_whatsapp_clean), under the names its callers
 * read: the toolbar, the scanning, empty, category, file-list and deleting panels, the result card
 * of apps and duplicate images, and the bottom delete bar.
 */
public final class WhatsAppCleanBinding {
    /** The toolbar: its root, back button and title. */
    public static final class Toolbar {
        public final View root;
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * root must be the view found for R.id.toolbarRoot and must not be null, or this
         * constructor throws; the back button and title are looked up only beneath it.
         */
        Toolbar(View root) {
            this.root = root;
            this.backButton = root.findViewById(R.id.backButton);
            this.titleText = root.findViewById(R.id.titleText);
        }
    }

    /** The result card of the installed apps and the duplicate images. */
    public static final class ScanResult {
        public final View root;
        public final TextView appsInfoText;
        public final View duplicatesCard;
        public final TextView duplicateCountText;
        public final TextView duplicateInfoText;
        public final TextView duplicateBadgeText;

        /**
         * Searches only under the result card's root, so the duplicate views must sit inside
         * R.id.scanResultLayout; a child id missing there leaves its field null.
         */
        ScanResult(View root) {
            this.root = root;
            this.appsInfoText = root.findViewById(R.id.appsInfoText);
            this.duplicatesCard = root.findViewById(R.id.duplicatesCard);
            this.duplicateCountText = root.findViewById(R.id.duplicateCountText);
            this.duplicateInfoText = root.findViewById(R.id.duplicateInfoText);
            this.duplicateBadgeText = root.findViewById(R.id.duplicateBadgeText);
        }
    }

    /** Up to four thumbnails of the duplicate images. */
    public static final class Preview {
        public final View previewContainer;
        public final ImageView imageOne;
        public final ImageView imageTwo;
        public final ImageView imageThree;
        public final ImageView imageFour;

        /**
         * The container itself is the root and the four image ids are looked up beneath it, so a
         * layout with fewer thumbnails leaves the extra fields null.
         */
        Preview(View root) {
            this.previewContainer = root;
            this.imageOne = root.findViewById(R.id.previewImageOne);
            this.imageTwo = root.findViewById(R.id.previewImageTwo);
            this.imageThree = root.findViewById(R.id.previewImageThree);
            this.imageFour = root.findViewById(R.id.previewImageFour);
        }
    }

    public final View root;
    public final Toolbar toolbarLayout;
    public final ScanResult scanResultLayout;
    public final Preview previewLayout;
    public final View loadingLayout;
    public final View emptyLayout;
    public final View refreshButton;
    public final View categoriesLayout;
    public final TextView totalSizeText;
    /** The category rows and their size texts, in the order images, videos, files, music, voice notes. */
    public final View[] categoryRows;
    /**
     * Indexed the same as categoryRows, so categorySizes[i] is the size text of row i; for example
     * index 3 pairs musicRow with musicSize.
     */
    public final TextView[] categorySizes;
    public final View filesLayout;
    public final CheckBox selectAllCheckBox;
    public final RecyclerView recyclerView;
    public final View deletingLayout;
    public final LottieAnimationView deletingAnimation;
    public final View bottomLayout;
    public final TextView deleteButton;
    public final View deleteOverlay;
    public final ViewPager viewPager;

    public final View infoButton;

    /**
     * Private so that instances come only from inflate; each lookup is independent, so the order
     * below does not matter, but the three nested holders need their container ids present or
     * their constructors fail on a null root.
     */
    private WhatsAppCleanBinding(View root) {
        this.root = root;
        this.toolbarLayout = new Toolbar(root.findViewById(R.id.toolbarRoot));
        this.scanResultLayout = new ScanResult(root.findViewById(R.id.scanResultLayout));
        this.previewLayout = new Preview(root.findViewById(R.id.previewContainer));
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        this.categoriesLayout = root.findViewById(R.id.categoriesLayout);
        this.totalSizeText = root.findViewById(R.id.totalSizeText);
        // The array literals fix the category order; adding a category means adding its row and
        // its size at the same index in both arrays.
        this.categoryRows = new View[] {root.findViewById(R.id.imagesRow), root.findViewById(R.id.videosRow),
                root.findViewById(R.id.filesRow), root.findViewById(R.id.musicRow), root.findViewById(R.id.voiceNotesRow)};
        this.categorySizes = new TextView[] {root.findViewById(R.id.imagesSize), root.findViewById(R.id.videosSize),
                root.findViewById(R.id.filesSize), root.findViewById(R.id.musicSize), root.findViewById(R.id.voiceNotesSize)};
        this.filesLayout = root.findViewById(R.id.filesLayout);
        this.selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.deletingLayout = root.findViewById(R.id.deletingLayout);
        this.deletingAnimation = root.findViewById(R.id.deletingAnimation);
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.deleteButton = root.findViewById(R.id.deleteButton);
        this.deleteOverlay = root.findViewById(R.id.deleteOverlay);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.infoButton = root.findViewById(R.id.infoButton);
    }

    /**
     * Passes no parent and attachToRoot false, so the root is not added anywhere and its own
     * layout parameters from the XML are not applied; the caller attaches root, for example
     * through setContentView.
     */
    public static WhatsAppCleanBinding inflate(LayoutInflater inflater) {
        return new WhatsAppCleanBinding(inflater.inflate(R.layout.activity_whatsapp_clean, null, false));
    }
}

/*
 * Binds the junk scanner screen by id lookups that run as each property initialises, in
 * declaration order. Nested holders for the scanning panel, result panel, header and duplicates
 * card are all built eagerly from the same screen root. @JvmField makes every property a plain
 * public field for Java callers. Some names repeat an id: both progressView holders use
 * scanContentProgress, and previewLayout and thumbnailsContainer both use duplicatesPreview.
 * findViewById returns the first match for an id, so those pairs resolve to the same view.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.utils.ScanProgressBar
import com.airbnb.lottie.LottieAnimationView

/**
 * Views of the junk scanner screen (layout activity_jnk_scanner) under the names its code reads:
 * the found size, the scan progress and path, the junk list, the cleaning panel and the result.
 */
class JunkScannerBinding(val root: View) {
    @JvmField val sizeValueText: TextView = root.findViewById(R.id.sizeValueText)
    @JvmField val sizeUnitText: TextView = root.findViewById(R.id.sizeUnitText)
    @JvmField val progressContainer: View = root.findViewById(R.id.progressContainer)
    /**
     * The type is inferred from the declaration, so the view with this id must be a
     * ScanProgressBar or a ClassCastException is thrown here.
     */
    @JvmField val progressView: ScanProgressBar = root.findViewById(R.id.progressView)
    @JvmField val scannedPathText: TextView = root.findViewById(R.id.scannedPathText)
    @JvmField val junkRecycler: RecyclerView = root.findViewById(R.id.junkRecycler)
    @JvmField val resultList: RecyclerView = root.findViewById(R.id.resultList)
    /**
     * Each nested holder gets the whole screen root, not a sub-panel, so its lookups search the
     * entire tree.
     */
    @JvmField val scanContent = ScanContent(root)
    @JvmField val scanningLayout = ScanningLayout(root)
    @JvmField val resultLayout = ResultLayout(root)
    // The result page's cards (JunkScanRunnable mode 0): its loading cover, the header's progress
    // (the same view as scanContent.progressView), the duplicates card and its preview strip.
    @JvmField val loadingOverlay: View = root.findViewById(R.id.loadingOverlay)
    @JvmField val headerLayout = HeaderLayout(root)
    @JvmField val duplicatesSection = DuplicatesSection(root)
    @JvmField val content = Content(root)

    class HeaderLayout(root: View) {
        @JvmField val progressView: View = root.findViewById(R.id.scanContentProgress)
    }

    class DuplicatesSection(root: View) {
        @JvmField val countText: TextView = root.findViewById(R.id.duplicatesCountText)
        @JvmField val descriptionText: TextView = root.findViewById(R.id.duplicatesDescriptionText)
        @JvmField val badgeText: TextView = root.findViewById(R.id.duplicatesBadgeText)
        @JvmField val previewLayout: View = root.findViewById(R.id.duplicatesPreview)
        @JvmField val openButton: View = root.findViewById(R.id.duplicatesButton)
    }

    /** The duplicates card's preview strip (thumbnailsContainer, the same view as previewLayout). */
    class Content(root: View) {
        @JvmField val thumbnailsContainer: View = root.findViewById(R.id.duplicatesPreview)
        @JvmField val thumbnailOne: ImageView = root.findViewById(R.id.thumbnailOne)
        @JvmField val thumbnailTwo: ImageView = root.findViewById(R.id.thumbnailTwo)
        @JvmField val thumbnailThree: ImageView = root.findViewById(R.id.thumbnailThree)
        @JvmField val thumbnailFour: ImageView = root.findViewById(R.id.thumbnailFour)
    }

    class ScanContent(root: View) {
        @JvmField val progressView: View = root.findViewById(R.id.scanContentProgress)
    }

    /**
     * Inside property initialisers the constructor parameter root shadows the property root.
     * scanningProgress and scanningAnimation are therefore searched under the screen root, not
     * under scanningLayout.
     */
    class ScanningLayout(root: View) {
        @JvmField val root: View = root.findViewById(R.id.scanningLayout)
        @JvmField val scanningProgress: View = root.findViewById(R.id.scanningProgress)
        @JvmField val scanningAnimation: View = root.findViewById(R.id.scanningAnimation)
    }

    /**
     * As in ScanningLayout, every lookup after the first uses the screen root parameter rather
     * than the resultLayout view stored in the root property.
     */
    class ResultLayout(root: View) {
        @JvmField val root: View = root.findViewById(R.id.resultLayout)
        @JvmField val resultIcon: ImageView = root.findViewById(R.id.resultIcon)
        @JvmField val resultTitle: TextView = root.findViewById(R.id.resultTitle)
        @JvmField val resultMessage: TextView = root.findViewById(R.id.resultMessage)
        @JvmField val cleanButton: TextView = root.findViewById(R.id.cleanButton)
        @JvmField val cardsLayout: View = root.findViewById(R.id.resultCards)
        /**
         * Nullable, so a layout without resultAnimation yields null here instead of failing
         * construction, and callers must null-check before starting an animation.
         */
        @JvmField val loadingAnimation: LottieAnimationView? = root.findViewById(R.id.resultAnimation)
        @JvmField val junkSuggestionText: TextView = root.findViewById(R.id.junkSuggestionText)
        @JvmField val appsSuggestionText: TextView = root.findViewById(R.id.appsSuggestionText)
        @JvmField val appsButton: View = root.findViewById(R.id.appsButton)
        @JvmField val securityButton: View = root.findViewById(R.id.securityButton)
        @JvmField val whatsappFilesIcon: ImageView = root.findViewById(R.id.whatsappFilesIcon)
        @JvmField val whatsappDataLayout: View = root.findViewById(R.id.whatsappDataLayout)
        @JvmField val whatsappEmptyLayout: View = root.findViewById(R.id.whatsappEmptyLayout)
        @JvmField val whatsappFilesSize: TextView = root.findViewById(R.id.whatsappFilesSize)
        @JvmField val whatsappPhotosSize: TextView = root.findViewById(R.id.whatsappPhotosSize)
        @JvmField val whatsappVideosSize: TextView = root.findViewById(R.id.whatsappVideosSize)
        @JvmField val whatsappTotalSize: TextView = root.findViewById(R.id.whatsappTotalSize)
        @JvmField val whatsappLatestPhotoImage: ImageView = root.findViewById(R.id.whatsappLatestPhotoImage)
        @JvmField val whatsappLatestVideoImage: ImageView = root.findViewById(R.id.whatsappLatestVideoImage)
        @JvmField val whatsappLatestVideoIndicator: View = root.findViewById(R.id.whatsappLatestVideoIndicator)
    }

    companion object {
        fun inflate(inflater: LayoutInflater): JunkScannerBinding =
            JunkScannerBinding(inflater.inflate(R.layout.activity_jnk_scanner, null, false))
    }
}

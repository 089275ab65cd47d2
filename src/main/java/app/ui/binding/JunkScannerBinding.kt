package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.utils.ScanProgressBar

/**
 * Views of the junk scanner screen (layout activity_jnk_scanner) under the names its code reads:
 * the found size, the scan progress and path, the junk list, the cleaning panel and the result.
 */
class JunkScannerBinding(val root: View) {
    @JvmField val sizeValueText: TextView = root.findViewById(R.id.sizeValueText)
    @JvmField val sizeUnitText: TextView = root.findViewById(R.id.sizeUnitText)
    @JvmField val progressContainer: View = root.findViewById(R.id.progressContainer)
    @JvmField val progressView: ScanProgressBar = root.findViewById(R.id.progressView)
    @JvmField val scannedPathText: TextView = root.findViewById(R.id.scannedPathText)
    @JvmField val junkRecycler: RecyclerView = root.findViewById(R.id.junkRecycler)
    @JvmField val resultList: RecyclerView = root.findViewById(R.id.resultList)
    @JvmField val scanContent = ScanContent(root)
    @JvmField val scanningLayout = ScanningLayout(root)
    @JvmField val resultLayout = ResultLayout(root)

    class ScanContent(root: View) {
        @JvmField val progressView: View = root.findViewById(R.id.scanContentProgress)
    }

    class ScanningLayout(root: View) {
        @JvmField val root: View = root.findViewById(R.id.scanningLayout)
        @JvmField val scanningProgress: View = root.findViewById(R.id.scanningProgress)
        @JvmField val scanningAnimation: View = root.findViewById(R.id.scanningAnimation)
    }

    class ResultLayout(root: View) {
        @JvmField val root: View = root.findViewById(R.id.resultLayout)
        @JvmField val resultIcon: ImageView = root.findViewById(R.id.resultIcon)
        @JvmField val resultTitle: TextView = root.findViewById(R.id.resultTitle)
        @JvmField val resultMessage: TextView = root.findViewById(R.id.resultMessage)
        @JvmField val cleanButton: TextView = root.findViewById(R.id.cleanButton)
    }

    companion object {
        fun inflate(inflater: LayoutInflater): JunkScannerBinding =
            JunkScannerBinding(inflater.inflate(R.layout.activity_jnk_scanner, null, false))
    }
}

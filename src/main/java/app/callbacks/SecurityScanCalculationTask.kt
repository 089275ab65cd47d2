/*
 * Reads the duplicate records through fileList() and previews up to four of them as thumbnails in
 * the activity's preview layout. The query runs in the calling coroutine's context. Every view
 * change runs inside withContext(Dispatchers.Main), because Android views must be touched on the
 * main thread. The four image slots are hidden first and the container is shown. Each record at
 * index 0 to 3 then gets a thumbnail request, and its slot is made visible. With no records, the
 * container is hidden instead.
 */
package app.callbacks

import a.ThumbnailLoader
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.duplicates.ui.DuplicateRecord

/**
 * Holds only the database and the activity whose binding it writes, so every run() reads the rows
 * afresh.
 */
class SecurityScanCalculationTask(
    private val apps: ApplicationXDatabase,
    private val activity: SecurtyScannerXActivity
) {
    /**
     * Returns once the thumbnail loads have started. Glide fills the views later, so the images
     * may not be drawn yet when this returns.
     */
    suspend fun run() {
        var records: List<DuplicateRecord> = arrayListOf()
        // No dispatcher switch comes before this query, so it runs wherever the caller's coroutine
        // runs.
        records = apps.duplicateDao().fileList().toMutableList()

        if (records.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                if (records.isNotEmpty()) {
                    // All four slots are cleared before any is shown, so a rerun with fewer rows
                    // leaves no stale slot. For example, going from four rows to two leaves
                    // imageThree and imageFour hidden.
                    activity.binding.previewLayout.imageOne.visibility = View.GONE
                    activity.binding.previewLayout.imageTwo.visibility = View.GONE
                    activity.binding.previewLayout.imageThree.visibility = View.GONE
                    activity.binding.previewLayout.imageFour.visibility = View.GONE

                    activity.binding.previewLayout.previewContainer.visibility = View.VISIBLE

                    (0 until records.size).forEach { i ->
                        val path = records[i].path
                        // Only indexes 0 to 3 have a branch. With six records, indexes 4 and 5
                        // match nothing and are skipped. With two records, only imageOne and
                        // imageTwo are filled.
                        when (i) {
                            0 -> {
                                // Each branch passes 200, 200 and the same Glide request for this
                                // path, with the image placeholder, to ThumbnailLoader.resize. It
                                // then loads the result into the slot for that index. Only the
                                // target view differs between branches.
                                ThumbnailLoader.resize(
                                    200, 200,
                                    Glide.with(activity.applicationContext).i().load(path)
                                        .h(
                                            h5.l_2.b
                                        )
                                        .apply(
                                            RequestOptions()
                                                .e(a5.l_2.d).f()
                                        )
                                        .e(a5.l_2.a)
                                        .placeholder(R.drawable.image_placeholder)
                                )
                                    .into(activity.binding.previewLayout.imageOne)
                                // Shown right after the load starts, so the slot is visible while
                                // its image is still loading.
                                activity.binding.previewLayout.imageOne.visibility = View.VISIBLE
                            }
                            // Same request as index 0, aimed at imageTwo.
                            1 -> {
                                ThumbnailLoader.resize(
                                    200, 200,
                                    Glide.with(activity.applicationContext).i().load(path)
                                        .h(
                                            h5.l_2.b
                                        )
                                        .apply(
                                            RequestOptions()
                                                .e(a5.l_2.d).f()
                                        )
                                        .e(a5.l_2.a)
                                        .placeholder(R.drawable.image_placeholder)
                                )
                                    .into(activity.binding.previewLayout.imageTwo)
                                activity.binding.previewLayout.imageTwo.visibility = View.VISIBLE
                            }
                            // Same request, aimed at imageThree.
                            2 -> {
                                ThumbnailLoader.resize(
                                    200, 200,
                                    Glide.with(activity.applicationContext).i().load(path)
                                        .h(
                                            h5.l_2.b
                                        )
                                        .apply(
                                            RequestOptions()
                                                .e(a5.l_2.d).f()
                                        )
                                        .e(a5.l_2.a)
                                        .placeholder(R.drawable.image_placeholder)
                                )
                                    .into(activity.binding.previewLayout.imageThree)
                                activity.binding.previewLayout.imageThree.visibility = View.VISIBLE
                            }
                            // Same request, aimed at imageFour, the last slot, which caps the
                            // preview at four items.
                            3 -> {
                                ThumbnailLoader.resize(
                                    200, 200,
                                    Glide.with(activity.applicationContext).i().load(path)
                                        .h(
                                            h5.l_2.b
                                        )
                                        .apply(
                                            RequestOptions()
                                                .e(a5.l_2.d).f()
                                        )
                                        .e(a5.l_2.a)
                                        .placeholder(R.drawable.image_placeholder)
                                )
                                    .into(activity.binding.previewLayout.imageFour)
                                activity.binding.previewLayout.imageFour.visibility = View.VISIBLE
                            }
                        }
                    }
                } else activity.binding.previewLayout.previewContainer.visibility = View.GONE
            }
        } else withContext(Dispatchers.Main) { activity.binding.previewLayout.previewContainer.visibility = View.GONE }
    }
}

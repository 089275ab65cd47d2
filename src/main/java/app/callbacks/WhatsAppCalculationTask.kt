/*
 * Loads the duplicate records through getFileList() and previews up to four of them as 200 by 200
 * bitmaps in the activity's preview layout. The query runs in the calling coroutine's context. All
 * view changes run inside withContext(Dispatchers.Main), since Android views may only be touched
 * on the main thread. The four slots are hidden and the container is shown. Each record at index 0
 * to 3 then gets its own Glide request and becomes visible. An empty list hides the container
 * instead.
 */
package app.callbacks

import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.duplicates.ui.DuplicateRecord

/**
 * Keeps only the database and the target activity. Each run() queries afresh, so calling it again
 * redraws the preview from the current rows.
 */
class WhatsAppCalculationTask(
    private val apps: ApplicationXDatabase,
    private val activity: WhatsApplicationCleanXActivity
) {
    /**
     * Returns once the Glide loads have started, not when the bitmaps are decoded. Glide delivers
     * them to the views later.
     */
    suspend fun run() {
        var records: List<DuplicateRecord> = arrayListOf()
        // Nothing switches dispatchers before this query, so it runs wherever the caller's
        // coroutine runs.
        records = apps.duplicateDao().getFileList().toMutableList()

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
                            // DATA keeps the original source bytes in Glide's disk cache.
                            // PREFER_RGB_565 asks for 2 bytes per pixel, so a 200 by 200 bitmap
                            // needs about 80,000 bytes instead of 160,000 with ARGB_8888.
                            // dontAnimate and dontTransform skip the fade-in and any
                            // transformation.
                            0 -> {
                                // The Glide request for this record's path is sized 200 by 200.
                                // for this record's path. The placeholder drawable shows until
                                // that image loads.
                                (

                                    Glide.with(activity.applicationContext).asBitmap().load(path)
                                        .diskCacheStrategy(
                                            DiskCacheStrategy.DATA
                                        )
                                        .apply(
                                            RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565).dontAnimate()
                                        )
                                        .dontTransform()
                                        .placeholder(R.drawable.image_placeholder)
                                ).override(200, 200)
                                    .into(activity.binding.previewLayout.imageOne)
                                // The slot is shown as soon as the load starts, so the placeholder
                                // appears until the bitmap arrives.
                                activity.binding.previewLayout.imageOne.visibility = View.VISIBLE
                            }
                            // Same request as index 0, aimed at imageTwo.
                            1 -> {
                                (

                                    Glide.with(activity.applicationContext).asBitmap().load(path)
                                        .diskCacheStrategy(
                                            DiskCacheStrategy.DATA
                                        )
                                        .apply(
                                            RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565).dontAnimate()
                                        )
                                        .dontTransform()
                                        .placeholder(R.drawable.image_placeholder)
                                ).override(200, 200)
                                    .into(activity.binding.previewLayout.imageTwo)
                                activity.binding.previewLayout.imageTwo.visibility = View.VISIBLE
                            }
                            // Same request, aimed at imageThree.
                            2 -> {
                                (

                                    Glide.with(activity.applicationContext).asBitmap().load(path)
                                        .diskCacheStrategy(
                                            DiskCacheStrategy.DATA
                                        )
                                        .apply(
                                            RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565).dontAnimate()
                                        )
                                        .dontTransform()
                                        .placeholder(R.drawable.image_placeholder)
                                ).override(200, 200)
                                    .into(activity.binding.previewLayout.imageThree)
                                activity.binding.previewLayout.imageThree.visibility = View.VISIBLE
                            }
                            // Same request, aimed at imageFour, the last slot, which caps the
                            // preview at four items.
                            3 -> {
                                (

                                    Glide.with(activity.applicationContext).asBitmap().load(path)
                                        .diskCacheStrategy(
                                            DiskCacheStrategy.DATA
                                        )
                                        .apply(
                                            RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565).dontAnimate()
                                        )
                                        .dontTransform()
                                        .placeholder(R.drawable.image_placeholder)
                                ).override(200, 200)
                                    .into(activity.binding.previewLayout.imageFour)
                                activity.binding.previewLayout.imageFour.visibility = View.VISIBLE
                            }
                        }
                    }
                } else activity.binding.previewLayout.previewContainer.visibility = View.GONE
            }
        } else withContext(Dispatchers.Main) {
            // Runs on Main like the other view writes, because the empty case never enters the
            // block above.
            activity.binding.previewLayout.previewContainer.visibility = View.GONE
        }
    }
}

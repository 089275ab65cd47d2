/*
 * Fetches the stored file list from the duplicate table and fills a strip of up to four thumbnail
 * views on the junk scanner screen, hiding the strip when the list is empty. ScanThumbnailLoader
 * queries the database through a shared database reference, switches to the main thread, and hands
 * the list to ThumbnailBinder. The binder resets every slot to hidden and loads each of the first
 * four paths with Glide. Both classes share the same Ref.ObjectRef holder, so the binder reads
 * whatever load stored there last.
 */
package app.callbacks

import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity
import app.duplicates.ui.DuplicateRecord
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * databaseRef.element is dereferenced directly in load, so it must already hold a database when
 * load runs.
 */
class ScanThumbnailLoader(
    private val databaseRef: Ref.ObjectRef<ApplicationXDatabase>,
    private val activity: JnkScannerXActivity
) {
    /**
     * The file list is read on the caller's dispatcher, and only the view updates move to the
     * main thread. An empty list hides the whole strip.
     */
    suspend fun load() {
        val records = Ref.ObjectRef<List<DuplicateRecord>>()
        records.element = ArrayList()

        val dao = databaseRef.element.duplicateDao()
        records.element = dao.getFileList().toMutableList()

        if (records.element.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                ThumbnailBinder(records, activity).bind()
            }
        } else {
            withContext(Dispatchers.Main) {
                activity.binding.content.thumbnailsContainer.visibility = View.GONE
            }
        }
    }
    /**
     * Touches views, so it must run on the main thread. It reads records.element at call time
     * rather than keeping its own copy.
     */
    class ThumbnailBinder(
        private val records: Ref.ObjectRef<List<DuplicateRecord>>,
        private val activity: JnkScannerXActivity
    ) {
        suspend fun bind() {
            // Checked again here, so calling the binder on its own with an empty holder just hides
            // the container.
            if (records.element.isNotEmpty()) {

                // All four slots are hidden first so that slots beyond the list's length stay
                // hidden. With two records, only thumbnailOne and thumbnailTwo become visible, and
                // images left over from an earlier bind are hidden.
                activity.binding.content.thumbnailOne.visibility = View.GONE
                activity.binding.content.thumbnailTwo.visibility = View.GONE
                activity.binding.content.thumbnailThree.visibility = View.GONE
                activity.binding.content.thumbnailFour.visibility = View.GONE
                activity.binding.content.thumbnailsContainer.visibility = View.VISIBLE
                // Only the first four files get a preview
                for (i in records.element.indices) {
                    // Indices past 3 still loop but match no branch, so a list of 50 files makes
                    // 46 passes that do nothing.
                    val c = records.element[i].path
                    if (i == 0) {
                        // Later diskCacheStrategy calls replace earlier ones, so ALL, set last, is
                        // the strategy in effect. override asks for a 200 by 200 pixel decode,
                        // centerCrop fills that box, and the placeholder shows until the bitmap
                        // arrives.
                        Glide.with(activity.applicationContext)
                            .asBitmap()
                            .load(c)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .centerCrop()
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(
                                R.drawable.image_placeholder
                            )
                            .override(200, 200)
                            .into(activity.binding.content.thumbnailOne)
                        // The slot is made visible as soon as the request is queued, not when it
                        // completes, so the placeholder shows in the meantime.
                        activity.binding.content.thumbnailOne.visibility = View.VISIBLE
                    } else if ((i == 1)) {
                        // Same request as the first slot, aimed at thumbnailTwo.
                        Glide.with(activity.applicationContext)
                            .asBitmap()
                            .load(c)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .centerCrop()
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(
                                R.drawable.image_placeholder
                            )
                            .override(200, 200)
                            .into(activity.binding.content.thumbnailTwo)
                        activity.binding.content.thumbnailTwo.visibility = View.VISIBLE
                    } else if ((i == 2)) {
                        // Same request as the first slot, aimed at thumbnailThree.
                        Glide.with(activity.applicationContext)
                            .asBitmap()
                            .load(c)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .centerCrop()
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(
                                R.drawable.image_placeholder
                            )
                            .override(200, 200)
                            .into(activity.binding.content.thumbnailThree)
                        activity.binding.content.thumbnailThree.visibility = View.VISIBLE
                    } else if ((i == 3)) {
                        // Same request as the first slot, aimed at thumbnailFour, the last slot
                        // that any index reaches.
                        Glide.with(activity.applicationContext)
                            .asBitmap()
                            .load(c)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .centerCrop()
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(
                                R.drawable.image_placeholder
                            )
                            .override(200, 200)
                            .into(activity.binding.content.thumbnailFour)
                        activity.binding.content.thumbnailFour.visibility = View.VISIBLE
                    }
                }

            } else {
                activity.binding.content.thumbnailsContainer.visibility = View.GONE
            }
        }

    }
}

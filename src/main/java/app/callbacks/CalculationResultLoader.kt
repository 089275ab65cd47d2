/*
 * Reads duplicate records from the database and shows up to four of them as thumbnails in the
 * features layout. run queries duplicateDao on the calling dispatcher, then switches to Main.
 * There it hides all four image slots, reveals the duplicates section and loads each of the first
 * four record paths into its slot with Glide. An empty result hides the duplicates section
 * instead. The database comes through a Ref.ObjectRef, so run uses whichever instance that holder
 * points to at call time.
 */
package app.callbacks

import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity
import app.duplicates.ui.DuplicateRecord
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * databaseRef.element is dereferenced without a null check, so it must already hold the database
 * when run is called.
 */
class CalculationResultLoader(
    private val databaseRef: Ref.ObjectRef<ApplicationXDatabase>,
    private val activity: ApplicationManagrXActivity
) {

    suspend fun run() {
        val resultRef = Ref.ObjectRef<List<DuplicateRecord>>()
        // Starts as an empty list and is replaced by the query result below, so every check after
        // it sees only the DAO output.
        resultRef.element = ArrayList()

        val temp = databaseRef.element.duplicateDao().getFileList()

        // The size and indices read on Main come from this mutable copy of the query result.
        resultRef.element = temp.toMutableList()

        if (resultRef.element.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                if (resultRef.element.isNotEmpty()) {
                    // All four slots are hidden first so that slots without a record stay hidden,
                    // e.g. with two records only images 1 and 2 become visible.
                    activity.binding.featuresLayout.duplicateImage1.visibility = View.GONE
                    activity.binding.featuresLayout.duplicateImage2.visibility = View.GONE
                    activity.binding.featuresLayout.duplicateImage3.visibility = View.GONE
                    activity.binding.featuresLayout.duplicateImage4.visibility = View.GONE
                    activity.binding.featuresLayout.duplicatesLayout.visibility = View.VISIBLE

                    var idx = 0
                    val max = resultRef.element.size

                    // Only the first four entries get a preview thumbnail
                    while (idx < max) {
                        val path = resultRef.element[idx].path

                        // Each index picks its own ImageView; indices beyond 3 match no branch and
                        // are passed over without any effect.
                        when (idx) {
                            0 -> {
                                // Glide.with on the application context ties the request to the
                                // application lifecycle rather than the activity. override decodes
                                // at 200x200 pixels, centerCrop fills the slot, and the
                                // placeholder drawable shows until the bitmap arrives.
                                val stg = Glide.with(activity.applicationContext)
                                    .asBitmap()
                                    .load(path)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(
                                        RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.image_placeholder)
                                    .override(200, 200)
                                stg.into(activity.binding.featuresLayout.duplicateImage1)
                                // The slot becomes visible right after the load is queued, so its
                                // placeholder is seen while the bitmap loads.
                                activity.binding.featuresLayout.duplicateImage1.visibility = View.VISIBLE
                            }
                            1 -> {
                                // Same request as slot 0, loading the second record into
                                // duplicateImage2.
                                val stg = Glide.with(activity.applicationContext)
                                    .asBitmap()
                                    .load(path)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(
                                        RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.image_placeholder)
                                    .override(200, 200)
                                stg.into(activity.binding.featuresLayout.duplicateImage2)
                                activity.binding.featuresLayout.duplicateImage2.visibility = View.VISIBLE
                            }
                            2 -> {
                                // Same request as slot 0, loading the third record into
                                // duplicateImage3.
                                val stg = Glide.with(activity.applicationContext)
                                    .asBitmap()
                                    .load(path)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(
                                        RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.image_placeholder)
                                    .override(200, 200)
                                stg.into(activity.binding.featuresLayout.duplicateImage3)
                                activity.binding.featuresLayout.duplicateImage3.visibility = View.VISIBLE
                            }
                            3 -> {
                                // Same request as slot 0, loading the fourth record into
                                // duplicateImage4.
                                val stg = Glide.with(activity.applicationContext)
                                    .asBitmap()
                                    .load(path)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(
                                        RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.image_placeholder)
                                    .override(200, 200)
                                stg.into(activity.binding.featuresLayout.duplicateImage4)
                                activity.binding.featuresLayout.duplicateImage4.visibility = View.VISIBLE
                            }
                        }

                        idx++
                    }
                } else {
                    // Hides the whole section when the list is empty by the time this Main block
                    // runs.
                    activity.binding.featuresLayout.duplicatesLayout.visibility = View.GONE
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                // No records at all: the duplicates section is hidden, and the change runs on Main
                // because Android views may only be touched from the UI thread.
                activity.binding.featuresLayout.duplicatesLayout.visibility = View.GONE
            }
        }
    }
}

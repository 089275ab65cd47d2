package app.callbacks

import a.ThumbnailLoader
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.duplicates.ui.DuplicateRecord

/**
 * Reads the records from duplicateDao's fileList and shows up to four of them as thumbnails in the
 * activity's preview layout.
 */
class WhatsAppCalculationTask(
    private val apps: ApplicationXDatabase,
    private val activity: WhatsApplicationCleanXActivity
) {
    suspend fun run() {
        var records: List<DuplicateRecord> = arrayListOf()
        records = apps.duplicateDao().fileList().toMutableList()

        // With no records, no thumbnails load and the preview container is hidden.
        if (records.isNotEmpty()) {
            // View changes happen on the main thread. The database read above runs before the
            // switch, on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                if (records.isNotEmpty()) {
                    // All four slots are hidden first, so slots filled by an earlier run don't
                    // stay visible. For example, 2 records leave only imageOne and imageTwo shown.
                    activity.binding.previewLayout.imageOne.visibility = View.GONE
                    activity.binding.previewLayout.imageTwo.visibility = View.GONE
                    activity.binding.previewLayout.imageThree.visibility = View.GONE
                    activity.binding.previewLayout.imageFour.visibility = View.GONE

                    // The container is shown whenever at least one record exists, even if only one
                    // slot gets filled.
                    activity.binding.previewLayout.previewContainer.visibility = View.VISIBLE

                    (0 until records.size).forEach { i ->
                        val path = records[i].path
                        // Only the first four records get a thumbnail. Indexes 4 and up match no
                        // branch and are skipped, so 7 records still fill just the four slots.
                        when (i) {
                            0 -> {
                                // ThumbnailLoader.resize gets 200 by 200 with the Glide request
                                // for this record's path. The placeholder drawable shows until
                                // that image loads.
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
                                // A slot becomes visible only once a record is assigned to it.
                                // This keeps empty slots hidden.
                                activity.binding.previewLayout.imageOne.visibility = View.VISIBLE
                            }
                            // Same request as slot 0, bound to imageTwo for the second record.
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
                            // Same request as slot 0, bound to imageThree for the third record.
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
                            // Same request as slot 0, bound to imageFour for the fourth and last
                            // shown record.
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
        } else activity.binding.previewLayout.previewContainer.visibility = View.GONE
    }
}

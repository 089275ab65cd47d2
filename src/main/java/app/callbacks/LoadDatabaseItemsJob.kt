/*
 * Shows up to four duplicate-file thumbnails on the battery manager screen, using records stored
 * in the duplicate table. LoadDatabaseItemsJob reads the file list through the DAO in the caller's
 * coroutine context. It then switches to the main thread, where it either hands the records to
 * BindThumbnailsJob or, when the table returns nothing, hides the whole thumbnails group.
 * BindThumbnailsJob only changes views, so it must run on the main thread. It fills four fixed
 * slots from list positions 0 to 3.
 */
package app.callbacks

import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity
import imaging.ThumbnailLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.duplicates.ui.DuplicateRecord

/**
 * Classe interna para carregar as miniaturas do banco de dados
 */
class LoadDatabaseItemsJob(private val database: ApplicationXDatabase, private val activity: BatteryManagerXActivity) {
    /**
     * Only the view changes are moved to Dispatchers.Main, because Android views may only be
     * touched from the main thread; the DAO read stays on whatever dispatcher called run.
     */
    suspend fun run() {
        val listPaths = database.duplicateDao().getFileList()

        // The DAO result is copied into a mutable list before the emptiness check. An empty result
        // takes the else branch and leaves no thumbnail on screen.
        val list = listPaths.toMutableList()
        if (list.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                BindThumbnailsJob(list, activity).run()
            }
        } else {
            withContext(Dispatchers.Main) {
                activity.binding.thumbnailsLayout.thumbnailsGroup.visibility = View.GONE
            }
            return
        }
    }

    /**
     * Classe interna para fazer o gatilho de carregamentos das miniaturas do banco de dados
     */
    class BindThumbnailsJob(
        private val list: List<DuplicateRecord>,
        private val activity: BatteryManagerXActivity
    ) {


        /**
         * Binds list positions to fixed slots, from index 0 to thumbnailFirst through index 3 to
         * thumbnailFourth. For a two-record list, the first and second slots become visible and
         * the third and fourth stay hidden from the reset below.
         */
        suspend fun run() {
            if (list.isNotEmpty()) {
                // All four slots are hidden first, so a slot filled by an earlier, longer list
                // does not stay on screen when this list is shorter.
                activity.binding.thumbnailsLayout.thumbnailFirst.visibility = View.GONE
                activity.binding.thumbnailsLayout.thumbnailSecond.visibility = View.GONE
                activity.binding.thumbnailsLayout.thumbnailThird.visibility = View.GONE
                activity.binding.thumbnailsLayout.thumbnailFourth.visibility = View.GONE

                activity.binding.thumbnailsLayout.thumbnailsGroup.visibility = View.VISIBLE
                // Records past index 3 match no branch of the when and are skipped, so at most
                // four thumbnails appear however long the list is.
                for (i in list.indices) {


                    when (i) {
                        0 -> {
                            val f = list[i]
                            val patch = f.path
                            // Passes a 200 by 200 size to ThumbnailLoader.resize, together with a
                            // request chain built from the application context, the record's path
                            // and the image_placeholder drawable. The other three branches repeat
                            // the same chain and differ only in the target view.
                            val thumb = ThumbnailLoader.resize(
                                200,
                                200,
                                com.bumptech.glide.b_2.d(activity.applicationContext)
                                    .i()
                                    .E(patch)
                                    .h(h5.l_2.b)
                                    .a(
                                        q5.g_2()
                                            .e(a5.l_2.d)
                                            .f()
                                    ).e(a5.l_2.a)
                                    .m(R.drawable.image_placeholder)
                            )
                            // The slot is made visible only after the resized object has been
                            // given its view.
                            thumb.C(activity.binding.thumbnailsLayout.thumbnailFirst)
                            activity.binding.thumbnailsLayout.thumbnailFirst.visibility = View.VISIBLE

                        }
                        1 -> {
                            val f = list[i]
                            val patch = f.path
                            val thumb = ThumbnailLoader.resize(
                                200,
                                200,
                                com.bumptech.glide.b_2.d(activity.applicationContext)
                                    .i()
                                    .E(patch)
                                    .h(h5.l_2.b)
                                    .a(
                                        q5.g_2()
                                            .e(a5.l_2.d)
                                            .f()
                                    ).e(a5.l_2.a)
                                    .m(R.drawable.image_placeholder)
                            )
                            thumb.C(activity.binding.thumbnailsLayout.thumbnailSecond)
                            activity.binding.thumbnailsLayout.thumbnailSecond.visibility = View.VISIBLE
                        }
                        2 -> {
                            val f = list[i]
                            val patch = f.path
                            val thumb = ThumbnailLoader.resize(
                                200,
                                200,
                                com.bumptech.glide.b_2.d(activity.applicationContext)
                                    .i()
                                    .E(patch)
                                    .h(h5.l_2.b)
                                    .a(
                                        q5.g_2()
                                            .e(a5.l_2.d)
                                            .f()
                                    ).e(a5.l_2.a)
                                    .m(R.drawable.image_placeholder)
                            )
                            thumb.C(activity.binding.thumbnailsLayout.thumbnailThird)
                            activity.binding.thumbnailsLayout.thumbnailThird.visibility = View.VISIBLE
                        }
                        3 -> {
                            val f = list[i]
                            val patch = f.path
                            val thumb = ThumbnailLoader.resize(
                                200,
                                200,
                                com.bumptech.glide.b_2.d(activity.applicationContext)
                                    .i()
                                    .E(patch)
                                    .h(h5.l_2.b)
                                    .a(
                                        q5.g_2()
                                            .e(a5.l_2.d)
                                            .f()
                                    ).e(a5.l_2.a)
                                    .m(R.drawable.image_placeholder)
                            )
                            thumb.C(activity.binding.thumbnailsLayout.thumbnailFourth)
                            activity.binding.thumbnailsLayout.thumbnailFourth.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // An empty list hides the whole group, which matches what the outer job does when
                // the table is empty.
                activity.binding.thumbnailsLayout.thumbnailsGroup.visibility = View.GONE
            }


        }
    }

}

package app.progress

import android.content.Context

/**
 * Progress sink of the quick junk-size estimate (JunkSizeScanner): onProgress gets 0–100, and
 * finish is called once the total is stored.
 */
interface ProgressListener {
    fun onProgress(progress: Double)

    fun finish(context: Context?, type: String)
}

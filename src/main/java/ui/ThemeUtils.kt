package ui

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Small view and window styling steps of the result screens.
 */
object ThemeUtils {
    /** The screen title's font: the title keeps its typeface, set bold. */
    @JvmStatic
    fun applyFont(textView: TextView) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }

    @JvmStatic
    fun makeVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun applyNavigationBarColor(activity: Activity, colorRes: Int) {
        activity.window?.navigationBarColor = ContextCompat.getColor(activity, colorRes)
    }
}

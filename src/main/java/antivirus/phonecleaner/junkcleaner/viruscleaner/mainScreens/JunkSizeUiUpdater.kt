/*
 * Copies the computed junk results into the home screen's three text views and into preferences.
 * textOne gets the number part, textTwo gets the unit and textThree gets the full saved text.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import app.ui.binding.ActivityHomeBinding

import kotlin.jvm.internal.Ref

class JunkSizeUiUpdater(
    private val binding: ActivityHomeBinding,
    private val activity: MainScreenXActivity,
    private val junkValue: String,
    private val gbValue: String,
    private val percentHolder: Ref.FloatRef,
){

     suspend fun run() {
        binding.textThree.text = activity.lastSavedText
        activity.prefs?.putString("JunkSavedValue", junkValue)
        activity.junkValueText = junkValue
        binding.textOne.text = activity.junkValueText
        activity.gbValueText = gbValue.trim()
        binding.textTwo.text = activity.gbValueText
        // toInt truncates the percentage, so 10.9 becomes 10.
        activity.progressValue = percentHolder.element.toInt()
        activity.prefs?.putString("gbValue", activity.gbValueText)
        activity.prefs?.putInt("progressValue", activity.progressValue)
        activity.prefs?.putInt("progressValue", activity.progressValue)
    }

}

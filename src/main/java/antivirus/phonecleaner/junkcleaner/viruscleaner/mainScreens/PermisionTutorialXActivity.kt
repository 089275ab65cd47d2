package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import antivirus.phonecleaner.junkcleaner.viruscleaner.R

/**
 * The permission tutorial: a see-through screen that the app starts over a system settings page
 * it has just opened, telling which switch to turn on. It shows the extras "Titles" and "Bodyy".
 * Closing it on a tap is a case of app/common/ActionClickListener (a merged switch class that comes
 * in with the last issue); until then Back closes it.
 */
class PermisionTutorialXActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permision_tutorial)
        findViewById<TextView>(R.id.tutorialTitle).text = intent.getStringExtra("Titles")
        findViewById<TextView>(R.id.tutorialBody).text = intent.getStringExtra("Bodyy")
    }

    companion object {
        @JvmField
        val defaultFlag = 0

        @JvmField
        val ZERO_VALUE = 0
    }
}

package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.common.ActionClickListener

/**
 * The permission tutorial: a see-through screen that the app starts over a system settings page
 * it has just opened, telling which switch to turn on. It shows the extras "Titles" and "Bodyy".
 * A tap closes it (app/common/ActionClickListener case 3), and so does Back.
 */
class PermisionTutorialXActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permision_tutorial)
        findViewById<TextView>(R.id.tutorialTitle).text = intent.getStringExtra("Titles")
        findViewById<TextView>(R.id.tutorialBody).text = intent.getStringExtra("Bodyy")
        findViewById<View>(R.id.tutorialRoot).setOnClickListener(ActionClickListener(this, 3))
    }

    companion object {
        @JvmField
        val defaultFlag = 0

        @JvmField
        val ZERO_VALUE = 0
    }
}

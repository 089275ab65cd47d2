package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.appcompat.app.AppCompatActivity

class MainScreenXActivity : AppCompatActivity()

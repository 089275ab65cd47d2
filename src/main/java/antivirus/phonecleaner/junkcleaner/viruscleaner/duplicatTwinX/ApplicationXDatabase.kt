/*
 * Hands out one shared Room database, built on first call and kept in INSTANCE; the DAO is
 * reachable by method or property.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.duplicates.ui.DuplicateDao

abstract class ApplicationXDatabase : RoomDatabase() {

    abstract fun duplicateDao(): DuplicateDao

    val duplicateDao: DuplicateDao
        get() = duplicateDao()

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: ApplicationXDatabase? = null

        fun getDatabase(contextt: Context): ApplicationXDatabase {
            var tempInstance = INSTANCE
            if (tempInstance == null) {
                synchronized(this) {
                    val builder = Room.databaseBuilder(
                        contextt.applicationContext,
                        ApplicationXDatabase::class.java,
                        "cleaner-database-name")
                    // On a schema version change Room drops and recreates the tables, losing
                    // stored rows.
                    builder.fallbackToDestructiveMigration()
                    // Rechecked under the lock so a thread that lost the race reuses the stored
                    // instance.
                    tempInstance = INSTANCE ?: builder.build()
                    INSTANCE = tempInstance
                }
            }
            return tempInstance!!
        }
    }
}

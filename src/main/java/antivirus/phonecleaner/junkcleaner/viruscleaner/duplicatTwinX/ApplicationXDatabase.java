/*
 * Gives the app a single Room database for its duplicate-scan tables. Companion.getDatabase builds
 * it on the first call and then shares it through the volatile INSTANCE field. Callers reach the
 * stored rows only through duplicateDao.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.duplicates.ui.DuplicateDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApplicationXDatabase extends RoomDatabase {
    public static volatile ApplicationXDatabase INSTANCE;
    public static final ApplicationXDatabase.Companion Companion = new ApplicationXDatabase.Companion(null);

    public abstract DuplicateDao duplicateDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final ApplicationXDatabase getDatabase(Context contextt) {
            ApplicationXDatabase tempInstance = INSTANCE;
            if (tempInstance == null) {
                synchronized (this) {
                    // The field is read again inside the lock, so a thread that waited while
                    // another thread built the database returns that instance instead of building
                    // a second one.
                    tempInstance = INSTANCE;
                    if (tempInstance != null) {
                        return tempInstance;
                    }
                    RoomDatabase.Builder<ApplicationXDatabase> builder = Room.databaseBuilder(
                            contextt.getApplicationContext(),
                            ApplicationXDatabase.class,
                            "cleaner-database-name");
                    // No migrations are registered, so a version change deletes and recreates
                    // every table and the stored rows are lost.
                    builder.fallbackToDestructiveMigration();
                    tempInstance = builder.build();
                    INSTANCE = tempInstance;
                }
            }
            return tempInstance;
        }
    }
}

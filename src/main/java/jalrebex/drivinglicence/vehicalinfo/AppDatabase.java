/*
 * Room database holding the vehicle table, reached through one shared instance that getDatabase
 * builds lazily and disposeInstance clears.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

@Database(entities = VehicleTable.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract VehicleDao vehicleDao();

    private static AppDatabase INSTANCE;

    private static String DB_NAME="VEHICLE_DATABASE";

    /**
     * The first call's context builds the instance; later calls reuse it and ignore their context
     * until disposeInstance resets it to null.
     */
    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context, AppDatabase.class, DB_NAME).allowMainThreadQueries().build();
        }
        return INSTANCE;
    }

    public static void disposeInstance() {
        INSTANCE = null;
    }
}

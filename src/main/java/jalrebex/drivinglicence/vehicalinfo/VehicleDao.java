package jalrebex.drivinglicence.vehicalinfo;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface VehicleDao {

    @Query("select * from Vehicle_table")
    List<VehicleTable> getAllVehicles();

    /**
     * A plain insert aborts on a primary key conflict; addVehicle replaces the row instead.
     */
    @Insert
    void insertAll(ArrayList<VehicleTable> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addVehicle(VehicleTable vehicleTable);

    /**
     * Returns the number of rows removed, 0 if no id matches.
     */
    @Query("DELETE FROM Vehicle_table WHERE id = :i")
    int deleteById(int i);

}

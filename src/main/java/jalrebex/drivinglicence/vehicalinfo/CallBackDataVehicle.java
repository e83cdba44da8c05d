/*
 * Receives the saved vehicle rows once FetchDataAsync has loaded them.
 */
package jalrebex.drivinglicence.vehicalinfo;

import java.util.List;

public interface CallBackDataVehicle {
    void dataVehicle(List<VehicleTable> list);
}

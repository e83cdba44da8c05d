/*
 * Reads every saved vehicle row on a background thread and hands the list to a listener on the
 * main thread.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class FetchDataAsync extends AsyncTask<Void, Void, List<VehicleTable>> {

    private Context context;
    private CallBackDataVehicle callBackDataVehicle;

    public FetchDataAsync(Context context) {
        this.context = context;
    }

    @Override
    protected List<VehicleTable> doInBackground(Void... voids) {
        return AppDatabase.getDatabase(context).vehicleDao().getAllVehicles();
    }

    @Override
    protected void onPostExecute(List<VehicleTable> vehicles) {
        super.onPostExecute(vehicles);
        // setListener must be called before execute, because the listener is used here without a
        // null check.
        callBackDataVehicle.dataVehicle(vehicles);
    }

    public void setListener(CallBackDataVehicle callBackDataVehicle) {
        this.callBackDataVehicle = callBackDataVehicle;
    }
}

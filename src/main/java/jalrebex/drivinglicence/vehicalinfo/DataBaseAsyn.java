/*
 * Saves the first vehicle of a lookup result into the Room table on a background thread, skipping
 * it when a row with the same maker name exists.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class DataBaseAsyn extends AsyncTask<Void,Void,Void> {

    private Context mContext;
    private ArrayList<VehicleTable> list;
    public DataBaseAsyn(Context mContext, ArrayList<VehicleTable> list){

        this.mContext=mContext;
        this.list=list;
    }


    @Override
    protected Void doInBackground(Void... params) {
        insertVehicle();
        return null;
    }

    // Stores the first vehicle unless one with the same maker name is already saved
    private void insertVehicle(){

        // An empty list, a null maker name on the new vehicle or a database error is caught here,
        // so nothing is stored and no error reaches the caller.
        try {
            ArrayList<VehicleTable> toInsert=new ArrayList<>();
            toInsert.add(list.get(0));
            List<VehicleTable> saved=AppDatabase.getDatabase(mContext).vehicleDao().getAllVehicles();
            boolean alreadySaved=false;
            for(int i=0;i<saved.size();i++){

                // Only maker names are compared: with a saved row of maker X, a new vehicle of
                // maker X is not stored even with another registration number.
                if(list.get(0).getMakerName().equals(saved.get(i).getMakerName())){
                    alreadySaved=true;
                    break;
                }
            }

            if(!alreadySaved) {
                AppDatabase.getDatabase(mContext).vehicleDao().insertAll(toInsert);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * The constructor builds the lookup URL once. doInBackground fetches it, parses the body as a JSON
 * array of vehicles and records any failure in error. onPostExecute then runs on the main thread
 * and calls exactly one of the two callbacks. The task instance owns its error field, so each
 * search needs a new task.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import jalrebex.drivinglicence.R;

/**
 * Asks the lookup service for a registration number and hands the answer to the caller: the
 * vehicles found, null when there is none, or a message when the service can't answer.
 */
public class RtoAsynTask extends AsyncTask<Void, Void, ArrayList<VehicleTable>> {

    /**
     * Written only in doInBackground and read only in onPostExecute; still null means the request
     * and the parse both succeeded.
     */
    private RtoCallBack rtoCallBack;
    private String url;
    private String error;

    /**
     * The bound makes the caller both a Context, for the URL resource, and an RtoCallBack.
     * Uri.encode escapes the number, so "MH12 AB" is appended as "MH12%20AB".
     */
    public <T extends Context & RtoCallBack> RtoAsynTask(T caller, String regNo) {
        this.rtoCallBack = caller;
        this.url = caller.getString(R.string.rto_lookup_url) + Uri.encode(regNo);
    }

    @Override
    protected ArrayList<VehicleTable> doInBackground(Void... params) {
        try {
            // openConnection does not send anything; the request goes out on the first
            // getResponseCode call.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // The status is cached after the first call, so this reads the same code again; a
                // 404 gives "Lookup failed: HTTP 404".
                error = "Lookup failed: HTTP " + connection.getResponseCode();
                return null;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            try {
                String line;
                // readLine strips the line breaks. JSON needs none between its tokens, so the
                // joined text parses the same way.
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            } finally {
                reader.close();
            }

            // The top level must be an array. An object or plain text throws JSONException, which
            // is reported through error below.
            JSONArray vehicles = new JSONArray(body.toString());
            ArrayList<VehicleTable> list = new ArrayList<>();
            for (int i = 0; i < vehicles.length(); i++) {
                JSONObject o = vehicles.getJSONObject(i);
                VehicleTable vehicle = new VehicleTable();
                // optString returns "" for a missing key, so absent fields become empty strings,
                // never null.
                vehicle.setRegNo(o.optString("regNo"));
                vehicle.setChassisNo(o.optString("chassisNo"));
                vehicle.setEngineNo(o.optString("engineNo"));
                vehicle.setFitUpto(o.optString("fitUpto"));
                vehicle.setFuelType(o.optString("fuelType"));
                vehicle.setInsuranceUpto(o.optString("insuranceUpto"));
                vehicle.setMakerName(o.optString("makerName"));
                vehicle.setOwnerName(o.optString("ownerName"));
                vehicle.setRegDate(o.optString("regDate"));
                vehicle.setRtoName(o.optString("rtoName"));
                vehicle.setVehicleClass(o.optString("vehicleClass"));
                vehicle.setFuelNorms(o.optString("fuelNorms"));
                list.add(vehicle);
            }
            // An empty array becomes null while error stays null, which the caller receives as
            // "not found" rather than as a failure.
            return list.isEmpty() ? null : list;
        } catch (IOException | JSONException e) {
            error = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<VehicleTable> list) {
        super.onPostExecute(list);
        // error is tested first because list is null both on failure and when nothing matched.
        if (error != null) {
            rtoCallBack.getRtoMessage(error);
        } else {
            rtoCallBack.getRtoData(list);
        }
    }
}

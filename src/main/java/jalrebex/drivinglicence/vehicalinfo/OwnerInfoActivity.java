/*
 * Shows one vehicle's registration details as title/value rows and lets the user share them as
 * text. The vehicle comes from one of two sources chosen by the intent extras: with "key" equal to
 * 1 the saved rows are loaded through FetchDataAsync and dataVehicle shows the one at "pos";
 * otherwise listVehicle shows the "reg" list sent by FindOwnerActivity and also saves its first
 * vehicle through DataBaseAsyn. Both paths fill listVehicle, the list the adapter displays and
 * shareInfo reads.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

import jalrebex.drivinglicence.R;

public class OwnerInfoActivity extends AppCompatActivity implements View.OnClickListener, CallBackDataVehicle {

    private ArrayList<VehicleTable> vehicles;
    private ArrayList<DisplayData> listVehicle;
    private Context mcontext;
    static NativeExpressAdView nativeAdView;
    private Bundle bundle;
    private RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_owner_info);
        // init runs first because both listing paths set an adapter on the RecyclerView it looks
        // up.
        init();
        mcontext = this;
        BannerAdd();
        listVehicle=new ArrayList<>();
        // The activity must be started with extras; a missing "key" reads as 0 and selects the
        // "reg" path.
        bundle = getIntent().getExtras();
        if (bundle.getInt("key") == 1){

            // The rows arrive later in dataVehicle on the main thread, so the screen stays empty
            // until then.
            FetchDataAsync fetchDataAsync = new FetchDataAsync(this);
            fetchDataAsync.setListener(this);
            fetchDataAsync.execute();
        }else {
            listVehicle();
        }
    }

    public void listVehicle(){
        vehicles = getIntent().getExtras().getParcelableArrayList("reg");
        // Only the first vehicle of the list is shown and shared.
        VehicleTable vehicledata = vehicles.get(0);
        // Order here must match Utils.VEHICLE_TITLE, since entry i is labelled with title i; that
        // array needs at least these 12 entries.
        String[] values={vehicledata.getRegNo(),vehicledata.getChassisNo(),vehicledata.getEngineNo(),
                vehicledata.getFitUpto(),vehicledata.getFuelType(),vehicledata.getInsuranceUpto(),
                vehicledata.getMakerName(),vehicledata.getOwnerName(),vehicledata.getRegDate(),
                vehicledata.getRtoName(),vehicledata.getVehicleClass(),vehicledata.getFuelNorms()};
        for(int i=0;i<values.length;i++){

            DisplayData data=new DisplayData();
            data.setKey(Utils.VEHICLE_TITLE[i]);
            data.setValue(values[i]);
            listVehicle.add(data);
        }
        // Saving runs in the background and does not hold up the display below.
        DataBaseAsyn dataBaseAsyn=new DataBaseAsyn(this,vehicles);
        dataBaseAsyn.execute();

        OwnerAdapter ownerAdapter = new OwnerAdapter(listVehicle,this);
        recyclerView.setAdapter(ownerAdapter);
    }

    private void init() {
        vehicles = new ArrayList<>();
        findViewById(R.id.img_view_back).setOnClickListener(this);
        findViewById(R.id.share_btn).setOnClickListener(this);
        recyclerView = findViewById(R.id.item_list);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_view_back:
                // The back arrow only finishes this screen, unlike the system back key handled in
                // onBackPressed.
                finish();
                break;
            case R.id.share_btn:
                shareInfo();

                break;
        }
    }

    private void shareInfo() {
        // Each row becomes a line such as "- Title  : value"; concatenating the Spanned from
        // Html.fromHtml keeps only its text, so the dash is plain. The store link is built from
        // this app's package name.
        String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

        StringBuilder builder = new StringBuilder();
        builder.append("Vehicle Registration Details:").append("\n");
        for (int i = 0; i < listVehicle.size(); i++) {
            builder.append(Html.fromHtml("<b>- </b>") + listVehicle.get(i).getKey() + "  : "
                    + listVehicle.get(i).getValue()).append("\n");
        }
        builder.append("\n");
        builder.append("For information of other vehicles, download Vehicle info app. ").append("\n").append(storeLink);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = String.valueOf(builder);
        String shareSub = "Vehicle info";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // A chooser titled with the app name lets the user pick the app to share with.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
    }

    @Override
    public void dataVehicle(List<VehicleTable> list) {


        try {
            // "pos" indexes the list in the order getAllVehicles returns it; an out-of-range index
            // is caught and nothing is added.
            VehicleTable vehicledata = list.get(bundle.getInt("pos"));
            // Same field order as in listVehicle, so the rows keep the same titles.
            String[] values = {vehicledata.getRegNo(), vehicledata.getChassisNo(), vehicledata.getEngineNo(),
                    vehicledata.getFitUpto(), vehicledata.getFuelType(), vehicledata.getInsuranceUpto(),
                    vehicledata.getMakerName(), vehicledata.getOwnerName(), vehicledata.getRegDate(),
                    vehicledata.getRtoName(), vehicledata.getVehicleClass(), vehicledata.getFuelNorms()};
            for (int i = 0; i < values.length; i++) {

                DisplayData data = new DisplayData();
                data.setKey(Utils.VEHICLE_TITLE[i]);
                data.setValue(values[i]);
                listVehicle.add(data);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        // The adapter is set even when nothing was added, leaving an empty list on screen.
        OwnerAdapter ownerAdapter = new OwnerAdapter(listVehicle,this);
        recyclerView.setAdapter(ownerAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back returns to the FindOwnerActivity below (a new one when the vehicle came from the
        // saved list) and finishes this screen.
        super.onBackPressed();
        Intent intent = new Intent(this, FindOwnerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void BannerAdd(){
    }

}

/*
 * Screen where the user types a registration number and starts a lookup. A tap on the search
 * button checks the input and connectivity, then starts RtoAsynTask with this activity passed in,
 * and results come back through the RtoCallBack methods getRtoData and getRtoMessage. A non-null
 * vehicle list opens OwnerInfoActivity with the list under the "reg" key. A banner ad is requested
 * only when a network is present, and an interstitial ad is loaded at start, shown after a
 * successful lookup and reloaded each time it is closed.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import jalrebex.drivinglicence.Activity.NextActivity;
import jalrebex.drivinglicence.R;

public class FindOwnerActivity extends AppCompatActivity implements View.OnClickListener, RtoCallBack {

    private EditText edtText;
    private AdView mAdView;
    LinearLayout adsize;
    TextView tv_enter_reg;
    private InterstitialAd mInterstitialAdMob;
   /**
    * Registration numbers are capped at 11 characters by the input filter set in init.
    */
   private int maxLength=11;
   public Context mcontext;
    ArrayList<VehicleTable> vehicles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_owner_activity);
        // The interstitial must be created before loadAdmobAd, which calls loadAd on it without a
        // null check.
        mInterstitialAdMob = showAdmobFullAd();
        loadAdmobAd();
        mAdView=findViewById(R.id.adView);
        adsize=findViewById(R.id.adsize);

        // Connected or connecting counts as online; offline, the banner container is hidden and no
        // banner request is made.
        if (isOnline()) {

            adsize.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

        } else {
            adsize.setVisibility(View.GONE);
        }
        mcontext=this;
        init();
    }

    private void init() {

        edtText=findViewById(R.id.search_view);
        findViewById(R.id.search_btn).setOnClickListener(this);
        edtText.setOnClickListener(this);
        tv_enter_reg=findViewById(R.id.tv_enter_reg);
        // Typed text is cut at maxLength characters and turned to upper case as it is entered.
        edtText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength),
                new InputFilter.AllCaps()});

    }

    @Override
    public void onClick(View view) {

        // The text field also sends its clicks here, but only the search button has a case, so
        // those clicks do nothing.
        switch (view.getId()){

            case R.id.search_btn:

                callOwnerActivity(view);
                hideKeyBoard();
                break;
        }
    }


    private void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtText.getWindowToken(),0);
    }

    private void callOwnerActivity(View view){

        // Trimming makes input of only spaces count as empty, which prompts the user instead of
        // starting a lookup.
        String str_search = edtText.getText().toString().toUpperCase().trim();
        if(str_search.isEmpty()){

            snackBar(view,"Please enter registration number");
        }else {

            boolean isConnected = InternetConnection.checkConnection(FindOwnerActivity.this);
            if(isConnected) {

                try {
                    // This activity is passed in as the receiver of the RtoCallBack results
                    // handled below.
                    new RtoAsynTask(this, str_search).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {

                snackBar(view,"Please check internet connection.");
            }
        }
    }

    private void snackBar(View view,String msg){
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void getRtoData(final ArrayList<VehicleTable> arrayList) {
        // Posting to the UI thread lets this callback be invoked from any thread, since starting
        // an activity needs the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list only shows a toast; a non-null list is passed on as a Parcelable
                // array list under "reg", which OwnerInfoActivity reads back. No "key" extra is
                // set, so there getInt("key") gives the default 0 and the "reg" path is taken.
                if(arrayList!=null) {
                    vehicles = arrayList;
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(FindOwnerActivity.this, OwnerInfoActivity.class);
                    bundle.putParcelableArrayList("reg",vehicles);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The interstitial shows only if one has finished loading; otherwise this does
                    // nothing.
                    showAdmobInterstitial();
                }else {
                    showMessage("Result not found.");
                }
            }
        });
    }

    @Override
    public void getRtoMessage(String msg) {

        // The same fixed text is shown whatever msg holds.
        showMessage("server is down or internet please try again");
    }

    private void showMessage(final String str){

        // Posted to the UI thread so showMessage works from callbacks running on other threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(FindOwnerActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen below is brought back (a new one only
        // if none is left) and this screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, NextActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }


    //Admob Ads methods

    private InterstitialAd showAdmobFullAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing an ad requests the next one, so a later successful lookup can show a
                // fresh interstitial.
                loadAdmobAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitialAd;
    }

    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo means no active network and gives false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}

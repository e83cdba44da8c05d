/*
 * Presents a fixed menu of fifteen rows and forwards the chosen one to WebNewActivity as an
 * integer extra named position. onCreate creates the single interstitial and starts loading it
 * before bind wires the back icon and all fifteen rows to the shared onClick. A row click starts
 * WebNewActivity, finishes this screen and shows the interstitial if it has loaded; the back icon
 * delegates to onBackPressed, which returns to NextActivity.
 */
package jalrebex.drivinglicence.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jalrebex.drivinglicence.R;

public class ListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Row views for the fifteen menu entries; each row sends its number minus one, so these map to
     * positions 0 through 14.
     */
    public LinearLayout string1, string2, string3, string4, string5, string6, string7, string8, string9
            , string10, string11, string12, string13, string14, string15;
    int pos;
public  ImageView iv_back;
    /**
     * Shared by every row click; created and put into loading in onCreate before any listener
     * exists.
     */
    private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Must be assigned before loadAdmobAd, which calls loadAd on this field without a null
        // check, and before bind makes clicks possible.
        mInterstitialAdMob = showAdmobFullAd();
        loadAdmobAd();
        bind();
    }
    /**
     * Every listed view must exist in activity_list: each lookup is dereferenced at once to attach
     * this activity as the click listener.
     */
    private void bind(){
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        string1 = findViewById(R.id.string1);
        string1.setOnClickListener(this);
        string2 = findViewById(R.id.string2);
        string2.setOnClickListener(this);
        string3 = findViewById(R.id.string3);
        string3.setOnClickListener(this);
        string4 = findViewById(R.id.string4);
        string4.setOnClickListener(this);
        string5 = findViewById(R.id.string5);
        string5.setOnClickListener(this);
        string6 = findViewById(R.id.string6);
        string6.setOnClickListener(this);
        string7 = findViewById(R.id.string7);
        string7.setOnClickListener(this);
        string8 = findViewById(R.id.string8);
        string8.setOnClickListener(this);
        string9 = findViewById(R.id.string9);
        string9.setOnClickListener(this);
        string10 = findViewById(R.id.string10);
        string10.setOnClickListener(this);
        string11 = findViewById(R.id.string11);
        string11.setOnClickListener(this);
        string12 = findViewById(R.id.string12);
        string12.setOnClickListener(this);
        string13 = findViewById(R.id.string13);
        string13.setOnClickListener(this);
        string14 = findViewById(R.id.string14);
        string14.setOnClickListener(this);
        string15 = findViewById(R.id.string15);
        string15.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // One intent is built up front and only gets its extra in a matched row case; for the back
        // icon it is simply discarded.
        Intent in = new Intent(ListActivity.this, WebNewActivity.class);
        switch (v.getId()) {
            // The extra is the row number minus one, for example string7 sends position 6 and
            // string15 sends 14, so the receiving screen gets a zero-based index.
            case R.id.string1:
                in.putExtra("position", 0);
                startActivity(in);
                // finish removes this menu from the back stack, so leaving WebNewActivity does not
                // return here through the stack; the interstitial is then shown if it is ready.
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string2:
                in.putExtra("position", 1);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string3:
                in.putExtra("position", 2);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string4:
                in.putExtra("position", 3);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string5:
                in.putExtra("position", 4);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string6:
                in.putExtra("position", 5);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string7:
                in.putExtra("position", 6);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string8:
                in.putExtra("position", 7);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string9:
                in.putExtra("position", 8);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string10:
                in.putExtra("position", 9);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string11:
                in.putExtra("position", 10);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string12:
                in.putExtra("position", 11);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string13:
                in.putExtra("position", 12);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string14:
                in.putExtra("position", 13);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            case R.id.string15:
                in.putExtra("position", 14);
                startActivity(in);
                finish();
                showAdmobInterstitial();
                break;
            // Routes through onBackPressed so the icon and the system key share the same return to
            // NextActivity.
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
    /**
     * Builds the interstitial for the R.string.interstitial_full_screen unit without loading or
     * showing it; all three listener callbacks are empty, so no ad event triggers a reload or
     * navigation.
     */
    private InterstitialAd showAdmobFullAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {

            }
        });

        return interstitialAd;
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    /**
     * A click before the ad has loaded, or after a failed load, skips the ad and only navigates.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP returns to a NextActivity already in the task, removing
        // screens above it and delivering this intent to it rather than creating a copy.
        startActivity(new Intent(ListActivity.this, NextActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}

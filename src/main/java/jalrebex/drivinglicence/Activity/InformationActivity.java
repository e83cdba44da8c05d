/*
 * Shows a menu of three licence-information screens and a back control, and fills a container with
 * a native app-install ad. onCreate first builds one interstitial and starts loading it, then
 * requests the native ad, then wires the four clickable views to onClick. Each menu click starts
 * the matching screen and shows the interstitial if it has finished loading. Back, from the header
 * icon or the system key, leads to NextActivity. The native ad arrives asynchronously; its
 * listener inflates a fresh ad layout, fills it in populateAppInstallAdView and swaps it into the
 * container.
 */
package jalrebex.drivinglicence.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

import jalrebex.drivinglicence.R;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created and put into loading once in onCreate, then read by every click through
     * showAdmobInterstitial.
     */
    private InterstitialAd mInterstitialAdMob;
    public LinearLayout learners, permanent, international;
    public ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Must be assigned before loadAdmobAd runs, since that method calls loadAd on this field
        // directly.
        mInterstitialAdMob = showAdmobFullAd();
        loadAdmobAd();

        // Loading is asynchronous: the container keeps its laid-out content until an ad arrives,
        // and keeps it if loading fails.
        refreshAd();
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        learners = findViewById(R.id.learners);
        learners.setOnClickListener(this);
        permanent = findViewById(R.id.permanent);
        permanent.setOnClickListener(this);
        international = findViewById(R.id.international);
        international.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.learners:
                startActivity(new Intent(InformationActivity.this, LearnersActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.permanent:
                startActivity(new Intent(InformationActivity.this, PermanentActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.international:
                startActivity(new Intent(InformationActivity.this, InternationalActivity.class));
                showAdmobInterstitial();
                break;
            // The header icon starts NextActivity without flags and without finishing, unlike
            // onBackPressed, so this screen stays on the back stack.
            case R.id.iv_back:
                startActivity(new Intent(InformationActivity.this, NextActivity.class));
                showAdmobInterstitial();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses a NextActivity already in the task,
        // removing whatever sits above it and delivering the intent to onNewIntent instead of
        // creating a second copy.
        startActivity(new Intent(InformationActivity.this, NextActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
    /**
     * Only builds and configures the interstitial for the R.string.interstitial_full_screen unit;
     * it neither loads nor shows it. The listener callbacks are empty, so nothing requests a new
     * ad after one is closed.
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
     * The null and isLoaded checks mean a click before the ad has loaded, or after a failed load,
     * only navigates.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Requests one native ad for the R.string.Admob_NativeAdvance unit; only the app-install
     * format is registered on the builder, so no other native format is handled here.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.Admob_NativeAdvance));

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                // Show the app install ad.
                FrameLayout frameLayout =
                        findViewById(R.id.native_advance_container);
                // Inflated without a parent, so the view is filled completely before it is
                // attached to the container.
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                // Clearing first means a later ad, if one is delivered, replaces the previous view
                // instead of stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // On failure only the base handler runs, so the container keeps whatever it already shows.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Binds one app-install ad to the inflated view: it registers each asset view with adView,
     * writes the assets that are always present, chooses between video and a still image, handles
     * the optional star rating, and attaches the ad object last, once every view is assigned and
     * filled.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        // The end-of-video callback only calls the base implementation, so playback ending has no
        // visible effect.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        // Set the asset views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));


        // Some assets are guaranteed to be in every NativeAppInstallAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // Both views exist in the layout; the branch below registers one and removes the other
        // with GONE, so only the chosen medium takes space.
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // NativeAppInstallAd has a video asset.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // At least one image is guaranteed.
            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            // Only the first image is displayed; any further images returned are ignored.
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // These assets aren't guaranteed to be in every NativeAppInstallAd, so it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.getStarRating() == null) {
            // INVISIBLE rather than GONE keeps the rating bar's space, so the surrounding layout
            // does not shift when an ad has no rating.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }
}

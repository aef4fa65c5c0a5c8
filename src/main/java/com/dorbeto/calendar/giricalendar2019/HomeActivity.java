/*
 * Home screen that leads to the English calendar, the Tamil calendar and a list of other apps,
 * each through a tappable row. When a network is connected it starts the mobile ads SDK, loads top
 * and bottom banners and a full-screen ad that shows as soon as it loads. It also pauses, resumes
 * and destroys the banners along with the activity's lifecycle. With no network a toast is shown
 * and both banner fields and the interstitial stay null, which the lifecycle methods allow for.
 */
package com.dorbeto.calendar.giricalendar2019;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener{
    LinearLayout linearLayout;
    LinearLayout linearLayout1;
    LinearLayout linearLayout2;
    TextView english;
    TextView tamil;
    Context context;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#208000"));
        }

        String addmob_app_id = String.format(getResources().getString(R.string.addmob_app_id));

        this.context = this;

        ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        // Offline, the whole ad block is skipped; the rows below still work, since they don't
        // depend on any ad object.
        if (networkInfo != null && networkInfo.isConnected() == true ) {

            //Full screen
            MobileAds.initialize(getApplicationContext(),addmob_app_id);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_home));
            AdRequest adRequest1 = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest1);
            // Showing from onAdLoaded puts the full-screen ad up right after it loads, over this
            // screen.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

            mAdView_top  = (AdView) findViewById(R.id.adViewhometop);
            mAdView_botom  = (AdView) findViewById(R.id.adViewhomebtm);
            // A single built request is passed to both banners.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView_top.loadAd(adRequest);
            mAdView_botom.loadAd(adRequest);

        }else{
            Toast.makeText(context,"Network Not Available",Toast.LENGTH_LONG).show();
        }


        Typeface typeface = Typeface.createFromAsset(getAssets(), "LiberationSerifBold.ttf");
        // Two fonts come from the assets folder: one for the English label and one for the Tamil
        // label.
        Typeface fonttamil = Typeface.createFromAsset(getAssets(), "TAMGobi.ttf");
        linearLayout=(LinearLayout)findViewById(R.id.gitaenglish);
        linearLayout1=(LinearLayout)findViewById(R.id.gitatamil);
        linearLayout2=(LinearLayout)findViewById(R.id.otherapp);
        linearLayout.setOnClickListener(this);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);

        english= (TextView) findViewById(R.id.english);
        english.setTypeface(typeface);

        tamil=(TextView) findViewById(R.id.tamil);
        tamil.setTypeface(fonttamil);
        // The Tamil label text is set here in code rather than taken from the layout, and is drawn
        // with the Tamil font loaded above.
        tamil.setText("தமிழ்");
    }

    /**
     * The three rows share this one handler, which starts a new activity chosen by the clicked
     * view's id; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.gitaenglish:
                Intent intent = new Intent(this, Engcal.class);
                startActivity(intent);
                break;
            case R.id.gitatamil:
                Intent intent1 = new Intent(this, Tamcal.class);
                startActivity(intent1);
                break;

            case R.id.otherapp:
                Intent intent2 = new Intent(this, OtherappActivity.class);
                startActivity(intent2);
                break;

        }

    }

    /**
     * Both banners stay null when the activity started offline, so every lifecycle method checks
     * them before use.
     */
    AdView mAdView_botom,mAdView_top;

    /**
     * Banners are paused before the superclass call, and resumed after it in onResume, so they are
     * active only while the activity is in the foreground.
     */
    @Override
    public void onPause() {

        if (mAdView_top != null) {
            mAdView_top.pause();
        }
        if (mAdView_botom != null) {
            mAdView_botom.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the AdView.
        if (mAdView_top != null) {
            mAdView_top.resume();
        }

        if (mAdView_botom != null) {
            mAdView_botom.resume();
        }
    }

    /**
     * Releases both banners before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView_top != null) {
            mAdView_top.destroy();
        }
        if (mAdView_botom != null) {
            mAdView_botom.destroy();
        }

        super.onDestroy();
    }


    /**
     * It is reached only through the onAdLoaded listener, which is set only when mInterstitialAd
     * has been created.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

        }
    }
}

/*
 * Screen listing seven other apps, each row opening that app's store page through a market: link
 * when tapped. It follows the same setup as the home screen: status bar colour on API 21 and
 * above, and ads only when a network is connected. The ads are a top and bottom banner plus a
 * full-screen ad shown as soon as it loads. The banners are paused, resumed and destroyed with the
 * activity, and the null checks in those methods cover the offline start, where no ad objects are
 * created.
 */
package com.dorbeto.calendar.giricalendar2019;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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

public class OtherappActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Seven tappable rows, one per listed app, all sent to onClick.
     */
    LinearLayout linearLayout,linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6;
    TextView textView,head,head1;
    Context context;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherapp);
        // The status bar colour can be set only from API level 21, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#208000"));
        }

        String addmob_app_id = String.format(getResources().getString(R.string.addmob_app_id));

        this.context = this;

        ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        // With no connected network, the ad SDK is not started, a toast is shown and both banners
        // and the interstitial remain null.
        if (networkInfo != null && networkInfo.isConnected() == true ) {

            //Full screen
            MobileAds.initialize(getApplicationContext(),addmob_app_id);
            mInterstitialAd = new InterstitialAd(this);
            // This screen requests its full-screen ad with the same ad unit string resource as the
            // home screen.
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_home));
            AdRequest adRequest1 = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest1);
            // The ad is shown from onAdLoaded, so it pops up as soon as loading completes, without
            // a user action.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

            mAdView_top  = (AdView) findViewById(R.id.adViewothertop);
            mAdView_botom  = (AdView) findViewById(R.id.adViewotherbottom);
            // One request object is built once and used for both banner loads.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView_top.loadAd(adRequest);
            mAdView_botom.loadAd(adRequest);

        }else{
            Toast.makeText(context,"Network Not Available",Toast.LENGTH_LONG).show();
        }

        // The bold serif font from the assets folder is applied to the description and both
        // headers.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "LiberationSerifBold.ttf");
        textView=(TextView) findViewById(R.id.anushtext);
        head=(TextView) findViewById(R.id.header);
        head1=(TextView) findViewById(R.id.header1);
        textView.setTypeface(typeface);
        head.setTypeface(typeface);
        head1.setTypeface(typeface);
        linearLayout=(LinearLayout)findViewById(R.id.girimusiclink);
        linearLayout1=(LinearLayout)findViewById(R.id.anushthanalink);
        linearLayout2=(LinearLayout)findViewById(R.id.trikala_sandhyalink);
        linearLayout3=(LinearLayout)findViewById(R.id.sandhya_morninglink);
        linearLayout4=(LinearLayout)findViewById(R.id.sandhya_aftlink);
        linearLayout5=(LinearLayout)findViewById(R.id.sandhya_evelink);
        linearLayout6=(LinearLayout)findViewById(R.id.familyrhymeslink);
        linearLayout.setOnClickListener(this);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setOnClickListener(this);
        linearLayout4.setOnClickListener(this);
        linearLayout5.setOnClickListener(this);
        linearLayout6.setOnClickListener(this);


    }


    /**
     * Each row id maps to one store-details link built with the market: scheme and opened with
     * ACTION_VIEW, so the system picks whichever app handles that scheme; any other id falls
     * through and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.girimusiclink:
                Intent marketIntent1 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.music"));
                startActivity(marketIntent1);
                break;
            case R.id.anushthanalink:
                Intent marketIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.anushthana"));
                startActivity(marketIntent);
                break;
            case R.id.trikala_sandhyalink:
                Intent marketIntent2 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.trikalasandhyavandanam"));
                startActivity(marketIntent2);
                break;
            case R.id.sandhya_morninglink:
                Intent marketIntent3 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.morningsandhyavanam"));
                startActivity(marketIntent3);
                break;
            case R.id.sandhya_aftlink:
                Intent marketIntent4 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.sandhyavandanamafternoon"));
                startActivity(marketIntent4);
                break;
            case R.id.sandhya_evelink:
                Intent marketIntent5 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.sandhyavandanamevening"));
                startActivity(marketIntent5);
                break;
            case R.id.familyrhymeslink:
                Intent marketIntent6 = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.rhymes"));
                startActivity(marketIntent6);
                break;
        }
    }

    /**
     * Declared after onClick but used from onCreate; they stay null when the screen opened
     * offline.
     */
    AdView mAdView_botom,mAdView_top;

    /**
     * The banners are paused before the superclass call, matching onResume, which resumes them
     * after its superclass call.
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
     * Destroys whichever banners were created; the null checks matter when no network was present
     * at start.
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
     * It runs only from the onAdLoaded callback, which exists only on the connected path, so
     * mInterstitialAd is non-null whenever this is called.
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

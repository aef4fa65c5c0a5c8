/*
 * Shows a swipeable twelve-page English calendar, one image per month, with the English month name
 * and the matching Tamil month span in two labels above it. onCreate builds the page list and the
 * label list in the same month order and opens on the current month. A single shared index,
 * positions, is moved by both swipes (through the page-change listener) and the previous/next
 * buttons (through setItem), so the pager and labels stay together. When a network is connected it
 * also loads a bottom banner and a full-screen ad that is shown as soon as it loads.
 */
package com.dorbeto.calendar.giricalendar2019;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Engcal extends AppCompatActivity {
    private View btnNext;
    private View btnPrev;
    /**
     * Index of the shown month, 0 for January through 11 for December; it is used for both
     * sliderImagesId and notes, so both must stay in the same month order.
     */
    private int positions = 0;
    private TextView note;
    private TextView note1;
    private List<Note> notes;
    ViewPager mViewPager;
    private String[] sliderImagesId = null;
    Context context;
    InterstitialAd mInterstitialAd;
    AdView mAdView_botom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engcal);
        this.context = this;

        // setStatusBarColor exists only from API level 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#208000"));
        }

        String addmob_app_id = String.format(getResources().getString(R.string.addmob_app_id));

        // Ads are requested only when there is an active, connected network; otherwise a toast is
        // shown and mInterstitialAd and mAdView_botom stay null.
        ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() == true ) {

            //Full screen
            MobileAds.initialize(getApplicationContext(),addmob_app_id);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_english));
            AdRequest adRequest1 = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest1);
            // Because the listener calls showInterstitial on load, the full-screen ad appears on
            // its own, soon after the screen opens, without any user action.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

            mAdView_botom = (AdView) findViewById(R.id.adViewenglishbottom);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView_botom.loadAd(adRequest);

        }else{
            Toast.makeText(context,"Network Not Available",Toast.LENGTH_LONG).show();
        }



        Typeface typeface = Typeface.createFromAsset(getAssets(), "LiberationSerifBold.ttf");
        // Calendar.MONTH is zero-based, so the pager opens on the current month. In March it is 2,
        // which selects "emar.jpg".
        this.positions = Calendar.getInstance().get(Calendar.MONTH);
        // Twelve asset names in calendar order; AndroidImageAdapter gets them in this order, so
        // page i shows month i.
        this.sliderImagesId = new String[]{"ejan.jpg", "efeb.jpg", "emar.jpg", "eapr.jpg", "emay.jpg", "ejun.jpg", "ejul.jpg", "eaug.jpg", "esep.jpg", "eoct.jpg", "enov.jpg", "edec.jpg" };
        // Each Note pairs an English month with its Tamil span, and entry i must describe page i
        // of sliderImagesId.
        this.notes = Arrays.asList(new Note("Margazhi - Thai", "January"), new Note("Thai - Massi", "February"), new Note("Massi - Panguni", "March"), new Note("Panguni - Chithrai", "April"), new Note("Chithrai - Vaigasi", "May"), new Note("Vaigasi - Aani", "June"), new Note("Aani - Aadi", "July"), new Note("Aadi - Aavani", "August"), new Note("Aavani - Purattasi", "September"), new Note("Purattasi - Aipassi", "October"), new Note("Aipassi - Kartikai", "November"), new Note("Kartikai - Margazhi", "December"));
        this.note = (TextView) findViewById(R.id.note);
        this.note1 = (TextView) findViewById(R.id.note1);
        this.btnNext = findViewById(R.id.next);
        this.btnPrev = findViewById(R.id.previous);
        this.note.setTypeface(typeface);
        this.note1.setTypeface(typeface);
        this.btnPrev.setOnClickListener(onClickListener());
        this.btnNext.setOnClickListener(onClickListener());
        this.mViewPager = (ViewPager) findViewById(R.id.viewPageAndroid);
        AndroidImageAdapter adapterView = new AndroidImageAdapter(this, this.sliderImagesId);

        this.mViewPager.setAdapter(adapterView);
        // The page-change listener is attached only afterwards, so the labels for the opening page
        // are set by hand on the next two lines.
        this.mViewPager.setCurrentItem(this.positions, true);
        this.note.setText(this.notes.get(this.positions).month);
        this.note1.setText(this.notes.get(this.positions).tamilMonths);
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                note.setText(notes.get(position).month);
                note1.setText(notes.get(position).tamilMonths);
                // Keeps positions following swipes, so the buttons step from the page a swipe goes
                // to rather than from the last button press.
                positions = position;
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * One listener serves both buttons and tells them apart by view identity, then wraps positions
     * round the twelve months.
     */
    private View.OnClickListener onClickListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                System.out.println("beforeclick:::::::::::::::"+positions);
                // Previous at January: 0 becomes -1, which is wrapped to 11, so the pager goes to
                // December.
                if (v == btnPrev) {
                    if (positions >= 0) {
                        positions--;
                    }
                    if(positions == -1){
                        positions = 11;
                    }
                } else if (v == btnNext) {
                    if (positions >= 0) {
                        positions++;
                    }
                    if(positions == 12){
                        positions = 0;
                    }
                }
                System.out.println("afterlick:::::::::::::::"+positions);

                setItem(positions);
            }
        };
    }

    /**
     * Sets both labels for page i, then scrolls the pager there with animation; i must lie in 0 to
     * 11, since notes has twelve entries.
     */
    private void setItem(int i) {
        this.note.setText(this.notes.get(i).month);
        this.note1.setText(this.notes.get(i).tamilMonths);
        this.mViewPager.setCurrentItem(i, true);

    }

    /**
     * tamilMonths holds the Tamil month span, shown in note1, and month holds the English month
     * name, shown in note.
     */
    private class Note {
        private final String tamilMonths;
        private final String month;

        public Note(String tamilMonths, String month) {
            this.tamilMonths = tamilMonths;
            this.month = month;
        }
    }
    /**
     * It is called only from onAdLoaded, a listener that is registered only on the connected path,
     * so mInterstitialAd is set whenever this runs.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

        }
    }

    /**
     * The null check covers the offline start, where the banner was never looked up.
     */
    @Override
    public void onDestroy() {
        if (mAdView_botom != null) {
            mAdView_botom.destroy();
        }
        super.onDestroy();
    }
}

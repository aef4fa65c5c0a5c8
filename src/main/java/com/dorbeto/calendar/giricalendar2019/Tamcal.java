/*
 * Shows a swipeable pager of twelve month images with Tamil and Gregorian month names, and loads
 * ads only when a network connection is active. onCreate builds two parallel twelve-entry tables,
 * the image file names and the month notes, both indexed 0 to 11 like Calendar.MONTH, and opens
 * the pager on the current month. The field positions is shared by the swipe listener and the next
 * and previous buttons, so either control moves from the page on screen. onDestroy releases the
 * bottom banner when one was created.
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

public class Tamcal extends AppCompatActivity {
    ViewPager mViewPager;
    /**
     * Index of the shown month, 0 to 11, used to index both sliderImagesId and notes; it is set
     * from Calendar.MONTH in onCreate and then updated by swipes and button presses.
     */
    private int positions = 0;
    private String[] sliderImagesId = null;
    Context context;
    private TextView note;
    private TextView note1;
    private View btnNext;
    private View btnPrev;
    private List<Note> notes;
    /**
     * The first string, tamilMonths, goes to note1 and the second, month, goes to note.
     */
    private class Note {
        private final String tamilMonths;
        private final String month;
        public Note(String tamilMonths, String month) {
            this.tamilMonths = tamilMonths;
            this.month = month;
        }
    }
    boolean val = false;

    /**
     * Assigned only when a connection is present at startup; otherwise both ad fields stay null.
     */
    InterstitialAd mInterstitialAd;
    AdView mAdView_botom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamcal);
        context = this;
        //color change top bar
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#208000"));
        }

        String addmob_app_id = String.format(getResources().getString(R.string.addmob_app_id));
        ConnectivityManager ConnectionManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=ConnectionManager.getActiveNetworkInfo();
        // Ads are set up only when there is an active network. Without one, a toast is shown and
        // mAdView_botom stays null, which onDestroy checks before destroying it.
        if(networkInfo !=null && networkInfo.isConnected()==true){
            MobileAds.initialize(this.getApplicationContext(), addmob_app_id);
            // AD Mob FULL Screen Intersitl_ID
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_tamil));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest1);
            // The listener shows the full-screen ad as soon as it finishes loading, so it appears
            // on its own while the calendar is open.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
            //BOTOM ADS...
            mAdView_botom = (AdView) findViewById(R.id.adViewtamilbottom);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView_botom.loadAd(adRequest);
        }
        else {
            Toast.makeText(context, "Network Not Available", Toast.LENGTH_LONG).show();
        }
        Typeface fonttamil = Typeface.createFromAsset(getAssets(), "TAMGobi.ttf");
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so it can index the tables directly. For example, in March
        // it gives 2, which selects "tmar.jpg" and the third note.
        positions= c.get(Calendar.MONTH);
        sliderImagesId = new String[]{
                "tjan.jpg","tfeb.jpg", "tmar.jpg", "tapr.jpg", "tmay.jpg", "tjun.jpg","tjul.jpg", "taug.jpg", "tsep.jpg", "toct.jpg", "tnov.jpg", "tdec.jpg"
        };

        // Entry i must describe the same month as sliderImagesId[i], because both are read with
        // the same index.
        notes = Arrays.asList(new Note("மார்கழி - தை", "ஜனவரி"),
                new Note("தை - மாசி", "பிப்ரவரி"),
                new Note("மாசி - பங்குனி", "மார்ச்"),
                new Note("பங்குனி - சித்திரை", "ஏப்ரல்"),
                new Note("சித்திரை - வைகாசி", "மே"),
                new Note("வைகாசி - ஆணி", "ஜூன்"),
                new Note("ஆணி - ஆடி", "ஜூலை"),
                new Note("ஆடி - ஆவணி", "ஆகஸ்ட்"),
                new Note("ஆவணி - புரட்டாசி", "செப்டம்பர்"),
                new Note("புரட்டாசி - ஐப்பசி", "\u0b85\u0b95\u0bcd\u0b9f\u0bc7\u0bbe\u0baa\u0bb0\u0bcd"),
                new Note("ஐப்பசி - கார்த்திகை", "நவம்பர்"),
                new Note("கார்த்திகை - மார்கழி", "டிசம்பர்")
        );

        note = (TextView) findViewById(R.id.note);
        note1 = (TextView) findViewById(R.id.note1);
        btnNext = findViewById(R.id.next);
        btnPrev = findViewById(R.id.previous);

        note.setTypeface(fonttamil);
        note1.setTypeface(fonttamil);
        btnPrev.setOnClickListener(onClickListener());
        btnNext.setOnClickListener(onClickListener());

        mViewPager = (ViewPager) findViewById(R.id.viewPageAndroid);
        AndroidImageAdapter adapterView = new AndroidImageAdapter(this, sliderImagesId);
        mViewPager.setAdapter(adapterView);
        // The page listener is added only after this call, so the two labels are filled in by hand
        // on the next lines for the first page.
        mViewPager.setCurrentItem(positions,true);
        note.setText(notes.get(positions).month);
        note1.setText(notes.get(positions).tamilMonths);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                note.setText(notes.get(position).month);
                note1.setText(notes.get(position).tamilMonths);
                // Keeps positions on the page being swiped to, so the next and previous buttons
                // step from the page on screen.
                positions = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }//on create

    private void showInterstitial() {
        // The isLoaded check keeps show from being called before the ad has loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    private View.OnClickListener onClickListener(){
        return (new View.OnClickListener() {
            public void onClick(View v) {
                if (v == btnPrev) {
                    // Previous steps back one month and wraps from January to December: 0 becomes
                    // -1, which is then set to 11. The >= 0 test holds for every value that
                    // positions can have here.
                    if (positions>=0) {
                        positions = positions - 1;
                    }
                    if(positions==-1) {
                        positions = 11;
                    }
                } else if (v == btnNext ) {
                    // Next steps forward one month and wraps from December to January: 11 becomes
                    // 12, which is then set to 0.
                    if(positions>=0) {
                        positions= positions + 1;
                    }
                    if(positions==12) {
                        positions= 0;
                    }
                }
                setItem(positions);
            }
        });
    }

    private void setItem(int position) {
        note.setText(notes.get(position).month);
        note1.setText(notes.get(position).tamilMonths);
        // Passing false jumps to the page without a scroll animation. If the page changes, the
        // pager also calls onPageSelected, which stores the same index again.
        mViewPager.setCurrentItem(position, false);
    }

    @Override
    public void onDestroy() {
        // The banner exists only if the network was up in onCreate, so the null check is needed
        // before destroying it.
        if (mAdView_botom != null) {
            mAdView_botom.destroy();
        }
        super.onDestroy();
    }

}

/*
 * Hosts the two-tab screen and starts the ad SDK. It builds a MainPagerAdapter from the tab titles
 * and count, sets it on the ViewPager, and then wires the SlidingTabLayout to that pager with
 * evenly spread tabs and a fixed indicator colour. It then loads a banner ad and keeps the soft
 * keyboard hidden.
 */
package com.jalveria.systeminfo;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jalveria.systeminfo.library.SlidingTabLayout;

public class MainActivity extends AppCompatActivity {
    SlidingTabLayout tabLayout;
    /**
     * Static, so each onCreate replaces the pager and adapter that every MainActivity instance
     * sees.
     */
    static ViewPager viewPager;
    static MainPagerAdapter pagerAdapter;

    /**
     * Passed to the adapter, where they replace its own defaults for page titles and page count.
     */
    CharSequence []tabTitles = {"Main Info", "Other Info"};
    int tabCount = 2;

    final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    AdView adView;

    @Override
    protected void onCreate (Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, AD_UNIT_ID);
        adView = findViewById(R.id.ad_viewSubtraction);

        // create page adapter
        pagerAdapter = new MainPagerAdapter(MainActivity.this,
                getSupportFragmentManager(),
                tabTitles,
                tabCount);

        // bind pager view
        viewPager = findViewById(R.id.pager);

        // set pager view adapter
        viewPager.setAdapter(pagerAdapter);

        // bind tab layout
        tabLayout = findViewById(R.id.tabs);

        // setup tab layout
        tabLayout.setDistributeEvenly(true);
        tabLayout.setCustomTabColorizer(new TabColorizer(MainActivity.this));
        tabLayout.setViewPager(viewPager);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad request has no extra targeting; the banner view must already be bound from the
        // layout above.
        adView.loadAd(adRequest);

        // Keeps the soft keyboard hidden when the window opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams
                        .SOFT_INPUT_STATE_HIDDEN );
    }
}

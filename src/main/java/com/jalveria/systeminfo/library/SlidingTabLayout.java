/*
 * Builds a row of clickable text tabs, one per page of a ViewPager's adapter, and keeps the
 * selected page's tab coloured. setViewPager creates the tabs and links both directions: a tap
 * moves the pager, and a page change recolours the tabs through select. setDistributeEvenly only
 * takes effect if it is called before setViewPager, while the colorizer is read again on every
 * selection.
 */
package com.jalveria.systeminfo.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of one tab per pager page; the selected page's tab is marked with the colorizer's colour.
 */
public class SlidingTabLayout extends LinearLayout {
    /**
     * Read only while tabs are added; true gives each tab zero width and weight 1, so the row
     * splits equally.
     */
    private boolean distributeEvenly;
    private CustomTabColorizer tabColorizer;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(CustomTabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
    }

    /**
     * Requires the pager to already have an adapter, whose count is re-read on each loop pass.
     */
    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            // Copied to a final local so each click listener captures its own index instead of the
            // changing loop variable.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setTextColor(Color.WHITE);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 32, 24, 32);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(tab, distributeEvenly ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the starting page at once, since onPageSelected only fires on later changes.
        select(viewPager.getCurrentItem());
    }

    /**
     * Colours only the tab at position, and only when a colorizer is set; every other tab is
     * cleared to transparent, as are all tabs when no colorizer is set. A position outside the
     * child range leaves every tab transparent.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position && tabColorizer != null
                    ? tabColorizer.getIndicatorColor(i) : Color.TRANSPARENT);
        }
    }
}

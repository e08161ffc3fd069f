/*
 * Supplies the pages for MainActivity's pager. Position 0 gets a new MemoryBatteryFragment and
 * every other position a DeviceInfoFragment, both with empty-string arguments. The page count and
 * titles come from the constructor, replacing the field defaults.
 */
package com.jalveria.systeminfo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;
    CharSequence[] tabTitles = {"Main Info", "Other Info"};
    int tabCount = 2;

    public MainPagerAdapter (MainActivity activity,
                             FragmentManager fm,
                             CharSequence []tabTitles,
                             int tabCount) {
        super(fm);

        this.activity = activity;
        this.tabTitles = tabTitles;
        this.tabCount = tabCount;
    }
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for the position
        // yet, so each page is built once and then reused.
        if (position == 0)
            return MemoryBatteryFragment.newInstance("", "");

        return DeviceInfoFragment.newInstance("", "");
    }

    @Override
    public int getCount() {
        // Must not exceed tabTitles length, or getPageTitle throws for the extra positions.
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

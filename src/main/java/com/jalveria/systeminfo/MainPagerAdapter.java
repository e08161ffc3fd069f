package com.jalveria.systeminfo;

import android.support.v4.app.Fragment;
import android.support.v4.app.ak;
import android.support.v4.app.y;

public class MainPagerAdapter extends ak {
    final MainActivity activity;
    /**
     * Defaults are replaced by the constructor arguments.
     */
    CharSequence[] tabTitles = {"Main Info", "Other Info"};
    int tabCount = 2;

    public MainPagerAdapter (MainActivity activity,
                             y fm,
                             CharSequence []tabTitles,
                             int tabCount) {
        super(fm);

        this.activity = activity;
        this.tabTitles = tabTitles;
        this.tabCount = tabCount;
    }
    @Override
    public Fragment a(int position) {
        // Position 0 is the memory and battery page; any other position gives the device page.
        if (position == 0)
            return MemoryBatteryFragment.newInstance("", "");

        return DeviceInfoFragment.newInstance("", "");
    }

    @Override
    public int b() {
        // Must not exceed tabTitles length, or b(int) throws for the extra positions.
        return tabCount;
    }

    @Override
    public CharSequence b(int position) {
        return tabTitles[position];
    }
}

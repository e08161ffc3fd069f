/*
 * Checks the app against the device state from AppStart.setDevice, which is applied fresh before
 * each test. The tests cover the splash hand-off, the tab strip and its pager, the battery, RAM
 * and storage values with their bars, and the Other Info page's IDs, build text, CPU info and
 * sensors. Each test calls startMain before using the text and progress helpers, which read from
 * the activity it stores.
 */
package com.jalveria.systeminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by startMain; text and progress throw NullPointerException if startMain has not run.
     */
    MainActivity main;

    @Before
    public void setUp() {
        // Robolectric resets application state between tests, so the device state is set up again
        // for each one.
        AppStart.setDevice(RuntimeEnvironment.getApplication());
    }

    MainActivity startMain() {
        return main = Robolectric.setupActivity(MainActivity.class);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    int progress(int id) {
        // The bars are SeekBars, and the cast fails on any other view.
        return ((SeekBar) main.findViewById(id)).getProgress();
    }

    @Test
    public void splashStartsMainActivityAndFinishes() throws InterruptedException {
        Activity splash = Robolectric.setupActivity(ActivitySplash.class);
        Intent next = AppStart.waitForNext(splash);
        // Compares the full class name, so the splash must start MainActivity itself and not a
        // subclass.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsShowTitlesSwitchPagesAndMarkTheSelectedTab() {
        ViewGroup tabs = startMain().findViewById(R.id.tabs);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Main Info", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("Other Info", ((TextView) tabs.getChildAt(1)).getText());
        // A weight of 1 shows the strip was told to distribute its tabs evenly.
        assertEquals(1f, ((LinearLayout.LayoutParams) tabs.getChildAt(1).getLayoutParams()).weight, 0f);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        // Both pages exist without a swipe because ViewPager keeps one page on each side of the
        // current one; the test relies on the fragment list following page order.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof MemoryBatteryFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof DeviceInfoFragment);

        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Only the selected tab takes the colorizer's colour; SlidingTabLayout.select clears the
        // other one to transparent.
        assertEquals(Color.parseColor("#0b50a1"), ((ColorDrawable) tabs.getChildAt(1).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) tabs.getChildAt(0).getBackground()).getColor());
        // The banner's text becomes Ad only after loadAd has been called on it.
        assertEquals("Ad", text(R.id.ad_viewSubtraction));
    }

    @Test
    public void mainInfoShowsBatteryRamAndStorage() {
        startMain();
        // A level of 45 out of 50 gives 90; RAM used is 4 - 1 = 3 GB, so its bar reads 75.
        assertEquals("Battery : 90%", text(R.id.tvBattery));
        assertEquals(90, progress(R.id.seekbarBattery));
        assertEquals("Total : 4.0 GB", text(R.id.tvTotalRam));
        assertEquals("Used : 3.0 GB", text(R.id.tvUsedRam));
        assertEquals("Free : 1.0 GB", text(R.id.tvFreeRam));
        assertEquals(75, progress(R.id.seekbarRam));
        assertEquals("Total : 12,800MB", text(R.id.tvTotalPhoneMemory));
        assertEquals("Free : 3,200MB", text(R.id.tvFreePhoneMemory));
        // Phone used is 12,800 - 3,200 = 9,600 MB, or 75%; SD card used is 15,360 of 30,720 MB, or
        // 50%.
        assertEquals(75, progress(R.id.seekbarPhoneMemory));
        assertEquals("Total : 30,720MB", text(R.id.tvTotalSDCardMemory));
        assertEquals("Free : 15,360MB", text(R.id.tvFreeSDCardMemory));
        assertEquals(50, progress(R.id.seekbarSDCardMemory));
    }

    @Test
    public void batteryWithAMissingExtraShowsZero() {
        // Replaces setUp's sticky battery broadcast with one that lacks the scale extra, and the
        // screen must show 0 instead of failing.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45));
        startMain();
        assertEquals("Battery : 0%", text(R.id.tvBattery));
        assertEquals(0, progress(R.id.seekbarBattery));
    }

    @Test
    public void otherInfoShowsIdsBuildCpuInfoAndSensors() throws Exception {
        ((ViewGroup) startMain().findViewById(R.id.tabs)).getChildAt(1).performClick();
        assertEquals("9774d56d682e549c", text(R.id.tvAndroidId));
        assertEquals("00:11:22:33:44:55", text(R.id.tvBluetooth));
        assertEquals("66:77:88:99:aa:bb", text(R.id.tvWifi));
        // MODEL must appear on its own line, and the version line must come last.
        assertTrue(text(R.id.tvDeviceInfo).contains("\nMODEL: " + Build.MODEL + "\n"));
        assertTrue(text(R.id.tvDeviceInfo).endsWith("\nVersion Code: " + Build.VERSION.RELEASE));
        // Reads the host's /proc/cpuinfo because Robolectric runs on the JVM, so the test fails
        // where that file is absent.
        assertEquals(new String(Files.readAllBytes(Paths.get("/proc/cpuinfo"))), text(R.id.tvCPUInfo));
        // Each sensor shows its name, power, mA and "by" vendor, followed by a blank line, in the
        // order setDevice added them; 0.25f prints as 0.25.
        assertEquals("Accelerometer 0.25 mA by Bosch\n\nLight 0.5 mA by AMS\n\n", text(R.id.tvSensorInfo));
    }
}

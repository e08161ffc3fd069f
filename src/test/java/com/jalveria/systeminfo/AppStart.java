/*
 * Drives the app from its splash screen to the main screen inside Robolectric and prints each
 * screen's visible text and progress values. setDevice fills the system services, settings and
 * sticky battery broadcast that the screens read, so it must run before any activity is set up.
 * AppTest reuses both setDevice and waitForNext. start then follows the splash's started intent
 * into MainActivity, prints the view tree, taps the second tab and prints the pager again.
 */
package com.jalveria.systeminfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as its users do, on a device state set here, and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * One gibibyte, 1,073,741,824 bytes, held as a long so that 4 * GB is computed without int
     * overflow.
     */
    static final long GB = 1L << 30;

    /** Battery 45 of 50, 4 GB RAM with 1 GB free, phone 12,800 MB with 3,200 free, SD card 30,720 MB with 15,360 free, two sensors. */
    static void setDevice(Context context) {
        // Sent sticky so screens started afterwards can still read it; level 45 over scale 50 is
        // 90 percent.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Used memory is total minus available, 4 GB - 1 GB = 3 GB, which is 75% of the total.
        memoryInfo.totalMem = 4 * GB;
        memoryInfo.availMem = GB;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        // Counts are in the shadow's 4096-byte blocks, so 256 blocks make one 1,048,576-byte MB as
        // MemoryStatus divides: 12800 * 256 blocks give 12,800 MB. The last two arguments are the
        // free and available block counts.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 12800 * 256, 3200 * 256, 3200 * 256);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 30720 * 256, 15360 * 256, 15360 * 256);
        // AppTest expects these strings back unchanged on the Other Info page.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Settings.Secure.putString(context.getContentResolver(), "bluetooth_address", "00:11:22:33:44:55");
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setMacAddress("66:77:88:99:aa:bb");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        // AppTest expects the sensor text in this registration order.
        addSensor(context, Sensor.TYPE_ACCELEROMETER, "Accelerometer", 0.25f, "Bosch");
        addSensor(context, Sensor.TYPE_LIGHT, "Light", 0.5f, "AMS");
    }

    /**
     * Power and vendor are written straight into the Sensor's private fields by reflection, so the
     * field names must match the framework class or setField fails.
     */
    static void addSensor(Context context, int type, String name, float power, String vendor) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        ReflectionHelpers.setField(sensor, "mPower", power);
        ReflectionHelpers.setField(sensor, "mVendor", vendor);
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
    }

    /** Waits up to ten seconds for the splash to start the next screen and finish. */
    static Intent waitForNext(Activity splash) throws InterruptedException {
        Intent next = null;
        // Keeps polling until an intent has been seen and the splash is finishing, for at most 100
        // sleeps of 100 ms; it returns null if nothing was started in time.
        for (int i = 0; i < 100 && (next == null || !splash.isFinishing()); i++) {
            Thread.sleep(100);
            // Read only once, because getNextStartedActivity removes the intent it returns and a
            // second call would lose it.
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Walks the tree depth first; groups are entered even when hidden, but only visible leaves are
     * printed.
     */
    static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        } else if (view.getVisibility() == View.VISIBLE) {
            // Views without an id, such as the tabs the tab strip creates, are labelled tab; the
            // others use their resource entry name.
            String name = view.getId() == View.NO_ID ? "tab" : view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) System.out.println(name + ": " + ((TextView) view).getText());
            // SeekBars are ProgressBars, so every bar prints here, for example 90% for the
            // battery.
            if (view instanceof ProgressBar) System.out.println(name + ": " + ((ProgressBar) view).getProgress() + "%");
        }
    }

    @Test
    public void start() throws InterruptedException {
        // Device state comes first, before any activity reads it.
        setDevice(RuntimeEnvironment.getApplication());
        Activity splash = Robolectric.setupActivity(ActivitySplash.class);
        // The content frame's first child is the splash layout's root; the cast fails unless that
        // root's background is a plain colour.
        View splashView = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // toHexString prints the ARGB int with alpha first.
        System.out.println("== splash: layout_splash, colour " + Integer.toHexString(((ColorDrawable) splashView.getBackground()).getColor()));
        Intent next = waitForNext(splash);
        System.out.println("== splash started " + next.getComponent().getShortClassName() + ", finishing: " + splash.isFinishing());
        // Built from the splash's own intent, so MainActivity receives whatever extras the splash
        // put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(main.findViewById(android.R.id.content));
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        // The tap above selects page 1, and only the pager's content is printed next.
        System.out.println("== after tapping \"Other Info\"");
        print(main.findViewById(R.id.pager));
    }
}

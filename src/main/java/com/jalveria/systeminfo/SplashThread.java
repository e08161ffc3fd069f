/*
 * Background thread that waits about 2.5 seconds (50 sleeps of 50 ms) and then starts
 * MainActivity. The finally block always finishes the splash activity; if the wait is interrupted,
 * MainActivity is never started.
 */
package com.jalveria.systeminfo;

import android.content.Intent;

class SplashThread extends Thread {
    final ActivitySplash activity;

    SplashThread(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            for (int i=0; i<50; i++)
                sleep(50);
            activity.startActivity(new Intent(activity, MainActivity.class));

        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            activity.finish();
        }
    }
}

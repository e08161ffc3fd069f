/*
 * Shows the splash layout, then hands off to SplashThread, which later opens MainActivity and
 * finishes this activity.
 */
package com.jalveria.systeminfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivitySplash extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.layout_splash);
        new SplashThread(ActivitySplash.this).start();
    }
}

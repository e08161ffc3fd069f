/*
 * Gives the tab strip its indicator colour: every position gets the same colour, parsed from a
 * fixed hex string.
 */
package com.jalveria.systeminfo;

import android.graphics.Color;

import com.jalveria.systeminfo.library.CustomTabColorizer;

class TabColorizer implements CustomTabColorizer {
    final MainActivity activity;

    TabColorizer (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int position) {
        // Parsed on each call; a six-digit hex string with no alpha yields a fully opaque colour.
        return Color.parseColor ("#0b50a1");
    }
}

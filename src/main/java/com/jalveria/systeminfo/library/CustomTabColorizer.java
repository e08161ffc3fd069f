/*
 * Supplies the colour that marks a tab as selected, given its position.
 */
package com.jalveria.systeminfo.library;

public interface CustomTabColorizer {
    int getIndicatorColor(int position);
}

/* Stand-in for the support library's fragment manager (obfuscated name y): wraps android.app.FragmentManager. */
package android.support.v4.app;

import android.app.FragmentManager;

public class y {
    final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }
}

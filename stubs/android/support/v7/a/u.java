/* Stand-in for the support library's activity base (obfuscated name u): hands on to android.app.Activity. */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.y;

public class u extends Activity {
    /** The fragment manager. */
    public y f() {
        return new y(getFragmentManager());
    }
}

/* Stand-in for the ads SDK's initialiser (obfuscated name k): there is no ad service to reach. */
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    public static void a(Context context, String appId) {
    }
}

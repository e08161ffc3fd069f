/* Stand-in for the ads SDK's ad request (obfuscated name d_2). */
package com.google.android.gms.ads;

public class d_2 {
}

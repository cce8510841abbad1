/* Stand-in for Google Mobile Ads (not served; ads are not rebuilt): it never has an ad. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

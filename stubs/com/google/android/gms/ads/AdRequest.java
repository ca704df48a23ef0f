// Stand-in for the ads SDK's AdRequest, which is not served here: ads are a service this project
// does not rebuild. It holds nothing; the fragments only build one and hand it to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

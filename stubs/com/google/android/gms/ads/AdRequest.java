// Stand-in for the ad SDK's AdRequest, which no registry here serves: it carries no targeting
// and is built by AdRequest.Builder as the app's code builds it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no served version fits:
// ads are a service, so this plain replacement only lets the app run; every load answers "no fill".
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

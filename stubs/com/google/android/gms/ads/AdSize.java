// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no served version fits:
// ads are a service, so this plain replacement only lets the app run; every load answers "no fill".
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

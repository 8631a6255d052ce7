/*
 * Builds one AdMob banner and loads it into a caller's FrameLayout. Every outcome, including the
 * pro-user skip, is reported through OnBannerAdListener.
 */
package torlera.whatsweb.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import torlera.whatsweb.ads.Listeners.OnBannerAdListener

class AdMobBannerAd {
    companion object {

        /**
         * Log tag for load failures; it is declared var, so it can be reassigned at run time.
         */
        var TAG = "de_bannerAd"

        /**
         * A pro user gets onBannerFailed and no load is started; otherwise a banner AdView is put
         * in the container and its outcome reported through the listener.
         */
        fun showBannerAds(
            purchased: Boolean,
            activity: Activity,
            container: FrameLayout,
            bannerAdListener: OnBannerAdListener
        ) {
            if (purchased) {
                bannerAdListener.onBannerFailed("You have pro version")
                return
            }
            val adView = AdView(activity)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId(AdIDRepos.getBannerId(activity))
            // The listener is attached before loadAd so no outcome is missed. Success maps to
            // onBannerShow. A failure logs the full error and passes only its message on.
            adView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    bannerAdListener.onBannerShow()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.toString())
                    bannerAdListener.onBannerFailed(loadAdError.message)
                }
            })
            // Cleared first, so repeated calls replace the old banner instead of stacking views in
            // the container.
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}

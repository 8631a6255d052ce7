/*
 * Loads one AdMob native ad into a native-templates TemplateView and maps the loader's events onto
 * OnNativeAdListener.
 */
package torlera.whatsweb.ads

import android.app.Activity
import android.util.Log
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import torlera.whatsweb.ads.Listeners.OnNativeAdListener

class AdMobNativeAd {
    companion object {

        /**
         * Log tag for failed loads; it is a mutable var.
         */
        var TAG = "de_nativeAd"

        /**
         * A pro user gets onNativeError and no load is started; otherwise the loaded ad is put in
         * the container, and a failed load is reported through onNativeFailedToLoad.
         */
        fun showNativeAd(
            purchased: Boolean,
            activity: Activity,
            container: TemplateView,
            nativeAdListener: OnNativeAdListener
        ) {
            if (purchased) {
                nativeAdListener.onNativeError("You have pro version")
                return
            }
            // forNativeAd receives the ad itself. The ad is placed in the template before
            // onNativeShow fires, so the listener can count on the container being filled by then.
            val adLoader = AdLoader.Builder(activity, AdIDRepos.getNativeId(activity))
                .forNativeAd { nativeAd ->
                    container.setNativeAd(nativeAd)
                    nativeAdListener.onNativeShow()
                }
                .withAdListener(object : AdListener() {
                    // The general ad events map one to one: a load goes to onNativeLoad, a failure
                    // goes to onNativeFailedToLoad with the error message, and an impression goes
                    // to onNativeAdImpression.
                    override fun onAdLoaded() {
                        nativeAdListener.onNativeLoad()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, loadAdError.toString())
                        nativeAdListener.onNativeFailedToLoad(loadAdError.message)
                    }

                    override fun onAdImpression() {
                        nativeAdListener.onNativeAdImpression()
                    }
                })
                .build()
            // Nothing is requested until this call. The built loader is not kept, so each
            // showNativeAd call starts a fresh load.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}

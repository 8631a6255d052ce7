/*
 * Holds one shared interstitial ad in companion state and drives its load, show and reload cycle,
 * reporting each outcome to a caller-supplied OnInterstitialListener. initInterstitial requests an
 * ad and stores it on success. showInterstitialAdManagerAd displays the stored ad and attaches
 * full-screen callbacks through registerListener. loadInterstitialAd is the entry point that
 * either shows a ready ad or starts a load and reports that none is ready. A pro flag set by both
 * entry points stops loading with an error callback. After a dismissal the reference is cleared
 * and a new load starts with the same activity and listener.
 */
package torlera.whatsweb.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import torlera.whatsweb.ads.Listeners.OnInterstitialListener

class AdMobInterstitial {
    companion object {

        /**
         * Shared by all callers. Null means no ad is ready: before the first load, after a failed
         * load, or after the stored ad was dismissed or failed to show.
         */
        var mAdManagerInterstitialAd: InterstitialAd? = null
        /**
         * Remembers the last pro flag passed in, so the reload after a dismissal uses it.
         */
        var isPurchase = false


        var TAG = "de_interstitialAdManager"

        fun initInterstitial(
            preUser: Boolean,
            context: Activity,
            interstitialAdListener: OnInterstitialListener
        ) {
            isPurchase = preUser
            // A pro user only gets onError and no request is made, so any stored ad is left
            // untouched.
            if (isPurchase) {
                interstitialAdListener.onError("You have pro version")
                return
            }
            val adRequest: AdRequest = AdRequest.Builder().build()

            InterstitialAd.load(context,
                AdIDRepos.getInterstitialId(context),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        // Stored before the listener is notified, so a listener that calls show
                        // straight away finds the ad.
                        mAdManagerInterstitialAd = interstitialAd
                        interstitialAdListener.onAdLoaded()
                        Log.i(TAG, "onAdLoaded")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(TAG, loadAdError.toString())
                        // Cleared so the next loadInterstitialAd call starts a new load instead of
                        // trying to show.
                        mAdManagerInterstitialAd = null
                        interstitialAdListener.onFailedToLoad(loadAdError.message)
                    }
                })
        }


        private fun registerListener(
            purchase: Boolean,
            context: Activity,
            onInterstitialAdListener: OnInterstitialListener
        ) {
            mAdManagerInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {

                        Log.d(TAG, "Ad was clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                        // Clearing before reloading means loadInterstitialAd reports "Ad not
                        // loaded yet" until the new load completes.
                        mAdManagerInterstitialAd = null
                        onInterstitialAdListener.onDismiss()
                        initInterstitial(purchase, context, onInterstitialAdListener)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.")
                        // The ad that failed to show is dropped, but no reload starts here. The
                        // next load waits for a later loadInterstitialAd call.
                        mAdManagerInterstitialAd = null
                        onInterstitialAdListener.onError(adError.message)
                    }

                    override fun onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.")

                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                        onInterstitialAdListener.onShowAd()
                    }
                }
        }

        fun showInterstitialAdManagerAd(
            context: Activity,
            interstitialAdListener: OnInterstitialListener
        ) {
            if (mAdManagerInterstitialAd != null) {
                mAdManagerInterstitialAd!!.show(context)
                // Passes the current pro flag, which the dismissal callback hands on to its
                // reload.
                registerListener(isPurchase, context, interstitialAdListener)
            } else {
                interstitialAdListener.onError("Ad is null")

                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }

        }

        fun loadInterstitialAd(
            pur: Boolean,
            context: Activity,
            interstitialAdListener: OnInterstitialListener
        ) {
            isPurchase = pur
            if (isPurchase) {
                interstitialAdListener.onError("You have pro version")
                return
            }
            if (mAdManagerInterstitialAd != null) {
                showInterstitialAdManagerAd(context, interstitialAdListener)
            } else {
                initInterstitial(isPurchase, context, interstitialAdListener)
                // The error is reported even though a load has just started. The ad only becomes
                // showable on a later call, after onAdLoaded has stored it.
                interstitialAdListener.onError("Ad not loaded yet")
            }
        }

    }
}

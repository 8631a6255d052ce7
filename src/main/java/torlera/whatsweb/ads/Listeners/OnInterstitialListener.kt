/*
 * Callback contract for interstitial ad loading, showing, dismissal and error events.
 */
package torlera.whatsweb.ads.Listeners

interface OnInterstitialListener {
    fun onError(error: String)
    fun onDismiss()
    fun onFailedToLoad(error: String)
    fun onShowAd()
    fun onAdLoaded()
}
